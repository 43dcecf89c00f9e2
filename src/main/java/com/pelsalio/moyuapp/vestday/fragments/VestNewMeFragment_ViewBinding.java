/*
 * Wires the views of a VestNewMeFragment's inflated layout into that fragment's fields, sends taps
 * on nineteen views to the fragment's single onClick, and undoes all of it on unbind. The
 * constructor looks up each view by resource id under the source view. Lookups that also fill a
 * fragment field cast the view to that field's declared type. Every clickable view is also kept in
 * this class's own fields so that unbind can remove its listener later. Each listener forwards the
 * tapped view to target.onClick, so the fragment must tell the buttons apart by the view it
 * receives. unbind may run only once after construction, and a second call throws.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.to.aboomy.pager2banner.Banner;

public class VestNewMeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null; unbind uses that null to detect a
   * second call.
   */
  private VestNewMeFragment target;

  /**
   * This field and the View fields after it exist only so unbind can detach listeners, including
   * from views that are also stored in fragment fields.
   */
  private View headView;

  private View inviteView;

  private View paySettingView;

  private View recommendedScoreView;

  private View bigGiftView;

  private View editView;

  private View chatAccostView;

  private View girlfriendView;

  private View welfareView;

  private View taskView;

  private View settingView;

  private View helpView;

  private View qsnView;

  private View faceSettingView;

  private View accountView;

  private View authCenterView;

  private View attentionView;

  private View fansView;

  private View visitorView;

  /**
   * Must run on the main thread because it reads the view tree and sets listeners; any missing id
   * or wrong view type throws here, before the fragment has a partial binding it could use.
   */
  @UiThread
  public VestNewMeFragment_ViewBinding(final VestNewMeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; the quoted description is
    // used only in the exception message when the id is absent or the view has another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Views that have both a field and a click handler are looked up once without a type and then
    // cast, so the fragment field and the listener share the same View instance.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", RoundedImageView.class);
    headView = view;
    // The listener captures the final target parameter, not this.target, so nulling this.target in
    // unbind would not stop clicks; this is why unbind also clears each listener. ButterKnife's
    // DebouncingOnClickListener filters out rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inivite, "field 'tv_inivite' and method 'onClick'");
    target.tv_inivite = Utils.castView(view, R.id.tv_inivite, "field 'tv_inivite'", ShapeConstraintLayout.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no click handler, so only the fragment field is set and no listener needs
    // tracking here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.ivreal = Utils.findRequiredViewAsType(source, R.id.ivreal, "field 'ivreal'", ImageView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mineCopyIdLin = Utils.findRequiredViewAsType(source, R.id.mineCopyIdLin, "field 'mineCopyIdLin'", ShapeLinearLayout.class);
    target.mTvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    target.mTvVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'mTvVisitorNum'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvFunction'", RecyclerView.class);
    target.mRvWomanGuide = Utils.findRequiredViewAsType(source, R.id.rv_woman_guide, "field 'mRvWomanGuide'", RecyclerView.class);
    target.mRlWomanTop = Utils.findRequiredViewAsType(source, R.id.ll_woman_guide, "field 'mRlWomanTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llpaysetting, "field 'llpaysetting' and method 'onClick'");
    target.llpaysetting = Utils.castView(view, R.id.llpaysetting, "field 'llpaysetting'", LinearLayout.class);
    paySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mineMontyNum = Utils.findRequiredViewAsType(source, R.id.mineMontyNum, "field 'mineMontyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRecommendedScore, "field 'llRecommendedScore' and method 'onClick'");
    target.llRecommendedScore = Utils.castView(view, R.id.llRecommendedScore, "field 'llRecommendedScore'", LinearLayout.class);
    recommendedScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only views get no fragment field; the description names only the method, and the view
    // is reachable only through bigGiftView and the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_woman_guide_big_gift, "method 'onClick'");
    bigGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_accost, "method 'onClick'");
    chatAccostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gfriend, "method 'onClick'");
    girlfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuli, "method 'onClick'");
    welfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTask, "method 'onClick'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvqsn, "method 'onClick'");
    qsnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfacesetting, "method 'onClick'");
    faceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onClick'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llauthcenter, "method 'onClick'");
    authCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'onClick'");
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fragment fields and
   * listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing anything means any later
    // call finds null and throws instead of clearing twice.
    VestNewMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seventeen fields assigned in the constructor are cleared; any fragment code that
    // reads them after unbind gets null.
    target.mBanner = null;
    target.mIvHead = null;
    target.tv_inivite = null;
    target.mTvName = null;
    target.ivreal = null;
    target.mTvId = null;
    target.mineCopyIdLin = null;
    target.mTvAttentionNum = null;
    target.mTvFansNum = null;
    target.mTvVisitorNum = null;
    target.tvSex = null;
    target.rvFunction = null;
    target.mRvWomanGuide = null;
    target.mRlWomanTop = null;
    target.llpaysetting = null;
    target.mineMontyNum = null;
    target.llRecommendedScore = null;

    // Each listener holds the fragment, so removing it breaks the view-to-fragment reference; the
    // View field is nulled afterwards so this binding keeps no views either.
    headView.setOnClickListener(null);
    headView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    paySettingView.setOnClickListener(null);
    paySettingView = null;
    recommendedScoreView.setOnClickListener(null);
    recommendedScoreView = null;
    bigGiftView.setOnClickListener(null);
    bigGiftView = null;
    editView.setOnClickListener(null);
    editView = null;
    chatAccostView.setOnClickListener(null);
    chatAccostView = null;
    girlfriendView.setOnClickListener(null);
    girlfriendView = null;
    welfareView.setOnClickListener(null);
    welfareView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    qsnView.setOnClickListener(null);
    qsnView = null;
    faceSettingView.setOnClickListener(null);
    faceSettingView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    authCenterView.setOnClickListener(null);
    authCenterView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
  }
}
