/*
 * Shows the users who liked a moment, using the comment row adapter with no author id and no click
 * listener. init posts the moment id from the arguments to the likes endpoint once. On success it
 * fills the rows and posts the server's total as a LikeNumEvent on the default EventBus. It
 * subscribes to no events, so it never registers on the bus.
 */
package com.pelsalio.moyuapp.ui.dynamic.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.dynamic.CommentBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.LikeNumEvent;
import com.pelsalio.moyuapp.ui.dynamic.adapter.CommentAdapter;

import org.greenrobot.eventbus.EventBus;

import api.ApiUrls;

/**
 * The users who liked a moment; the count goes back to the detail screen.
 */
public class DynamicLikesFragment extends BaseFragment {
    private CommentAdapter rows;

    /**
     * Passes the moment id through the arguments, and init reads it back under the same key.
     */
    public static DynamicLikesFragment getInstance(int momentId) {
        DynamicLikesFragment fragment = new DynamicLikesFragment();
        Bundle args = new Bundle();
        args.putInt("moment_id", momentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView() {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        rows = new CommentAdapter(requireContext());
        list.setAdapter(rows);
        return list;
    }

    @Override
    protected void init() {
        OkGo.<LzyResponse<CommentBean.ListBean>>post(ApiUrls.MOMENT_LIKES)
                .params("moment_id", requireArguments().getInt("moment_id"))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommentBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommentBean.ListBean>> response) {
                        // Drops the response if the view was destroyed before it arrived. No count
                        // is posted in that case either.
                        if (getView() == null) return;
                        rows.setItems(response.body().data.getList());
                        // The count is the server's total, not the number of rows.
                        EventBus.getDefault().post(new LikeNumEvent(response.body().data.getTotal()));
                    }
                });
    }
}
