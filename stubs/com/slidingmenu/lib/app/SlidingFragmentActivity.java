// Stand-in for the sliding menu library's SlidingFragmentActivity (not served by any registry).
package com.slidingmenu.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

/**
 * An activity whose content sits in a SlidingMenu. The content and the behind view are both in the
 * window, so findViewById reaches the menu's views as well.
 */
public class SlidingFragmentActivity extends Activity {

    private SlidingMenu mSlidingMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSlidingMenu = new SlidingMenu(this);
        super.setContentView(mSlidingMenu);
    }

    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }

    public void setBehindContentView(int layoutResID) {
        mSlidingMenu.setMenu(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(int layoutResID) {
        getLayoutInflater().inflate(layoutResID, clearedContent(), true);
    }

    @Override
    public void setContentView(View view) {
        clearedContent().addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        clearedContent().addView(view, params);
    }

    private ViewGroup clearedContent() {
        mSlidingMenu.getContent().removeAllViews();
        return mSlidingMenu.getContent();
    }
}
