/*
 * Sets up the Home tab: a ViewPager with one recommended-user page, a tab strip driven by a
 * CommonNavigator, and a marquee filled from the GIFT_WALL request. init builds the pager and
 * navigator, binds them with ViewPagerHelper and starts the gift-wall request. When the request
 * succeeds, the list feeds a WallTvMarqueeAdapter and the marquee starts flipping. onClick handles
 * the "be on TV" entry and closing the first top-up card.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.dynamic.WallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFragmentAdapter;
import com.pelsalio.moyuapp.ui.wall.HowToGetOnTVActivity;
import com.pelsalio.moyuapp.view.DragConstraintLayout;
import com.pelsalio.moyuapp.widget.WallTvMarqueeAdapter;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import api.ApiUrls;

/**
 * The Home tab: the gift-wall marquee and the recommended users. Its views are bound by
 * VestHomeAllFragment_ViewBinding.
 */
public class VestHomeAllFragment extends BaseFragment {
    /**
     * Of these fields, the code shown uses only mViewPager, mMagicIndicator, tvModelView and
     * tvFirstTopUp.
     */
    ViewPager mViewPager;
    MagicIndicator mMagicIndicator;
    SuperTextView mIvSort;
    ImageView iv_sort2;
    ImageView mIvSearch;
    ImageView ivClassify;
    RecyclerView rvTopList;
    ConstraintLayout clMtNote;
    ImageView ivMtHead;
    TextView tvMtNickName;
    TextView tvMtTotal;
    AppBarLayout homeAppBar;
    Toolbar layoutView;
    FrameLayout flHomeLayout;
    MarqueeView tvModelView;
    ShapeRelativeLayout tvListRel;
    DragConstraintLayout tvFirstTopUp;
    ImageView tvFirstTopUpDelete;
    ImageView homeTopBg;
    TextView beOnTV;

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_home_all, null);
    }

    @Override
    protected void init() {
        // There is only one page, so the pager, the navigator count and the single title all stay
        // at one.
        List<Fragment> pages = Collections.singletonList(new VestHomeUserListFragment());
        mViewPager.setAdapter(new MsgFragmentAdapter(getChildFragmentManager(), pages));
        CommonNavigator navigator = new CommonNavigator(mActivity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the same list the pager uses, so the title count and the page count agree.
                return pages.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView title = new CommonPagerTitleView(context);
                title.setContentView(R.layout.item_magicindicator_layout);
                TextView text = title.findViewById(R.id.intitle);
                // Every title gets the same fixed text, whatever the index is.
                text.setText("推荐");
                text.setTextSize(18);
                // Selection only toggles the title between bold and normal. The onLeave and
                // onEnter callbacks below do nothing during swipes.
                title.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        text.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        text.setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context, true);
            }
        });
        // The navigator has to be attached before the strip can be told which page is selected.
        mMagicIndicator.setNavigator(navigator);
        // Marks page 0 as selected straight away, so the first title starts bold before any pager
        // event arrives.
        mMagicIndicator.onPageSelected(0);
        // After binding, page changes in the pager drive the strip's selection and indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        getGiftWall();
    }

    /**
     * Tags the request with this fragment, then hands the wall list to the marquee.
     */
    private void getGiftWall() {
        OkGo.<LzyResponse<WallBean>>post(ApiUrls.GIFT_WALL)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WallBean>> response) {
                        // A late response after the view is destroyed is dropped, so stale views
                        // are never touched.
                        if (getView() == null) return;
                        WallTvMarqueeAdapter adapter = new WallTvMarqueeAdapter(mActivity, "");
                        adapter.setData(response.body().data.getList());
                        // A new adapter is created and set on every success, replacing the
                        // marquee's previous content.
                        tvModelView.setMarqueeFactory(adapter);
                        tvModelView.startFlipping();
                    }
                });
    }

    /**
     * Handles two ids. beOnTV opens HowToGetOnTVActivity, and the delete icon hides the first
     * top-up card. Other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.beOnTV:
                startActivity(new Intent(mActivity, HowToGetOnTVActivity.class));
                break;
            case R.id.tvFirstTopUpDelete:
                tvFirstTopUp.setVisibility(View.GONE);
                break;
        }
    }
}
