/*
 * Packs one of two unrelated jobs into a single Runnable. The constructor that is used sets kind
 * and stores its four arguments in untyped fields, and run casts them back to the same types. Kind
 * 0 forwards a file list, a root folder and selection flags to SambaListAdapter.showFolderUi. Kind
 * 1 looks up a k_2 through the owning d0.a_2 and reports the outcome to a g_2 callback.
 */
package be.lorvonor.photo.menu.samba;

import java.util.Objects;
import java.util.logging.Logger;

import jcifs.smb.SmbFile;
import v.g_2;
import y.m_2;
import y.q_2;
import z.k_2;

/**
 * Runnable that performs one of two tasks, selected by {@code kind}.
 */
public final class SambaWorker implements Runnable {
    /**
     * Only 0 or 1 is ever set, and run sends every value other than 0 to the second branch through
     * the default label.
     */
    public final int kind;
    public final Object owner;
    /**
     * What these three hold depends on kind, and run casts each one back to the type its
     * constructor took.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SambaListAdapter)this.owner).showFolderUi((SmbFile[])this.firstArg, (SmbFile)this.secondArg, (boolean[])this.thirdArg);
                return;
            case 1:
            default:
                d0.a_2 worker = (d0.a_2)this.owner;
                q_2 transportContext = (q_2)this.firstArg;
                g_2 callback = (g_2)this.secondArg;
                m_2 builder = (m_2)this.thirdArg;
                Logger logger = d0.a_2.f;
                // This runs before the try block, so a null owner throws out of run without
                // reaching the callback.
                Objects.requireNonNull(worker);

                try {
                    k_2 backend = worker.c.a(transportContext.b());
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", transportContext.b());
                        d0.a_2.f.warning(message);
                        callback.a(new IllegalArgumentException(message));
                    } else {
                        m_2 event = backend.a(builder);
                        worker.e.f(new d.a_2(worker, transportContext, event));
                        // The callback gets null once worker.e.f returns. It gets an
                        // IllegalArgumentException when no backend is found, or whatever Exception
                        // the lookup, backend.a or worker.e.f threw.
                        callback.a(null);
                    }
                } catch (Exception e) {
                    d0.a_2.f.warning("Error scheduling event " + e.getMessage());
                    callback.a(e);
                }
                return;
        }
    }

    public SambaWorker(SambaListAdapter online, SmbFile[] files, SmbFile rootFolder, boolean[] selectedFiles) {
        this.kind = 0;

        this.owner = online;
        this.firstArg = files;
        this.secondArg = rootFolder;
        this.thirdArg = selectedFiles;
    }

    public SambaWorker(d0.a_2 worker, q_2 transportContext, g_2 callback, m_2 builder) {
        this.kind = 1;

        this.owner = worker;
        this.firstArg = transportContext;
        this.secondArg = callback;
        this.thirdArg = builder;
    }
}
