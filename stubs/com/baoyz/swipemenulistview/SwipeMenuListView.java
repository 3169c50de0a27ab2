// Stand-in for SwipeMenuListView 1.3 (baoyz) com.baoyz.swipemenulistview.SwipeMenuListView: a ListView whose rows
// slide left to show the menu the creator made for them; a tap on a menu button tells the listener, and the row
// closes again unless the listener returns true.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private ListAdapter mAdapter;
    private RowLayout mOpenRow;
    private RowLayout mTouchRow;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private final int mTouchSlop;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnMenuItemClickListener {
        /** Returns true to keep the menu open. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter == null ? null : new MenuAdapter());
    }

    /** A row: the adapter's view over the menu, which shows when the row slides left. */
    private class RowLayout extends FrameLayout {
        final LinearLayout menuView;
        final SwipeMenu menu;
        View content;
        int position;

        RowLayout(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            menuView.setVisibility(INVISIBLE);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItem(i);
                TextView button = new TextView(context);
                button.setText(item.getTitle());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                button.setBackground(item.getBackground());
                button.setGravity(Gravity.CENTER);
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keep = mOnMenuItemClickListener != null
                                && mOnMenuItemClickListener.onMenuItemClick(position, RowLayout.this.menu, index);
                        if (!keep) {
                            slide(0);
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void setContent(View view) {
            if (content != view) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                addView(view);
            }
        }

        int menuWidth() {
            return menuView.getWidth();
        }

        /** Moves the content left by offset px (0: closed). */
        void slide(float offset) {
            float x = -Math.max(0, Math.min(offset, menuWidth()));
            content.setTranslationX(x);
            menuView.setVisibility(x < 0 ? VISIBLE : INVISIBLE);
            if (x == 0 && mOpenRow == this) {
                mOpenRow = null;
            }
        }
    }

    /**
     * The library's wrapper passes the wrapped adapter's view types through and sets them on each
     * menu. This one keeps BaseAdapter's defaults, so every row counts as one view type and can be
     * recycled for any position.
     */
    private class MenuAdapter extends BaseAdapter {
        // the list hears the wrapped adapter's data changes
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                row.setContent(mAdapter.getView(position, row.content, row));
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new RowLayout(getContext(), menu);
                row.setContent(mAdapter.getView(position, null, row));
            }
            row.position = position;
            row.content.setTranslationX(0);
            row.menuView.setVisibility(INVISIBLE);
            return row;
        }
    }

    private RowLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        View view = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        return view instanceof RowLayout ? (RowLayout) view : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            mTouchRow = rowAt(ev.getX(), ev.getY());
            if (mOpenRow != null && mOpenRow != mTouchRow) {
                mOpenRow.slide(0);
                return true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        return mTouchRow != null && mTouchRow.menu.getMenuItems().size() > 0
                && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && isSwipe(ev)) {
                    mSwiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mSwiping) {
                    float start = mTouchRow == mOpenRow ? mTouchRow.menuWidth() : 0;
                    mTouchRow.slide(start + mDownX - ev.getX());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // Here only the distance decides: if the row has slid past half the menu's
                    // width, it opens, and it jumps fully open or shut at once. The library also
                    // opens the row on a fast fling, and it scrolls the row into place with an
                    // animation.
                    boolean open = -mTouchRow.content.getTranslationX() > mTouchRow.menuWidth() / 2f;
                    mTouchRow.slide(open ? mTouchRow.menuWidth() : 0);
                    if (open) {
                        mOpenRow = mTouchRow;
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
