// Stand-in for the unserved library SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): holds only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
