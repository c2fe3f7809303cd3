// Stand-in for the sliding menu library's CustomViewBehind (not served by any registry).
package com.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the menu (behind) content. While its children are disabled it takes every touch itself,
 * so nothing in the hidden menu reacts.
 */
public class CustomViewBehind extends FrameLayout {

    private boolean mChildrenEnabled;

    public CustomViewBehind(Context context) {
        super(context);
    }

    public void setChildrenEnabled(boolean enabled) {
        mChildrenEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !mChildrenEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !mChildrenEnabled;
    }
}
