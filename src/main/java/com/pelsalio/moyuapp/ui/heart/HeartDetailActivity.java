/*
 * Shows the intimacy details between the signed-in user and another user, whose id arrives as the
 * "userId" intent extra. toActivity launches the screen from the application context. initData
 * then reads the id, attaches the list adapter and posts the id as chat_user_id to the
 * heart-detail endpoint. A successful reply flows into initUI, which fills the level labels, both
 * avatars, the progress text, the value label, the heart icon and the detail list. toUserId is
 * shared state: both the request and the avatar click rely on it having been read first.
 */
package com.pelsalio.moyuapp.ui.heart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.HeartDetailBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.view.CirImageView;

import java.util.List;

import api.ApiUrls;

import log.AppLog;

public class HeartDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_your_head)
    CirImageView mIvYourHead;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_to_head)
    CirImageView mIvToHead;
    @BindView(R.id.tv_heart_start)
    TextView mTvHeartStart;
    @BindView(R.id.tv_heart_end)
    TextView mTvHeartEnd;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.iv_heart)
    ImageView mIvHeart;
    @BindView(R.id.tv_heart_value)
    TextView mTvHeartValue;
    @BindView(R.id.tv_rule_title)
    TextView mTvRuleTitle;
    @BindView(R.id.tv_rule_text)
    TextView mTvRuleText;
    @BindView(R.id.rv_note)
    RecyclerView mRvNote;
    private int toUserId;
    private HeartValueAdapter mAdapter;

    /**
     * Launches from the application context rather than from an activity, so
     * FLAG_ACTIVITY_NEW_TASK is needed for startActivity to work. An analytics event is recorded
     * before the launch.
     */
    public static void toActivity(int userId) {
        UmEvent.onEventObject("msg_love", "亲密值详情", "亲密值");
        Intent intent = new Intent(MyApplication.getInstance(), HeartDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Order matters: the id must be read before getData posts it, and the adapter must exist
        // before initUI hands it the detail list.
        getIntents();
        initAdater();
        getData();
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
    }

    private void getData() {
        OkGo.<LzyResponse<HeartDetailBean>>post(ApiUrls.HEART_DETAIL)
                .params("chat_user_id", toUserId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HeartDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HeartDetailBean>> response) {
                        AppLog.d(" onSuccess -->> ");
                        // The reply can arrive after the screen has closed, so this returns early
                        // to avoid touching the views of a finished activity.
                        if (null == mContext || isDestroyed() || isFinishing())
                            return;
                        if (null == response)
                            return;
                        HeartDetailBean data = response.body().data;
                        if (null == data)
                            return;
                        initUI(data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HeartDetailBean>> response) {
                        super.onError(response);
                        AppLog.d(" onError -->> ");
                    }
                });
    }

    private void getIntents() {
        // Defaults to 0 when the extra is absent. The avatar click treats 0 as having no user to
        // open.
        toUserId = getIntent().getIntExtra("userId", 0);
    }

    private void initAdater() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvNote.setNestedScrollingEnabled(false);
        mRvNote.setLayoutManager(manager);
        // An existing adapter is kept, so calling this again only reattaches the same instance and
        // its items.
        if (mAdapter==null)
            mAdapter = new HeartValueAdapter(mContext);
        mRvNote.setAdapter(mAdapter);
    }

    private void initUI(HeartDetailBean data) {
        // Joining with an empty string turns whatever the getter returns into text, so a null
        // shows as the word "null" instead of throwing.
        mTvRuleText.setText("" + data.getRule());
        mTvHeartStart.setText("" + data.getLevel());
        mTvHeartEnd.setText("" + data.getLevel_next());
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (null != myInfo)
            ImageLoadeUtils.loadImage(mContext, myInfo.getAvatar(), mIvYourHead);
        if (null != data.getUser_info()) {
            ConversationBean user_info = data.getUser_info();
            ImageLoadeUtils.loadImage(mContext, user_info.getAvatar(), mIvToHead);
        }
        String close_value = data.getClose_value();//已经完成多少
        String off_close_value = data.getOff_close_value();//差多少
        // Both strings must be present. They are parsed as numbers, so non-numeric text throws
        // NumberFormatException here. For example, close "30" and off "20" give a total of 50.0,
        // and the label reads "下个等级还需要20点亲密度(30/50.0)" because total is a double.
        if (!TextUtils.isEmpty(close_value) && !TextUtils.isEmpty(off_close_value)) {

            Double close = Double.valueOf(close_value);
            Double off_close = Double.valueOf(off_close_value);
            double total = (close + off_close);
            double per = (close / (total));

            mProgress.setProgress((int) (per * mProgress.getMax()));

            tvDistance.setText("下个等级还需要" + off_close_value + "点亲密度(" + close_value + "/" + total + ")");
        }

        // Set even when close_value is empty or null, unlike the distance text above, which is
        // skipped in that case.
        mTvHeartValue.setText(close_value);

        setHeartView(data, mIvHeart);

        List<HeartDetailBean.DetailDTO> detail = data.getDetail();
        // A missing or empty detail list returns before updateItems, so the adapter keeps whatever
        // items it already held.
        if (null == detail || detail.size() <= 0)
            return;

        if (null != mAdapter)
            mAdapter.updateItems(detail);
    }

    /**
     * Parses the current value and uses 0 when the string is empty. Non-numeric text throws
     * NumberFormatException. Every branch sets icon_heart_zhi, so the icon is the same for any
     * value.
     */
    private void setHeartView(HeartDetailBean data, ImageView mIvHeart) {
        String close_value = data.getClose_value();
        double can_close_value_start = 0;//开始的
        if (!TextUtils.isEmpty(close_value))
            can_close_value_start = Double.valueOf(close_value);

        if (can_close_value_start <= 5) {
            mIvHeart.setImageResource(R.mipmap.icon_heart_zhi);
        } else if (can_close_value_start > 5 && can_close_value_start <= 52) {
            mIvHeart.setImageResource(R.mipmap.icon_heart_zhi);
        } else if (can_close_value_start > 52) {
            if (can_close_value_start < 80) {
                mIvHeart.setImageResource(R.mipmap.icon_heart_zhi);
            } else if (can_close_value_start == 80) {
                mIvHeart.setImageResource(R.mipmap.icon_heart_zhi);
            } else {
                mIvHeart.setImageResource(R.mipmap.icon_heart_zhi);
            }
        } else {
            mIvHeart.setImageResource(R.mipmap.icon_heart_zhi);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_to_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_to_head:
                // Opens the other user's profile only when a non-zero id was passed in through the
                // intent.
                if (toUserId != 0)
                    UserDetailNewActivity.toActivity(mContext, toUserId);
                break;
        }
    }

}
