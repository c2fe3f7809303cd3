/*
 * Packs one of eight deferred calls into a Runnable so it can be handed to another thread, for
 * example through Activity.runOnUiThread as DropBoxSettings.getFolder does. Each constructor
 * overload stores a kind code and two operands, and run() switches on the code, casts the operands
 * back to the types that overload took, and makes the matching call.
 */
package be.lorvonor.photo.menu.dropbox;

import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.file.FileListAdapter;
import be.lorvonor.photo.menu.flickr.FlickrPhotosListAdapter;
import be.lorvonor.photo.menu.google.GooglePhotosAdapter;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.m.n_2;
import com.dropbox.core.v2.files.ListFolderResult;

import f3.j_2;
import f3.p_2;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Set only by the constructors, to a value from 0 to 7. It decides how run() casts first and
     * second, so a new overload needs its own code and case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Appends a Dropbox listing page to the caller's list, on whichever thread runs
                // this.
                DropBoxSettings.addFolderEntries( (List) first , (ListFolderResult) second);
                return;
            case 1:
                ((FileListAdapter) first).openLocalFiles( (PhotoFrameMenuActivity) second);
                return;
            case 2:
                ((FlickrPhotosListAdapter) first).setAdapterOnUi( (HierarchicalAdapter) second);
                return;
            case 3:
                ((GooglePhotosAdapter) first).setAdapter( (HierarchicalAdapter) second);
                return;
            case 4:
                g_2.a_2.g( (g_2.a_2) first , (String) second);
                return;
            case 5:
                g_2.a_2.j( (g_2.a_2) first , (Exception) second);
                return;
            case 6:
                n_2.a_2.f( (n_2.a_2) first , (String) second);
                return;
            default:
                p_2 pending =  (p_2) first;
                a4.b_2 provider =  (a4.b_2) second;
                int constant = j_2.h;
                // Locking pending makes the null test of b and the add that follows one step for
                // any other code that locks the same object.
                synchronized ( pending ) {
                    // While b is null the provider itself is queued in a; once b exists,
                    // provider.get() is called at once and its result goes into b.
                    if ( pending.b == null) {
                        pending.a.add(provider);
                    } else {
                        pending.b.add(provider.get());
                    }
                }
                return;
        }
    }

    public DispatchRunnable(FileListAdapter first, PhotoFrameMenuActivity second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(FlickrPhotosListAdapter first, HierarchicalAdapter second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(GooglePhotosAdapter first, HierarchicalAdapter second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload and the next share a first parameter type and differ only in the second, where
     * Exception gives kind 5 and String gives kind 4. A bare null second argument is ambiguous and
     * needs a cast.
     */
    public DispatchRunnable(g_2.a_2 first, Exception second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(g_2.a_2 first, String second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(n_2.a_2 first, String second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(p_2 first, a4.b_2 second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(List first, ListFolderResult second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }
}
