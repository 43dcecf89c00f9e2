/*
 * Stand-in for the SmartRefreshLayout library's layout interface (see SmartRefreshLayout): the
 * library that the registry serves is built on the old support library and does not compile here.
 */
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
