/*
 * Maps each required view of activity_msg_no_response to a public final field, so a screen uses
 * them without findViewById. inflate produces the root and hands it to bind. bind finds all seven
 * children by id in a fixed order and throws, naming the first one it cannot find. getRoot returns
 * the LinearLayout root to set as content or add to a parent.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMsgNoResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgNoResponseBack;

  @NonNull
  public final ImageView msgNoResponseCheck;

  @NonNull
  public final TextView msgNoResponseCheckText;

  @NonNull
  public final TextView msgNoResponseEmpty;

  @NonNull
  public final RecyclerView msgNoResponseRecycler;

  @NonNull
  public final TextView msgNoResponseTip;

  /**
   * A SmartRefreshLayout from the smart refresh library, so that library must be present for this
   * class to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMsgNoResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgNoResponseBack,
      @NonNull ImageView msgNoResponseCheck,
      @NonNull TextView msgNoResponseCheckText,
      @NonNull TextView msgNoResponseEmpty,
      @NonNull RecyclerView msgNoResponseRecycler,
      @NonNull TextView msgNoResponseTip,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.msgNoResponseBack = msgNoResponseBack;
    this.msgNoResponseCheck = msgNoResponseCheck;
    this.msgNoResponseCheckText = msgNoResponseCheckText;
    this.msgNoResponseEmpty = msgNoResponseEmpty;
    this.msgNoResponseRecycler = msgNoResponseRecycler;
    this.msgNoResponseTip = msgNoResponseTip;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNoResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached and the root's XML
    // layout params go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root; attaching is done below, so the returned binding
    // always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_msg_no_response, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView is called on null and
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNoResponseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view. If both msg_no_response_check and refresh_layout
    // are absent, the message names msg_no_response_check, because it is searched earlier.
    missingId: {
      id = R.id.msg_no_response_back;
      TextView msgNoResponseBack = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseBack == null) {
        break missingId;
      }

      id = R.id.msg_no_response_check;
      ImageView msgNoResponseCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseCheck == null) {
        break missingId;
      }

      id = R.id.msg_no_response_check_text;
      TextView msgNoResponseCheckText = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseCheckText == null) {
        break missingId;
      }

      id = R.id.msg_no_response_empty;
      TextView msgNoResponseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseEmpty == null) {
        break missingId;
      }

      id = R.id.msg_no_response_recycler;
      RecyclerView msgNoResponseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseRecycler == null) {
        break missingId;
      }

      id = R.id.msg_no_response_tip;
      TextView msgNoResponseTip = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseTip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMsgNoResponseBinding((LinearLayout) rootView, msgNoResponseBack, msgNoResponseCheck, msgNoResponseCheckText, msgNoResponseEmpty, msgNoResponseRecycler, msgNoResponseTip, refreshLayout);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
