package com.rennorio.pencilsketcheffect.utilities;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's rows out side by side, dividerWidth pixels apart, and scrolls them sideways
 * when dragged. A tap on a row calls performItemClick with that row's position and id.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    ListAdapter mAdapter;
    int mDividerWidth;
    /** How far the rows are dragged to the left, in pixels. */
    int mScrollX;
    final GestureDetector mGesture;

    final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mScrollX += (int) distanceX;
                layoutRows();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View row = getChildAt(i);
                    if (e.getX() >= row.getLeft() && e.getX() < row.getRight()) {
                        return performItemClick(row, i, mAdapter.getItemId(i));
                    }
                }
                return false;
            }
        });
        // Each of two quick taps is a tap on its row, not a double tap.
        mGesture.setOnDoubleTapListener(null);
    }

    public void setDividerWidth(int width) {
        mDividerWidth = width;
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** Drops the rows; the next layout pass asks the adapter for them again. */
    void reset() {
        removeAllViewsInLayout();
        requestLayout();
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGesture.onTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        if (getChildCount() == 0) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View row = mAdapter.getView(i, null, this);
                LayoutParams params = row.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(row, -1, params, true);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        }
        layoutRows();
    }

    /** Places the rows from the left edge, shifted by the drag, which stays within the rows. */
    void layoutRows() {
        int total = -mDividerWidth;
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredWidth() + mDividerWidth;
        }
        mScrollX = Math.max(0, Math.min(mScrollX, total - getWidth()));
        int x = -mScrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            row.layout(x, 0, x + row.getMeasuredWidth(), row.getMeasuredHeight());
            x += row.getMeasuredWidth() + mDividerWidth;
        }
    }
}
