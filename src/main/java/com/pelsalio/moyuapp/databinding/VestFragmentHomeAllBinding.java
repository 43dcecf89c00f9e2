/*
 * Binds the views of the vest_fragment_home_all layout to typed fields so callers can reach them
 * without their own findViewById calls. Control flows from either inflate overload into bind,
 * which looks up every required child by id and only then calls the private constructor, so a
 * binding object exists only when all twenty-four children were found. If any lookup fails, bind
 * throws instead of returning, naming the first absent id. The root view itself must be a
 * ConstraintLayout, and it is the one kept as the binding's root.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.DragConstraintLayout;
import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one final reference per required view. Every field is assigned exactly once in the
 * constructor and never changes afterwards, so the references stay tied to the one view tree
 * passed to bind.
 */
public final class VestFragmentHomeAllBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as the view passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields can be treated as non-null: the only constructor call in bind happens
     * after every lookup has returned a non-null view.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView beOnTV;

    @NonNull
    public final ConstraintLayout clMtNote;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FrameLayout flHomeLayout;

    @NonNull
    public final AppBarLayout homeAppBar;

    @NonNull
    public final ImageView homeTopBg;

    @NonNull
    public final ImageView ivClassify;

    @NonNull
    public final CirImageView ivMtHead;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Declared as SuperTextView even though its neighbours with the same prefix are ImageViews, so
     * only SuperTextView members are available on it.
     */
    @NonNull
    public final SuperTextView ivSort;

    @NonNull
    public final ImageView ivSort2;

    @NonNull
    public final Toolbar layoutView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RecyclerView rvTopList;

    @NonNull
    public final ConstraintLayout titleCon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DragConstraintLayout tvFirstTopUp;

    @NonNull
    public final ImageView tvFirstTopUpDelete;

    @NonNull
    public final ShapeRelativeLayout tvListRel;

    @NonNull
    public final MarqueeView tvModelView;

    @NonNull
    public final TextView tvMtNickName;

    @NonNull
    public final TextView tvMtTotal;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that bind is the only way to build an instance. The argument order in the call
     * inside bind must match this parameter list exactly, because several parameters share a type
     * and a swap would still compile.
     */
    private VestFragmentHomeAllBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull TextView beOnTV, @NonNull ConstraintLayout clMtNote,
            @NonNull ConstraintLayout clTop, @NonNull FrameLayout flHomeLayout,
            @NonNull AppBarLayout homeAppBar, @NonNull ImageView homeTopBg,
            @NonNull ImageView ivClassify, @NonNull CirImageView ivMtHead,
            @NonNull ImageView ivSearch, @NonNull SuperTextView ivSort,
            @NonNull ImageView ivSort2, @NonNull Toolbar layoutView,
            @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvTopList,
            @NonNull ConstraintLayout titleCon, @NonNull TextView titleText,
            @NonNull DragConstraintLayout tvFirstTopUp, @NonNull ImageView tvFirstTopUpDelete,
            @NonNull ShapeRelativeLayout tvListRel, @NonNull MarqueeView tvModelView,
            @NonNull TextView tvMtNickName, @NonNull TextView tvMtTotal,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.beOnTV = beOnTV;
        this.clMtNote = clMtNote;
        this.clTop = clTop;
        this.flHomeLayout = flHomeLayout;
        this.homeAppBar = homeAppBar;
        this.homeTopBg = homeTopBg;
        this.ivClassify = ivClassify;
        this.ivMtHead = ivMtHead;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.ivSort2 = ivSort2;
        this.layoutView = layoutView;
        this.magicIndicator = magicIndicator;
        this.rvTopList = rvTopList;
        this.titleCon = titleCon;
        this.titleText = titleText;
        this.tvFirstTopUp = tvFirstTopUp;
        this.tvFirstTopUpDelete = tvFirstTopUpDelete;
        this.tvListRel = tvListRel;
        this.tvModelView = tvModelView;
        this.tvMtNickName = tvMtNickName;
        this.tvMtTotal = tvMtTotal;
        this.viewPager = viewPager;
    }

    /**
     * Satisfies the ViewBinding contract by returning the ConstraintLayout handed to the
     * constructor, never a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes from XML are not
     * turned into LayoutParams until some container later adds the view.
     */
    @NonNull
    public static VestFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VestFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach so the inflated root, not the parent, comes back as the
        // returned view. The parent is still given so the root's layout params are built for that
        // parent's type. Attaching is then done by hand below. With attachToParent true and a null
        // parent, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.vest_fragment_home_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before the lookups, so if bind then throws, the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout. Any other type passes every lookup but fails
     * with ClassCastException at the cast in the final constructor call.
     */
    @NonNull
    public static VestFragmentHomeAllBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Leaving by break skips the return and falls through to the error path with id still set.
        // Because lookups run top to bottom, the earliest one decides which id is reported. For
        // example, if both banner and view_pager are absent, the message names banner.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches rootView's descendants and returns null when nothing
            // matches. Its generic result is cast to the declared type on assignment, so a view
            // with the right id but the wrong class throws ClassCastException here rather than
            // reaching the missing-id path.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.beOnTV;
            TextView beOnTV = ViewBindings.findChildViewById(rootView, id);
            if (beOnTV == null) {
                break missingId;
            }

            id = R.id.cl_mt_note;
            ConstraintLayout clMtNote = ViewBindings.findChildViewById(rootView, id);
            if (clMtNote == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.flHomeLayout;
            FrameLayout flHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (flHomeLayout == null) {
                break missingId;
            }

            id = R.id.homeAppBar;
            AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBar == null) {
                break missingId;
            }

            id = R.id.homeTopBg;
            ImageView homeTopBg = ViewBindings.findChildViewById(rootView, id);
            if (homeTopBg == null) {
                break missingId;
            }

            id = R.id.iv_classify;
            ImageView ivClassify = ViewBindings.findChildViewById(rootView, id);
            if (ivClassify == null) {
                break missingId;
            }

            id = R.id.iv_mt_head;
            CirImageView ivMtHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMtHead == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            SuperTextView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.iv_sort2;
            ImageView ivSort2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSort2 == null) {
                break missingId;
            }

            id = R.id.layoutView;
            Toolbar layoutView = ViewBindings.findChildViewById(rootView, id);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rv_top_list;
            RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopList == null) {
                break missingId;
            }

            id = R.id.titleCon;
            ConstraintLayout titleCon = ViewBindings.findChildViewById(rootView, id);
            if (titleCon == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvFirstTopUp;
            DragConstraintLayout tvFirstTopUp = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTopUp == null) {
                break missingId;
            }

            id = R.id.tvFirstTopUpDelete;
            ImageView tvFirstTopUpDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTopUpDelete == null) {
                break missingId;
            }

            id = R.id.tvListRel;
            ShapeRelativeLayout tvListRel = ViewBindings.findChildViewById(rootView, id);
            if (tvListRel == null) {
                break missingId;
            }

            id = R.id.tvModelView;
            MarqueeView tvModelView = ViewBindings.findChildViewById(rootView, id);
            if (tvModelView == null) {
                break missingId;
            }

            id = R.id.tv_mt_nick_name;
            TextView tvMtNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvMtNickName == null) {
                break missingId;
            }

            id = R.id.tv_mt_total;
            TextView tvMtTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvMtTotal == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast is the single point where the
            // root's own type is checked.
            return new VestFragmentHomeAllBinding((ConstraintLayout) rootView, banner, beOnTV,
                    clMtNote, clTop, flHomeLayout, homeAppBar, homeTopBg, ivClassify, ivMtHead,
                    ivSearch, ivSort, ivSort2, layoutView, magicIndicator, rvTopList, titleCon,
                    titleText, tvFirstTopUp, tvFirstTopUpDelete, tvListRel, tvModelView,
                    tvMtNickName, tvMtTotal, viewPager);
        }
        // Turns the numeric id into its readable resource name, ending in id/ plus the entry name,
        // such as id/banner. An id unknown to these resources would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly rather than returning null, so no caller can hold a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
