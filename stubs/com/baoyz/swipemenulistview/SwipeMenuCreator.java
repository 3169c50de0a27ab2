// Stand-in for SwipeMenuListView 1.3 (baoyz) com.baoyz.swipemenulistview.SwipeMenuCreator: fills each row's menu.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
