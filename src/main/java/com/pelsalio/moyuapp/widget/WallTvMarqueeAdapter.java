/*
 * Builds one row of a scrolling marquee for each gift-wall entry by inflating a new
 * ConstraintLayout and filling it with the entry's sender name, receiver name, gift name, gift
 * icon and sender avatar. The context passed to the constructor goes to the parent factory and
 * also creates the inflater that every row uses.
 */
package com.pelsalio.moyuapp.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.dynamic.WallBean;
import com.pelsalio.moyuapp.ui.wall.HowToGetOnTVActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

public class WallTvMarqueeAdapter extends MarqueeFactory<ConstraintLayout, WallBean.ListDTO> {

    private String extra;
    private LayoutInflater inflater;
    public WallTvMarqueeAdapter(Context context,String tExtra) {
        super(context);
        extra=tExtra;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ConstraintLayout generateMarqueeItemView(WallBean.ListDTO item) {
        // Each call inflates a new view and never reuses one; passing no parent leaves the row
        // unattached, so the marquee container can add it later.
        ConstraintLayout mRootView = (ConstraintLayout) inflater.inflate(R.layout.home_tv_model_view_layout, null);


        TextView tvModelName = mRootView.findViewById(R.id.tvModelName);
        tvModelName.setText(item.getSender_name());
        TextView tvModelToName = mRootView.findViewById(R.id.tvModelToName);
        tvModelToName.setText(item.getReceiver_name());
        TextView tvModelGiftName = mRootView.findViewById(R.id.tvModelGiftName);
        tvModelGiftName.setText(item.getGift_name());

        ImageView tvGiftIcon = mRootView.findViewById(R.id.tvGiftIcon);
        // The icon and avatar URLs from the entry are passed on unchanged, and loading is left to
        // ImageLoadeUtils.
        ImageLoadeUtils.loadImage(item.getGift_icon(),tvGiftIcon);

        ImageView tvListHead = mRootView.findViewById(R.id.tvListHead);
        ImageLoadeUtils.loadImage(item.getSender_avatar(),tvListHead);
        mRootView.setOnClickListener(v -> openHowToGetOnTv());

        return mRootView;
    }

    /**
     * Starts HowToGetOnTVActivity with a plain intent that carries no extras.
     */
    private void openHowToGetOnTv() {
        Intent intent = new Intent(mContext, HowToGetOnTVActivity.class);
        mContext.startActivity(intent);
    }

}
