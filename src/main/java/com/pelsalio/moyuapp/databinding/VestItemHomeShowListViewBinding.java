/*
 * Binds a vest_item_home_show_list_view row, holding typed references to its header, name, tag,
 * photo and chat views. Inflation goes through inflate, which always ends in bind. bind resolves
 * fourteen required children in sequence and either returns a fully populated object or throws on
 * the first id it cannot find.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public final class VestItemHomeShowListViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView itemOnLine;

  @NonNull
  public final ImageView ivAutonym;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final FrameLayout llChat;

  @NonNull
  public final LinearLayout llLoveTags;

  /**
   * rvLoveTags and rvPhotos are bare RecyclerViews here; neither gets a layout manager or adapter
   * from this class, so both must be configured before they show items.
   */
  @NonNull
  public final RecyclerView rvLoveTags;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout signLin;

  @NonNull
  public final ImageView tvChatAccost;

  @NonNull
  public final ImageView tvChatMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTags;

  /**
   * Reachable only from bind, after all fourteen lookups have succeeded, so no field is ever null.
   */
  private VestItemHomeShowListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView itemOnLine, @NonNull ImageView ivAutonym, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivRealName, @NonNull FrameLayout llChat, @NonNull LinearLayout llLoveTags,
      @NonNull RecyclerView rvLoveTags, @NonNull RecyclerView rvPhotos,
      @NonNull LinearLayout signLin, @NonNull ImageView tvChatAccost, @NonNull ImageView tvChatMsg,
      @NonNull TextView tvName, @NonNull TextView tvSign, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.itemOnLine = itemOnLine;
    this.ivAutonym = ivAutonym;
    this.ivHead = ivHead;
    this.ivRealName = ivRealName;
    this.llChat = llChat;
    this.llLoveTags = llLoveTags;
    this.rvLoveTags = rvLoveTags;
    this.rvPhotos = rvPhotos;
    this.signLin = signLin;
    this.tvChatAccost = tvChatAccost;
    this.tvChatMsg = tvChatMsg;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VestItemHomeShowListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root whose layout_ attributes are not
    // yet resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestItemHomeShowListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.vest_item_home_show_list_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestItemHomeShowListViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and feeds the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null; only that id is reported even if
      // later ones are also missing.
      id = R.id.itemOnLine;
      ShapeView itemOnLine = ViewBindings.findChildViewById(rootView, id);
      if (itemOnLine == null) {
        break missingId;
      }

      id = R.id.ivAutonym;
      ImageView ivAutonym = ViewBindings.findChildViewById(rootView, id);
      if (ivAutonym == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = ViewBindings.findChildViewById(rootView, id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      FrameLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_love_tags;
      LinearLayout llLoveTags = ViewBindings.findChildViewById(rootView, id);
      if (llLoveTags == null) {
        break missingId;
      }

      id = R.id.rv_love_tags;
      RecyclerView rvLoveTags = ViewBindings.findChildViewById(rootView, id);
      if (rvLoveTags == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.signLin;
      LinearLayout signLin = ViewBindings.findChildViewById(rootView, id);
      if (signLin == null) {
        break missingId;
      }

      id = R.id.tv_chat_accost;
      ImageView tvChatAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAccost == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg;
      ImageView tvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new VestItemHomeShowListViewBinding((ConstraintLayout) rootView, itemOnLine, ivAutonym,
          ivHead, ivRealName, llChat, llLoveTags, rvLoveTags, rvPhotos, signLin, tvChatAccost,
          tvChatMsg, tvName, tvSign, tvTags);
    }
    // The resource name, not the raw integer, goes into the NullPointerException so a layout
    // mismatch can be traced to the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
