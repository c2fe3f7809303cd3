// Stand-in for the satellite menu widget's SatelliteMenuItem (not served by any registry).
package android.view.ext;

import android.widget.ImageView;

/**
 * One entry of a SatelliteMenu: the id given to the click listener and the icon shown.
 */
public class SatelliteMenuItem {

    final int id;
    final int imgResourceId;
    ImageView view;

    public SatelliteMenuItem(int id, int imgResourceId) {
        this.id = id;
        this.imgResourceId = imgResourceId;
    }

    public int getId() {
        return id;
    }
}
