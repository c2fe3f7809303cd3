// Stand-in for the sliding menu library's SlidingMenu (not served by any registry).
package com.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A menu that lies behind the content and is shown by shifting the content to the right. In
 * margin mode a touch that starts at the left edge opens it; a touch on the shifted content closes
 * it.
 */
public class SlidingMenu extends FrameLayout {

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    public interface OnOpenedListener {
        void onOpened();
    }

    private final CustomViewAbove mViewAbove;
    private final CustomViewBehind mViewBehind;
    private OnOpenedListener mOpenedListener;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mBehindOffset;
    private int mShadowWidth;
    private float mFadeDegree;

    public SlidingMenu(Context context) {
        super(context);
        mViewBehind = new CustomViewBehind(context);
        mViewAbove = new CustomViewAbove(context);
        mViewAbove.mViewBehind = mViewBehind;
        mViewAbove.setOnPageChangeListener(new MenuPageListener(mViewAbove));
        addView(mViewBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mViewAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewAbove.setCurrentItem(1);
    }

    public FrameLayout getContent() {
        return mViewAbove;
    }

    public void setMenu(View menu) {
        mViewBehind.removeAllViews();
        mViewBehind.addView(menu);
    }

    /**
     * Only stored, as the least width of the opening edge; the real library draws a shadow of this
     * width, while none is drawn here.
     */
    public void setShadowWidthRes(int resId) {
        mShadowWidth = getResources().getDimensionPixelSize(resId);
    }

    public void setBehindOffsetRes(int resId) {
        mBehindOffset = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setFadeDegree(float degree) {
        mFadeDegree = degree;
    }

    public void setTouchModeAbove(int mode) {
        mTouchModeAbove = mode;
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        mOpenedListener = listener;
    }

    public boolean isMenuShowing() {
        return mViewAbove.getCurrentItem() == 0;
    }

    /**
     * Jumps to the menu at once; the real library slides the content across when animate is true.
     */
    public void showMenu(boolean animate) {
        mViewAbove.setCurrentItem(0);
        if (animate) {
            mViewAbove.setAlpha(1 - mFadeDegree);
        }
        if (mOpenedListener != null) {
            mOpenedListener.onOpened();
        }
    }

    public void showContent() {
        mViewAbove.setAlpha(1);
        mViewAbove.setCurrentItem(1);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu(true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mViewBehind.layout(0, 0, Math.max(0, right - left - mBehindOffset), bottom - top);
        if (isMenuShowing()) {
            mViewAbove.setTranslationX(mViewBehind.getWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (isMenuShowing()) {
            return e.getX() >= mViewBehind.getWidth();
        }
        return mTouchModeAbove == TOUCHMODE_FULLSCREEN
                || (mTouchModeAbove == TOUCHMODE_MARGIN && e.getX() < Math.max(mShadowWidth, getWidth() / 20));
    }

    /**
     * Toggles on release; the content never follows the finger, unlike dragging in the real
     * library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            toggle();
        }
        return true;
    }
}
