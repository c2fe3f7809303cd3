// Stand-in for the sliding menu library's CustomViewAbove (not served by any registry).
package com.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the activity content. Page 0 shows the menu behind it, page 1 the content; the view is
 * shifted right by the menu width while page 0 is selected.
 */
public class CustomViewAbove extends FrameLayout {

    public static class SimpleOnPageChangeListener {
        public void onPageSelected(int position) {
        }
    }

    public CustomViewBehind mViewBehind;
    private SimpleOnPageChangeListener mListener;
    private int mCurItem = 1;

    public CustomViewAbove(Context context) {
        super(context);
    }

    public void setOnPageChangeListener(SimpleOnPageChangeListener listener) {
        mListener = listener;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        mCurItem = item;
        setTranslationX(item == 0 ? mViewBehind.getWidth() : 0);
        mViewBehind.setVisibility(item == 0 ? VISIBLE : INVISIBLE);
        if (mListener != null) {
            mListener.onPageSelected(item);
        }
    }
}
