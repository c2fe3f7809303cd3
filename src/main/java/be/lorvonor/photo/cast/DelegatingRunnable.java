/*
 * Packs one of nine calls and its arguments into a Runnable so that the call can run later,
 * wherever the Runnable is handed. Each constructor picks a kind from 0 to 8 by its parameter
 * types and stores the three values as plain Objects. run() switches on that kind, casts the
 * values back and makes the matching call. The constructor chosen therefore fixes the call. The
 * casts cannot fail, because kind and the stored values are set together once and are final.
 */
package be.lorvonor.photo.cast;

import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.file.FileListAdapter;
import be.lorvonor.photo.menu.file.LocalFilesAdapter;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.v_2;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.util.Set;

public final class DelegatingRunnable implements Runnable {
    /**
     * Selects the branch in run(). It is 0 to 8 and is set only by the constructor that matches
     * the argument types.
     */
    public final int kind;
    /**
     * The call target or receiver, and the next two fields hold the arguments. They are typed
     * Object so that one class can carry every kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatingRunnable(CastReceiverRemote first, String second, String third) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(NanoHTTPDPooled first, Socket second, InputStream third) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(FileListAdapter first, File[] second, File third) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(LocalFilesAdapter first, Set second, Set third) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(LocalFilesAdapter first, File second, PhotoFrameMenuActivity third) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(g_2.a_2 first, v_2 second, h_2 third) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(com.applovin.exoplayer2.d.g_2.a_2 first, com.applovin.exoplayer2.d.g_2 second, Exception third) {
        kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(q_2.a_2 first, q_2 second, m_2 third) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelegatingRunnable(n_2.a_2 first, v_2 second, h_2 third) {
        kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 and 1 go through static methods that take the receiver as their first
            // argument, not through a direct instance call.
            case 0 -> CastReceiverRemote.sendImage((CastReceiverRemote) first, (String) second, (String) third);
            case 1 -> NanoHTTPDPooled.handleClient((NanoHTTPDPooled) first, (Socket) second, (InputStream) third);
            // Kinds 2 to 4 call instance methods on the stored adapter, passing the other two
            // values in constructor order.
            case 2 -> ((FileListAdapter) first).updateFolder((File[]) second, (File) third);
            case 3 -> ((LocalFilesAdapter) first).applyFoundFiles((Set) second, (Set) third);
            case 4 -> ((LocalFilesAdapter) first).openFileList((File) second, (PhotoFrameMenuActivity) third);
            // Kinds 5 to 7 forward the three values unchanged to static methods of the imported
            // types.
            case 5 -> g_2.a_2.f((g_2.a_2) first, (v_2) second, (h_2) third);
            case 6 -> com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) first, (com.applovin.exoplayer2.d.g_2) second, (Exception) third);
            case 7 -> q_2.a_2.c((q_2.a_2) first, (q_2) second, (m_2) third);
            // Kind 8 takes the default branch. Only the last constructor sets it, so no other
            // value reaches this branch.
            default -> n_2.a_2.c((n_2.a_2) first, (v_2) second, (h_2) third);
        }
    }
}
