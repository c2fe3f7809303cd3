/*
 * Host operations slide show code calls: progress, hint, dialogs, and access to layout, view and
 * selector.
 */
package be.lorvonor.photo;

import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.selector.BaseSelector;

public interface SlideShowContext {

    void removeHintLayer();

    void endProgress();

    void showDialog(int dialog);

    Layout getLayout();

    PhotoFrameView getView();

    BaseSelector getSelector();

}
