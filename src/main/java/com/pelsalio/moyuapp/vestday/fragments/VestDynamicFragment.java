/*
 * Runs the dynamic-feed screen: a ViewPager with a one-tab MagicIndicator strip, a new-message
 * badge filled from the server, and a sign-in dialog shown at most once per day. init registers
 * the fragment with both the MessageEvent observable and EventBus, and onDestroy removes both, so
 * those two calls must stay paired. getNotifyNum runs on every onResume and on each
 * CommentNotifyEvent. getAllDialog runs only when a "DynamicSign" string event arrives. Each
 * network callback first checks that the host activity is still alive and the fragment attached
 * before it touches views or opens dialogs.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.dynamic.DynamicNumBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.event.CommentNotifyEvent;
import com.pelsalio.moyuapp.event.ShowDialogEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicNotifyActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.PublishDynamicActivity;
import com.pelsalio.moyuapp.utils.DateUtils;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.vestday.adapter.dynamic.VestDynamicPageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiUrls;

import listener.DialogCloseListener;

import log.AppLog;

public class VestDynamicFragment extends BaseFragment implements Observer {
    /**
     * Tab titles. The navigator's count and labels come from this list, so it must be filled
     * before initMagicIndicator runs.
     */
    private List<String> mTitle = new ArrayList<>();
    private VestDynamicPageAdapter dynamicPageAdapter;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.iv_publish)
    ImageView iv_publish;
    @BindView(R.id.iv_notify)
    ImageView iv_notify;
    @BindView(R.id.tv_notify_num)
    TextView tvNotifyNum;
    private int dialogIndex;
    /**
     * Dialog entries from the last fetch whose trigger_num is 0, meaning they are handled at once.
     * The list is cleared at the start of each getAllDialog call.
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();


    /**
     * Shows the sign-in dialog at most once per calendar day per user. The gate is a timestamp
     * stored under the user id followed by "is_sign_dialog". When nothing is stored, the default 0
     * is compared with now, so a first run goes on to the request.
     */
    private void getAllDialog() {
        LoginBean.UserInfoBean userInfo = Shareds.getInstance().getMyInfo();
        // Without user info there is no key to gate on, so nothing is fetched.
        if (userInfo == null) {
            return;
        }
        long timeLong = SharedsOtherInfo.getInstance().getLong(userInfo.getUser_id() + "is_sign_dialog", 0);
        boolean isSameDay = DateUtils.isSameDayOfMillis(System.currentTimeMillis(), timeLong);
        if (isSameDay) {
            return;
        }
        // Both collections are reset before the request so entries from an earlier fetch don't
        // carry over. extraDialogMap is static state in ShowDialogHelper that other code can read.
        mDialogList.clear();
        ShowDialogHelper.extraDialogMap.clear();
        OkGo.<LzyResponse<AllDialogBean>>post(ApiUrls.ALL_DIALOG)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                        // The response can arrive after the screen has closed. These checks stop a
                        // dialog from being created against a finishing or destroyed activity.
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached() || response == null || response.body().data == null) {
                            return;
                        }
                        AllDialogBean allDialogBean = response.body().data;
                        try {
                            List<AllDialogBean.ShowListDTO> allDialogList = allDialogBean.getShow_list();
                            if (allDialogList != null && allDialogList.size() > 0) {
                                for (AllDialogBean.ShowListDTO allDialog : allDialogList) {
                                    // Only entries with show == 1 are kept. Those with trigger_num
                                    // 0 go to mDialogList for immediate handling. Any other
                                    // trigger_num is stored in extraDialogMap by type, and a later
                                    // entry with the same type replaces an earlier one.
                                    if (allDialog.getShow() == 1) {
                                        //是否要延迟
                                        if (allDialog.getTrigger_num() == 0) {
                                            mDialogList.add(allDialog);
                                        } else {
                                            ShowDialogHelper.extraDialogMap.put(allDialog.getType(), allDialog);
                                        }

                                    }
                                }
                            }
                            // Only the type "sign_in" has an action here, and other immediate
                            // types are skipped. The timestamp is written right after the dialog
                            // is shown. For example, a dialog shown at 09:00 makes every later
                            // call that day return at the isSameDay check, and the next day passes
                            // again.
                            if (mDialogList != null && mDialogList.size() > 0) {
                                for (int i = 0; i < mDialogList.size(); i++) {
                                    String type = mDialogList.get(i).getType();
                                    switch (type) {
                                        case "sign_in":
                                            showDaySignDialog();
                                            SharedsOtherInfo.getInstance().putLong(userInfo.getUser_id() + "is_sign_dialog", System.currentTimeMillis());
                                            break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from reading the payload or showing the dialog is
                            // printed and swallowed, so a bad response leaves the screen
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Fetches the new-message count with OkGo's cache off, so each call reflects the server's
     * current value. A count of 3 shows "3" on the badge. Zero, a negative value or missing data
     * hides the badge with GONE.
     */
    private void getNotifyNum() {
        OkGo.<LzyResponse<DynamicNumBean>>post(ApiUrls.DYNAMIC_NOTIFY_NUM)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicNumBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicNumBean>> response) {
                        AppLog.d(" getNotifyNum onSuccess  ");
                        if (isDetached() || mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        if (response.body().data != null && response.body().data.getNew_msg() > 0) {
                            tvNotifyNum.setVisibility(View.VISIBLE);
                            tvNotifyNum.setText(response.body().data.getNew_msg() + "");
                        } else {
                            tvNotifyNum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void init() {
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
        mTitle.clear();
        // There is a single title, so the strip shows exactly one tab.
        mTitle.add("广场");
        dynamicPageAdapter = new VestDynamicPageAdapter(getChildFragmentManager(), false);
        view_pager.setAdapter(dynamicPageAdapter);
        //设置ViewPager页数监听
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on every swipe.
        view_pager.setOffscreenPageLimit(2);
        view_pager.setCurrentItem(0);
        initMagicIndicator();

        // Tapping iv_publish opens DynamicNotifyActivity. iv_notify has its own handler in
        // onClick.
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(DynamicNotifyActivity.class);
            }
        });
        // Shows iv_notify on page 0 and hides it on any other page.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    iv_notify.setVisibility(View.VISIBLE);
                } else {
                    iv_notify.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so the layout root's layout params are not resolved against
        // a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_dynamic_parent, null);

    }

    /**
     * Builds the tab strip from mTitle and binds it to view_pager through ViewPagerHelper. Pager
     * swipes then update the selected title, and title taps move the pager.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Height, width and corner radius are all 0, so no line is drawn. The selected tab
                // is marked only by its own text style and bottom image.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates item_magicindicator_layout. It starts in the deselected
                // style: 18sp, color_4B4D5E, and 10dp of right padding.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(requireContext());
                commonPagerTitleView.setContentView(R.layout.item_magicindicator_layout);
                TextView titleText = commonPagerTitleView.findViewById(R.id.intitle);
                ImageView bottomBg = commonPagerTitleView.findViewById(R.id.bottomBg);

                titleText.setText(mTitle.get(index));
                titleText.setTextSize(18);
                titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4B4D5E));
                titleText.setPadding(0, 0, PUtil.dip2px(10), 0);

                // Runs once for each title view created, and each time sets the whole strip
                // background to transparent.
                magic_indicator.setBackgroundColor(getResources().getColor(R.color.transparent));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(24);
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1E2531));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomBg.setImageResource(R.mipmap.icon_tab_bottom_bg);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(18);
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4B4D5E));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        bottomBg.setImageResource(0);

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }


                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to that index. Through the
                        // ViewPagerHelper binding, this then fires the selection callbacks above.
                        view_pager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // Marks tab 0 as selected at the start, so the first title gets its selected style before
        // any pager event arrives.
        magic_indicator.onPageSelected(0);
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    /**
     * When the sign-in dialog closes, posts ShowDialogEvent(1) on EventBus so subscribers
     * elsewhere can react to the dismissal.
     */
    private void showDaySignDialog() {
        DaySignDialog daySignDialog = new DaySignDialog(mActivity);

        daySignDialog.setCloseListener(new DialogCloseListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        daySignDialog.showDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge every time the fragment resumes, including when the user returns
        // from another activity.
        getNotifyNum();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without these calls, the singleton observable and EventBus would keep references to this
        // fragment and keep delivering events to it after it is destroyed.
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_notify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_notify:
                // Tapping iv_notify starts PublishDynamicActivity.
                startActivity(new Intent(mActivity, PublishDynamicActivity.class));
                break;
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof MessageEvent.MyObservable) {
            if (o instanceof EventBean) {
                EventBean eventBean = (EventBean) o;
                if (eventBean != null) {
                    if (eventBean.isIs_ref_dynamic()) {
                        view_pager.setCurrentItem(0);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicClickEvent(String type) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        if (type.equals("DynamicSign")) {
            getAllDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(CommentNotifyEvent event) {
        // Every CommentNotifyEvent fetches the badge count again.
        getNotifyNum();
    }
}
