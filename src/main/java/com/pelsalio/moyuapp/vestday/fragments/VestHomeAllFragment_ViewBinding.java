/*
 * Connects VestHomeAllFragment's view fields to views found by id under a root view, and sends
 * clicks on eight of them to the fragment's single onClick method. The constructor looks up every
 * view with required lookups and attaches the click listeners. unbind clears the fields and
 * listeners and may run only once per instance.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.DragConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VestHomeAllFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null in unbind, and that null is how a second unbind is
   * detected.
   */
  private VestHomeAllFragment target;

  /**
   * The clickable views are also kept here, apart from the target's fields, so unbind can still
   * reach them to detach listeners after those fields are cleared.
   */
  private View sortView;

  private View sortView2;

  private View searchView;

  private View classifyView;

  private View mtNoteView;

  private View firstTopUpView;

  private View firstTopUpDeleteView;

  private View beOnView;

  @UiThread
  public VestHomeAllFragment_ViewBinding(VestHomeAllFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // Each clickable view is looked up once, cast into the target field, saved for unbind, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
    target.mIvSort = Utils.castView(view, R.id.iv_sort, "field 'mIvSort'", SuperTextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort2, "field 'iv_sort2' and method 'onClick'");
    target.iv_sort2 = Utils.castView(view, R.id.iv_sort2, "field 'iv_sort2'", ImageView.class);
    sortView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classify, "field 'ivClassify' and method 'onClick'");
    target.ivClassify = Utils.castView(view, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are simply looked up and cast into their fields.
    target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'rvTopList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_mt_note, "field 'clMtNote' and method 'onClick'");
    target.clMtNote = Utils.castView(view, R.id.cl_mt_note, "field 'clMtNote'", ConstraintLayout.class);
    mtNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMtHead = Utils.findRequiredViewAsType(source, R.id.iv_mt_head, "field 'ivMtHead'", ImageView.class);
    target.tvMtNickName = Utils.findRequiredViewAsType(source, R.id.tv_mt_nick_name, "field 'tvMtNickName'", TextView.class);
    target.tvMtTotal = Utils.findRequiredViewAsType(source, R.id.tv_mt_total, "field 'tvMtTotal'", TextView.class);
    target.homeAppBar = Utils.findRequiredViewAsType(source, R.id.homeAppBar, "field 'homeAppBar'", AppBarLayout.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layoutView, "field 'layoutView'", Toolbar.class);
    target.flHomeLayout = Utils.findRequiredViewAsType(source, R.id.flHomeLayout, "field 'flHomeLayout'", FrameLayout.class);
    target.tvModelView = Utils.findRequiredViewAsType(source, R.id.tvModelView, "field 'tvModelView'", MarqueeView.class);
    target.tvListRel = Utils.findRequiredViewAsType(source, R.id.tvListRel, "field 'tvListRel'", ShapeRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFirstTopUp, "field 'tvFirstTopUp' and method 'onClick'");
    target.tvFirstTopUp = Utils.castView(view, R.id.tvFirstTopUp, "field 'tvFirstTopUp'", DragConstraintLayout.class);
    firstTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFirstTopUpDelete, "field 'tvFirstTopUpDelete' and method 'onClick'");
    target.tvFirstTopUpDelete = Utils.castView(view, R.id.tvFirstTopUpDelete, "field 'tvFirstTopUpDelete'", ImageView.class);
    firstTopUpDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeTopBg = Utils.findRequiredViewAsType(source, R.id.homeTopBg, "field 'homeTopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.beOnTV, "field 'beOnTV' and method 'onClick'");
    target.beOnTV = Utils.castView(view, R.id.beOnTV, "field 'beOnTV'", TextView.class);
    beOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable first, so its fields can still be cleared after the
    // instance field is set to null.
    VestHomeAllFragment target = this.target;
    // A second call to unbind fails here with IllegalStateException. @CallSuper means any override
    // must call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy, so those
    // views can be collected once the fragment's view is destroyed.
    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.mIvSort = null;
    target.iv_sort2 = null;
    target.mIvSearch = null;
    target.ivClassify = null;
    target.rvTopList = null;
    target.clMtNote = null;
    target.ivMtHead = null;
    target.tvMtNickName = null;
    target.tvMtTotal = null;
    target.homeAppBar = null;
    target.layoutView = null;
    target.flHomeLayout = null;
    target.tvModelView = null;
    target.tvListRel = null;
    target.tvFirstTopUp = null;
    target.tvFirstTopUpDelete = null;
    target.homeTopBg = null;
    target.beOnTV = null;

    // Each anonymous listener holds the target. Without this step, a view kept alive elsewhere
    // would also keep the fragment alive.
    sortView.setOnClickListener(null);
    sortView = null;
    sortView2.setOnClickListener(null);
    sortView2 = null;
    searchView.setOnClickListener(null);
    searchView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    mtNoteView.setOnClickListener(null);
    mtNoteView = null;
    firstTopUpView.setOnClickListener(null);
    firstTopUpView = null;
    firstTopUpDeleteView.setOnClickListener(null);
    firstTopUpDeleteView = null;
    beOnView.setOnClickListener(null);
    beOnView = null;
  }
}
