/*
 * Page-change listener that toggles whether the behind view's children accept input: selecting
 * page 1 disables them, pages 0 and 2 enable them, and any other page or a null behind view
 * changes nothing.
 */
package com.slidingmenu.lib;

public class MenuPageListener extends CustomViewAbove.SimpleOnPageChangeListener {
    public final CustomViewAbove above;

    public MenuPageListener(CustomViewAbove customViewAbove) {
        this.above = customViewAbove;
    }

    @Override // com.slidingmenu.lib.CustomViewAbove.SimpleOnPageChangeListener
    public void onPageSelected(int i) {
        CustomViewBehind customViewBehind = this.above.mViewBehind;
        if (customViewBehind != null) {
            if (i != 0) {
                if (i == 1) {
                    customViewBehind.setChildrenEnabled(false);
                    return;
                } else if (i != 2) {
                    return;
                }
            }
            customViewBehind.setChildrenEnabled(true);
        }
    }
}
