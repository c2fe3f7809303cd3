/*
 * Sends photos flying in from the left in two half-height lanes, alternating between the top and
 * bottom half of the screen. getNextRegion appends a half-screen MoveXRegion in the lane chosen by
 * top. cleanOldRegions drops regions that isLeft reports for the screen width, asks the rest in
 * one lane to leave, then flips top. init must run first, because width and height start at zero.
 */
package be.lorvonor.photo.layout;

import android.content.Context;

import be.lorvonor.photo.layout.region.MoveXRegion;
import be.lorvonor.photo.layout.region.Region;

import java.util.ArrayList;
import java.util.List;

public class DoubleFlyLayout extends RegionLayout {
    private int width;
    private int height;
    private boolean top = true;

    public DoubleFlyLayout(Context context) {
        super(context);
    }

    @Override
    public void cleanOldRegions() {
        if (top) {
            synchronized (regions) {
                List<Region> toDelete = new ArrayList<>();
                // Every region is cast to MoveXRegion, so the list may only hold regions that
                // getNextRegion created. currentRegion is skipped.
                for (Region currentrRegion : regions) {
                    if (currentRegion != currentrRegion) {
                        if (((MoveXRegion) currentrRegion).isLeft(width)) {
                            toDelete.add(currentrRegion);
                        } else if (currentrRegion.getY()==0) {
                            ((MoveXRegion) currentrRegion).leave();
                        }
                    }
                }
                // Removal waits until after the loop, because removing during a for-each over the
                // same list would throw ConcurrentModificationException.
                regions.removeAll(toDelete);
            }
            top = false;
        } else {
            synchronized (regions) {
                List<Region> toDelete = new ArrayList<>();
                for (Region currentrRegion : regions) {
                    if (currentRegion != currentrRegion) {
                        if (((MoveXRegion) currentrRegion).isLeft(width)) {
                            toDelete.add(currentrRegion);
                        } else if (currentrRegion.getY()!=0) {
                            ((MoveXRegion) currentrRegion).leave();
                        }
                    }
                }
                regions.removeAll(toDelete);
            }
            top = true;
        }
    }

    @Override
    public Region getNextRegion() {
        if (top) {
            // x = -width/2 puts the region one region-width left of the screen, so it starts fully
            // hidden. On a 1920x1080 screen it is 960x540 at (-960, 0).
            MoveXRegion newMoveXRegion = new MoveXRegion(-this.width/2, 0, this.width/2, this.height/2);
            synchronized (regions) {
                regions.add(newMoveXRegion);
            }
            return newMoveXRegion;
        } else {
            MoveXRegion newMoveXRegion = new MoveXRegion(-this.width/2, this.height/2, this.width/2, this.height/2);
            synchronized (regions) {
                regions.add(newMoveXRegion);
            }
            return newMoveXRegion;
        }
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public int toInt() {
        return LayoutType.DOUBLE_FLY.ordinal()+1;
    }
}
