/*
 * Wraps one inflated vest_item_dynamic row and hands out typed references to its child views so
 * callers skip repeated findViewById calls. Callers either inflate through one of the two inflate
 * methods, both of which end in bind, or call bind on a view they already hold. bind looks up
 * every required child by id in a fixed order and fails on the first one that is absent. The
 * object only holds references: it sets no text, images or listeners on any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.RoundedImagSquareView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

public final class VestItemDynamicBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; it is returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adapterImageOne and ivHead use the library RoundedImageView, unlike ivOne through ivSix, which
   * use the app's RoundedImagSquareView.
   */
  @NonNull
  public final RoundedImageView adapterImageOne;

  @NonNull
  public final ImageView dynamicMoreEvent;

  @NonNull
  public final ImageView dynamicPlay;

  /**
   * ivOne to ivSix share one view type, so swapping two of their ids in bind would still compile
   * and would silently bind the wrong slot.
   */
  @NonNull
  public final RoundedImagSquareView ivFive;

  @NonNull
  public final RoundedImagSquareView ivFour;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLiao;

  @NonNull
  public final RoundedImagSquareView ivOne;

  @NonNull
  public final RoundedImagSquareView ivSix;

  @NonNull
  public final RoundedImagSquareView ivThree;

  @NonNull
  public final RoundedImagSquareView ivTwo;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llImageOne;

  @NonNull
  public final LinearLayout llImageTwo;

  @NonNull
  public final LinearLayout llvoicerview;

  @NonNull
  public final LinearLayout llzan;

  /**
   * lvv and player are app-specific views. The binding only stores them; any setup they need has
   * to happen on these references after bind returns.
   */
  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final SmallGSYVideoPlayer player;

  @NonNull
  public final RoundTextView tvAttention;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentOne;

  @NonNull
  public final TextView tvCommentTwo;

  /**
   * tvContent comes from the ExpandableTextView library rather than being a plain TextView, so
   * text set on it goes through that class's own API.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvZan;

  private VestItemDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView adapterImageOne, @NonNull ImageView dynamicMoreEvent,
      @NonNull ImageView dynamicPlay, @NonNull RoundedImagSquareView ivFive,
      @NonNull RoundedImagSquareView ivFour, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLiao, @NonNull RoundedImagSquareView ivOne,
      @NonNull RoundedImagSquareView ivSix, @NonNull RoundedImagSquareView ivThree,
      @NonNull RoundedImagSquareView ivTwo, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llImageOne, @NonNull LinearLayout llImageTwo,
      @NonNull LinearLayout llvoicerview, @NonNull LinearLayout llzan, @NonNull LineWaveVoiceView lvv,
      @NonNull SmallGSYVideoPlayer player, @NonNull RoundTextView tvAttention,
      @NonNull TextView tvCommentMore, @NonNull TextView tvCommentOne, @NonNull TextView tvCommentTwo,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvPinglun, @NonNull TextView tvSex, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvVoiceTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.adapterImageOne = adapterImageOne;
    this.dynamicMoreEvent = dynamicMoreEvent;
    this.dynamicPlay = dynamicPlay;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivHead = ivHead;
    this.ivLiao = ivLiao;
    this.ivOne = ivOne;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llCenter = llCenter;
    this.llImageOne = llImageOne;
    this.llImageTwo = llImageTwo;
    this.llvoicerview = llvoicerview;
    this.llzan = llzan;
    this.lvv = lvv;
    this.player = player;
    this.tvAttention = tvAttention;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentOne = tvCommentOne;
    this.tvCommentTwo = tvCommentTwo;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPinglun = tvPinglun;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.tvZan = tvZan;
  }

  /**
   * Returns the same root on every call; it is the view to give a RecyclerView holder or to add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes stay unapplied until a container adds the view.
   */
  @NonNull
  public static VestItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left false
    // here so inflate returns the root itself rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.vest_item_dynamic, parent, false);
    // parent is dereferenced on this path, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestItemDynamicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, landing on the error path
    // below. A view missing in a layout variant therefore fails at bind time rather than later at
    // first use.
    missingId: {
      // Each step stores the id before searching. For example, if both iv_five and tv_zan were
      // absent, the loop would stop at iv_five and only that name would appear in the exception.
      id = R.id.adapterImageOne;
      RoundedImageView adapterImageOne = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageOne == null) {
        break missingId;
      }

      id = R.id.dynamicMoreEvent;
      ImageView dynamicMoreEvent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMoreEvent == null) {
        break missingId;
      }

      id = R.id.dynamicPlay;
      ImageView dynamicPlay = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPlay == null) {
        break missingId;
      }

      id = R.id.iv_five;
      RoundedImagSquareView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      RoundedImagSquareView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_liao;
      ImageView ivLiao = ViewBindings.findChildViewById(rootView, id);
      if (ivLiao == null) {
        break missingId;
      }

      id = R.id.iv_one;
      RoundedImagSquareView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_six;
      RoundedImagSquareView ivSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundedImagSquareView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundedImagSquareView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_image_one;
      LinearLayout llImageOne = ViewBindings.findChildViewById(rootView, id);
      if (llImageOne == null) {
        break missingId;
      }

      id = R.id.ll_image_two;
      LinearLayout llImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (llImageTwo == null) {
        break missingId;
      }

      id = R.id.llvoicerview;
      LinearLayout llvoicerview = ViewBindings.findChildViewById(rootView, id);
      if (llvoicerview == null) {
        break missingId;
      }

      id = R.id.llzan;
      LinearLayout llzan = ViewBindings.findChildViewById(rootView, id);
      if (llzan == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = ViewBindings.findChildViewById(rootView, id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.player;
      SmallGSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      RoundTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView tvCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_one;
      TextView tvCommentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOne == null) {
        break missingId;
      }

      id = R.id.tv_comment_two;
      TextView tvCommentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTwo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // ConstraintLayout, even when every child was found.
      return new VestItemDynamicBinding((ConstraintLayout) rootView, adapterImageOne,
          dynamicMoreEvent, dynamicPlay, ivFive, ivFour, ivHead, ivLiao, ivOne, ivSix, ivThree,
          ivTwo, llCenter, llImageOne, llImageTwo, llvoicerview, llzan, lvv, player, tvAttention,
          tvCommentMore, tvCommentOne, tvCommentTwo, tvContent, tvLabel, tvName, tvPinglun, tvSex,
          tvStatus, tvTime, tvVoiceTime, tvZan);
    }
    // Turns the numeric id into its resource name so the message points at the layout entry rather
    // than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
