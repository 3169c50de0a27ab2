// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshKernel: handed to a header so it
// can reach its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
