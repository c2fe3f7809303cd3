package be.lorvonor.photo.menu;

import android.net.Uri;
import android.widget.ListAdapter;

import be.lorvonor.common.file.HandlerType;

import java.util.ArrayList;

/**
 * A list adapter over a tree of folders (local, LAN, cloud, recent): rows can be opened, the
 * parent can be reached, and the current folder or the checked rows can be shown as a slideshow.
 */
public interface HierarchicalAdapter extends ListAdapter {

    HandlerType getType();

    Uri getCurrentUri();

    String getCurrentText();

    boolean hasParent();

    boolean hasSelectedItems();

    ArrayList<Uri> getSelectedUris();

    boolean containsImages();

    Uri getUriAtPosition(int position);

    boolean isDirectory(int position);

    void openItem(int position);
}
