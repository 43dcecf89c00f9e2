/*
 * Binds the views of the vest_fragment_new_me layout to typed final fields, so callers reach each
 * view without repeated lookups. A caller either calls inflate, which inflates the layout, may add
 * it to a parent and hands the new root to bind, or calls bind on a view tree it already holds.
 * bind looks up every required id below the root in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Only when all are present does it build the
 * object, which then holds nothing but these references, fixed for its lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.to.aboomy.pager2banner.Banner;

/**
 * Instances exist only through bind, because the constructor is private; every field is set once
 * there and never reassigned.
 */
public final class VestFragmentNewMeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to NestedScrollView, so a layout whose
   * root is another class fails there, after all child lookups have passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivreal;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llGfriend;

  @NonNull
  public final LinearLayout llHelp;

  /**
   * Typed as ConstraintLayout, not LinearLayout, though it shares the ll prefix with its
   * neighbours; casting it to LinearLayout would fail at run time.
   */
  @NonNull
  public final ConstraintLayout llNormal;

  @NonNull
  public final LinearLayout llRecommendedScore;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final LinearLayout llWomanGuide;

  @NonNull
  public final LinearLayout llWomanGuideBigGift;

  @NonNull
  public final LinearLayout llauthcenter;

  @NonNull
  public final LinearLayout llfacesetting;

  @NonNull
  public final LinearLayout llpaysetting;

  @NonNull
  public final ImageView meInviteImg;

  @NonNull
  public final ImageView meTaskImg;

  @NonNull
  public final ImageView meTopUpImg;

  @NonNull
  public final ShapeLinearLayout mineCopyIdLin;

  @NonNull
  public final LinearLayout mineFlowerLin;

  @NonNull
  public final TextView mineFriendTvContent;

  @NonNull
  public final ShapeRelativeLayout mineHeadRel;

  @NonNull
  public final TextView mineMontyNum;

  /**
   * bind attaches no adapter, so this list shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Like rvBottom, left without an adapter by bind.
   */
  @NonNull
  public final RecyclerView rvWomanGuide;

  /**
   * Holds a ShapeConstraintLayout, not a TextView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ShapeConstraintLayout tvAccount;

  @NonNull
  public final TextView tvAttentionNum;

  /**
   * An ImageView despite its prefix; set an image on it, not text.
   */
  @NonNull
  public final ImageView tvChatAccost;

  /**
   * Also an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvFansNum;

  /**
   * A LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvFuli;

  @NonNull
  public final TextView tvId;

  /**
   * A ShapeConstraintLayout container, not a TextView.
   */
  @NonNull
  public final ShapeConstraintLayout tvInivite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * A ShapeConstraintLayout container, like tvAccount and tvInivite.
   */
  @NonNull
  public final ShapeConstraintLayout tvTask;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvgoodfriends;

  /**
   * A LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvqsn;

  /**
   * Typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewline;

  /**
   * Stores each lookup result as given; the argument order must match the call in bind exactly,
   * because many neighbouring parameters share a type, such as LinearLayout or TextView, and a
   * swap would still compile.
   */
  private VestFragmentNewMeBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivreal, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llGfriend, @NonNull LinearLayout llHelp,
      @NonNull ConstraintLayout llNormal, @NonNull LinearLayout llRecommendedScore,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llVisitor,
      @NonNull LinearLayout llWomanGuide, @NonNull LinearLayout llWomanGuideBigGift,
      @NonNull LinearLayout llauthcenter, @NonNull LinearLayout llfacesetting,
      @NonNull LinearLayout llpaysetting, @NonNull ImageView meInviteImg,
      @NonNull ImageView meTaskImg, @NonNull ImageView meTopUpImg,
      @NonNull ShapeLinearLayout mineCopyIdLin, @NonNull LinearLayout mineFlowerLin,
      @NonNull TextView mineFriendTvContent, @NonNull ShapeRelativeLayout mineHeadRel,
      @NonNull TextView mineMontyNum, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvWomanGuide, @NonNull ShapeConstraintLayout tvAccount,
      @NonNull TextView tvAttentionNum, @NonNull ImageView tvChatAccost, @NonNull ImageView tvEdit,
      @NonNull TextView tvFansNum, @NonNull LinearLayout tvFuli, @NonNull TextView tvId,
      @NonNull ShapeConstraintLayout tvInivite, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull ShapeConstraintLayout tvTask, @NonNull TextView tvVisitorNum,
      @NonNull TextView tvgoodfriends, @NonNull LinearLayout tvqsn, @NonNull View viewline) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivHead = ivHead;
    this.ivreal = ivreal;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llGfriend = llGfriend;
    this.llHelp = llHelp;
    this.llNormal = llNormal;
    this.llRecommendedScore = llRecommendedScore;
    this.llSetting = llSetting;
    this.llVisitor = llVisitor;
    this.llWomanGuide = llWomanGuide;
    this.llWomanGuideBigGift = llWomanGuideBigGift;
    this.llauthcenter = llauthcenter;
    this.llfacesetting = llfacesetting;
    this.llpaysetting = llpaysetting;
    this.meInviteImg = meInviteImg;
    this.meTaskImg = meTaskImg;
    this.meTopUpImg = meTopUpImg;
    this.mineCopyIdLin = mineCopyIdLin;
    this.mineFlowerLin = mineFlowerLin;
    this.mineFriendTvContent = mineFriendTvContent;
    this.mineHeadRel = mineHeadRel;
    this.mineMontyNum = mineMontyNum;
    this.rvBottom = rvBottom;
    this.rvWomanGuide = rvWomanGuide;
    this.tvAccount = tvAccount;
    this.tvAttentionNum = tvAttentionNum;
    this.tvChatAccost = tvChatAccost;
    this.tvEdit = tvEdit;
    this.tvFansNum = tvFansNum;
    this.tvFuli = tvFuli;
    this.tvId = tvId;
    this.tvInivite = tvInivite;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTask = tvTask;
    this.tvVisitorNum = tvVisitorNum;
    this.tvgoodfriends = tvgoodfriends;
    this.tvqsn = tvqsn;
    this.viewline = viewline;
  }

  /**
   * Returns the root passed to the constructor, typed as NestedScrollView rather than View so
   * callers can use its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML get no LayoutParams until
   * the tree is added somewhere; attaching it is left to the caller.
   */
  @NonNull
  public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is dereferenced to add the
   * root; when false, parent may be null and only serves to build the root's LayoutParams.
   */
  @NonNull
  public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout's own root, and bind would then search for the ids and cast on the wrong view.
    View root = inflater.inflate(R.layout.vest_fragment_new_me, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root already carries LayoutParams built from parent and
      // is appended as parent's last child.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a NestedScrollView holding all required ids, whether inflated
   * here or elsewhere; it never inflates or attaches anything itself.
   */
  @NonNull
  public static VestFragmentNewMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and the first null ends the block, so if both tv_name and
    // viewline were missing, only tv_name would be reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches rootView's descendants, not rootView itself, so an id placed on
      // the root view would not satisfy this check; with duplicate ids, the first match in child
      // order is taken.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-id path.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivreal;
      ImageView ivreal = ViewBindings.findChildViewById(rootView, id);
      if (ivreal == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_gfriend;
      LinearLayout llGfriend = ViewBindings.findChildViewById(rootView, id);
      if (llGfriend == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      ConstraintLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llRecommendedScore;
      LinearLayout llRecommendedScore = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedScore == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_visitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.ll_woman_guide;
      LinearLayout llWomanGuide = ViewBindings.findChildViewById(rootView, id);
      if (llWomanGuide == null) {
        break missingId;
      }

      id = R.id.ll_woman_guide_big_gift;
      LinearLayout llWomanGuideBigGift = ViewBindings.findChildViewById(rootView, id);
      if (llWomanGuideBigGift == null) {
        break missingId;
      }

      id = R.id.llauthcenter;
      LinearLayout llauthcenter = ViewBindings.findChildViewById(rootView, id);
      if (llauthcenter == null) {
        break missingId;
      }

      id = R.id.llfacesetting;
      LinearLayout llfacesetting = ViewBindings.findChildViewById(rootView, id);
      if (llfacesetting == null) {
        break missingId;
      }

      id = R.id.llpaysetting;
      LinearLayout llpaysetting = ViewBindings.findChildViewById(rootView, id);
      if (llpaysetting == null) {
        break missingId;
      }

      id = R.id.meInviteImg;
      ImageView meInviteImg = ViewBindings.findChildViewById(rootView, id);
      if (meInviteImg == null) {
        break missingId;
      }

      id = R.id.meTaskImg;
      ImageView meTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (meTaskImg == null) {
        break missingId;
      }

      id = R.id.meTopUpImg;
      ImageView meTopUpImg = ViewBindings.findChildViewById(rootView, id);
      if (meTopUpImg == null) {
        break missingId;
      }

      id = R.id.mineCopyIdLin;
      ShapeLinearLayout mineCopyIdLin = ViewBindings.findChildViewById(rootView, id);
      if (mineCopyIdLin == null) {
        break missingId;
      }

      id = R.id.mineFlowerLin;
      LinearLayout mineFlowerLin = ViewBindings.findChildViewById(rootView, id);
      if (mineFlowerLin == null) {
        break missingId;
      }

      id = R.id.mineFriendTvContent;
      TextView mineFriendTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mineFriendTvContent == null) {
        break missingId;
      }

      id = R.id.mineHeadRel;
      ShapeRelativeLayout mineHeadRel = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadRel == null) {
        break missingId;
      }

      id = R.id.mineMontyNum;
      TextView mineMontyNum = ViewBindings.findChildViewById(rootView, id);
      if (mineMontyNum == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_woman_guide;
      RecyclerView rvWomanGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvWomanGuide == null) {
        break missingId;
      }

      id = R.id.tv_account;
      ShapeConstraintLayout tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_chat_accost;
      ImageView tvChatAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAccost == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fuli;
      LinearLayout tvFuli = ViewBindings.findChildViewById(rootView, id);
      if (tvFuli == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_inivite;
      ShapeConstraintLayout tvInivite = ViewBindings.findChildViewById(rootView, id);
      if (tvInivite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTask;
      ShapeConstraintLayout tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_visitor_num;
      TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.tvgoodfriends;
      TextView tvgoodfriends = ViewBindings.findChildViewById(rootView, id);
      if (tvgoodfriends == null) {
        break missingId;
      }

      id = R.id.tvqsn;
      LinearLayout tvqsn = ViewBindings.findChildViewById(rootView, id);
      if (tvqsn == null) {
        break missingId;
      }

      id = R.id.viewline;
      // Declared as plain View, so this lookup can fail only by absence, never by class.
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView is the one
      // assumption left unchecked, and it concerns the root's class.
      return new VestFragmentNewMeBinding((NestedScrollView) rootView, banner, ivHead, ivreal,
          llAttention, llFans, llGfriend, llHelp, llNormal, llRecommendedScore, llSetting,
          llVisitor, llWomanGuide, llWomanGuideBigGift, llauthcenter, llfacesetting, llpaysetting,
          meInviteImg, meTaskImg, meTopUpImg, mineCopyIdLin, mineFlowerLin, mineFriendTvContent,
          mineHeadRel, mineMontyNum, rvBottom, rvWomanGuide, tvAccount, tvAttentionNum, tvChatAccost,
          tvEdit, tvFansNum, tvFuli, tvId, tvInivite, tvName, tvSex, tvTask, tvVisitorNum,
          tvgoodfriends, tvqsn, viewline);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into
    // package:type/entry form, for example com.pelsalio.moyuapp:id/tv_name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover must catch that type;
    // nothing is cached, so a retried bind repeats every lookup from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
