/*
 * Fills the Me tab from the user info stored in Shareds: nickname, "ID:" plus user id, and avatar.
 * When no info is stored, the views keep their layout defaults. onClick sends the avatar, invite
 * and face-setting entries to their screens.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.home.AuchorInviteActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.to.aboomy.pager2banner.Banner;

/**
 * The Me tab: my avatar, name and ID, and the entries to my screens. Its views are bound by
 * VestNewMeFragment_ViewBinding.
 */
public class VestNewMeFragment extends BaseFragment {
    /**
     * Of these fields, only mIvHead, mTvName and mTvId are used by the code shown.
     */
    RoundedImageView mIvHead;
    ShapeConstraintLayout tv_inivite;
    LinearLayout llpaysetting;
    LinearLayout llRecommendedScore;
    Banner mBanner;
    TextView mTvName;
    ImageView ivreal;
    TextView mTvId;
    ShapeLinearLayout mineCopyIdLin;
    TextView mTvAttentionNum;
    TextView mTvFansNum;
    TextView mTvVisitorNum;
    TextView tvSex;
    RecyclerView rvFunction;
    RecyclerView mRvWomanGuide;
    LinearLayout mRlWomanTop;
    TextView mineMontyNum;

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_new_me, null);
    }

    @Override
    protected void init() {
        // This reads the stored JSON once, so the tab shows what was saved when init ran.
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo == null) return;
        mTvName.setText(myInfo.getNick_name());
        // For example, user id 1024 is shown as "ID:1024".
        mTvId.setText("ID:" + myInfo.getUser_id());
        ImageLoadeUtils.loadImage(myInfo.getAvatar(), mIvHead);
    }

    /**
     * Handles three ids; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // getUserId reads the stored info again and gives 0 when none is saved.
                UserDetailNewActivity.toActivity(mActivity, Shareds.getInstance().getUserId());
                break;
            case R.id.tv_inivite:
                AuchorInviteActivity.toActivity();
                break;
            case R.id.llfacesetting:
                FaceSettingActivity.toActivity(mActivity);
                break;
        }
    }
}
