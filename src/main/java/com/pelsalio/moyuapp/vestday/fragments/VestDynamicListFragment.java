/*
 * Pages through moments from MOMENT_LIST into a pull-to-refresh list. init loads page 1 with type
 * 0. Pull-down resets the page to 1 and reloads with type 1. Load-more requests the current page
 * with type 2. On success, page moves forward and the adapter replaces or extends the rows
 * depending on the type.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.vestday.adapter.dynamic.VestDynamicAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.ApiUrls;

/**
 * The plaza: moments from the backend, a page at a time; pulling down starts again.
 */
public class VestDynamicListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private final VestDynamicAdapter adapter = new VestDynamicAdapter();
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the next page to request; it is advanced only after a successful response.
     */
    private int page = 1;

    @Override
    protected View initView() {
        // The refresh layout and list are built in code, and the adapter is shared between
        // reloads.
        refreshLayout = new SmartRefreshLayout(requireContext(), null);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        return refreshLayout;
    }

    @Override
    protected void init() {
        load(0);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The page reset must come before load, because load reads page when it builds the
        // request.
        page = 1;
        load(1);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        load(2);
    }

    private void load(int type) {
        OkGo.<LzyResponse<DynamicListBean>>post(ApiUrls.MOMENT_LIST)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        // A response can arrive after the view is gone; in that case it is
                        // ignored.
                        if (getView() == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // An empty load-more page leaves page and rows unchanged, so the next
                        // load-more asks for the same page again. An empty first page or refresh
                        // still clears the list.
                        if (response.body().data.getList().isEmpty() && type == 2) return;
                        // For example, init loads page 1 and sets page to 2; the next load-more
                        // asks for page 2 and then sets it to 3.
                        page++;
                        adapter.setItems(response.body().data.getList(), type);
                    }
                });
    }
}
