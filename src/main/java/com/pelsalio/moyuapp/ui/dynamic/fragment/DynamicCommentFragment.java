/*
 * Lists a moment's comments and sends new ones. It registers on the default EventBus in init and
 * unregisters in onDestroy. In between, it receives typed text as a CommentTextEvent and posts it,
 * replying to the picked comment if a row was tapped, then reloads the list. Each load posts the
 * server's total as a CommentNumEvent, and a row tap posts a CommentEvent with that comment. The
 * moment id comes from the arguments set by getInstance, and the author id from setUserId, which
 * may be called before or after the view exists.
 */
package com.pelsalio.moyuapp.ui.dynamic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.dynamic.CommentBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.CommentEvent;
import com.pelsalio.moyuapp.event.CommentNumEvent;
import com.pelsalio.moyuapp.event.CommentTextEvent;
import com.pelsalio.moyuapp.ui.dynamic.adapter.CommentAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiUrls;

/**
 * A moment's comments. Text typed on the detail screen is sent as a comment, as a reply when a
 * comment was picked; the count goes back to the screen.
 */
public class DynamicCommentFragment extends BaseFragment {
    private CommentAdapter rows;
    private int momentId;
    private int userId;
    /**
     * A row tap sets this and the next text event clears it, so a pick applies to a single send
     * only.
     */
    private CommentBean replyTo;

    public static DynamicCommentFragment getInstance(int momentId) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        Bundle args = new Bundle();
        args.putInt("moment_id", momentId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        // Before initView runs the adapter is still null, so the id is kept here and applied when
        // the adapter is created.
        if (rows != null) rows.setAuthorId(userId);
    }

    @Override
    protected View initView() {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        rows = new CommentAdapter(requireContext());
        rows.setAuthorId(userId);
        rows.setOnItemClickListener(bean -> {
            replyTo = bean;
            EventBus.getDefault().post(new CommentEvent(bean));
        });
        list.setAdapter(rows);
        return list;
    }

    @Override
    protected void init() {
        momentId = requireArguments().getInt("moment_id");
        // The check avoids registering a second time if init runs again, because EventBus throws
        // on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        OkGo.<LzyResponse<CommentBean.ListBean>>post(ApiUrls.MOMENT_COMMENTS)
                .params("moment_id", momentId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommentBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommentBean.ListBean>> response) {
                        // Drops the response if the view is gone by the time it arrives. No count
                        // is posted in that case.
                        if (getView() == null) return;
                        rows.setItems(response.body().data.getList());
                        // The count posted is the server's total, not the number of rows in the
                        // adapter.
                        EventBus.getDefault().post(new CommentNumEvent(response.body().data.getTotal()));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentTextEvent(CommentTextEvent event) {
        // replyTo is read and cleared before the empty check, so blank text still drops the picked
        // reply target.
        CommentBean reply = replyTo;
        replyTo = null;
        // Text that is only whitespace sends nothing. Otherwise the untrimmed text is what gets
        // sent.
        if (TextUtils.isEmpty(event.getText().trim())) return;
        PostRequest<LzyResponse<Object>> request = OkGo.<LzyResponse<Object>>post(ApiUrls.MOMENT_COMMENT_ADD)
                .params("moment_id", momentId)
                .params("content", event.getText());
        // Without a picked comment the post carries no reply_id, so it goes out as a plain
        // comment.
        if (reply != null) request.params("reply_id", reply.getComment_id());
        request.tag(this).execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // Reloading refreshes both the rows and, through a new CommentNumEvent, the count.
                load();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
