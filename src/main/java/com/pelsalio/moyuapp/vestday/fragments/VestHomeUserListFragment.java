/*
 * Shows the first page of HOME_USERS in a plain vertical list. It makes one request in init, and
 * there is no refresh or paging.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.home.HomeUserBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeUserAdapter;

import api.ApiUrls;

/**
 * The users the backend recommends on the Home tab.
 */
public class VestHomeUserListFragment extends BaseFragment {
    private final VestHomeUserAdapter adapter = new VestHomeUserAdapter();

    @Override
    protected View initView() {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    protected void init() {
        // Always requests page 1; the request is tagged with this fragment.
        OkGo.<LzyResponse<HomeUserBean.ListBean>>post(ApiUrls.HOME_USERS)
                .params("page", 1)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeUserBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeUserBean.ListBean>> response) {
                        // Results are applied only while the view still exists, and they replace
                        // whatever the adapter held.
                        if (getView() != null) adapter.setItems(response.body().data.getList());
                    }
                });
    }
}
