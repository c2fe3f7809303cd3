/*
 * Exposes one small class under many callback interfaces, so a single shared instance can be
 * handed wherever any of them is expected. Most methods forward their arguments straight to a
 * static helper and return its result, with no state of their own. The only field, kind, is set
 * once in the constructor and is read only by fromBundle, which uses it to choose among three
 * bundle readers. apply is the one method with real logic: it turns the rows of a database cursor
 * into a list of built objects. The eleven static instances cover kinds 0 to 10, so callers can
 * share them instead of constructing new ones.
 */
package be.lorvonor.photo.menu;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.f.d_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.firebase.components.ComponentRegistrar;

import app.settings.SqliteEventStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import transport.ContextId;

import y.i_2;
import y.q_2;

public final class DispatchAdapter implements p_2.b_2, g_2.a_2, h_2, com.applovin.exoplayer2.g.e.g_2.a_2, l_2, SqliteEventStore.CursorFunction, f3.g_2, n3.a_2.a_3 {
    // selects the variant used by fromBundle
    public final int kind;

    /**
     * The value is stored unchanged; only 2 and 6 have their own branch in fromBundle, and every
     * other value, including negatives, takes the default branch.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        // Returns whatever the registrar reports, with no filtering or ordering added here.
        return componentRegistrar.getComponents();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // The adapter passes itself as the first argument, so the helper can call back into this
        // object.
        return b0_2.a(this, uri, map);
    }

    @Override
    public void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
    }

    @Override
    public Object b(JsonReader jsonReader) {
        return n3.a_2.a(jsonReader);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return w_2.b();
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return d_2.f(first, second, third, fourth, fifth);
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // For example, variant2 reads the bundle with an.e_2.b and variant6 with the a_3 reader,
        // while variant0, variant3 or variant10 all fall through to the m.b_2 reader.
        switch (this.kind){
            case 2:
                return an.e_2.b(bundle);
            case 6:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            default:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
        }
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public Object apply(Object obj) {
        // A non-Cursor argument fails here with a ClassCastException before any row is read.
        Cursor cursor = (Cursor) obj;
        ContextId ignored = SqliteEventStore.DEFAULT_ID;
        ArrayList arrayList = new ArrayList();
        // moveToNext starts before the first row, so each row adds exactly one element, and an
        // empty cursor yields an empty list. Column 0 is never read.
        while (cursor.moveToNext()) {
            q_2.a_2 aBuilder = q_2.a();
            aBuilder.b(cursor.getString(1));
            aBuilder.c(i0.a_2.b(cursor.getInt(2)));
            String string2 = cursor.getString(3);
            // A null column 3 stays null; any other value is Base64-decoded with flag 0, the
            // default alphabet.
            byte[] bytes = string2 == null ? null : Base64.decode(string2, 0);
            // The builder is cast so that field b can be set directly; a builder of any other type
            // would throw here.
            i_2.b_2 concreteBuilder = (i_2.b_2) aBuilder;
            concreteBuilder.b = bytes;
            arrayList.add(concreteBuilder.a());
        }
        return arrayList;
    }


    /**
     * kind is final, so instances with the same kind behave identically and these can be shared
     * freely.
     */
    public static final DispatchAdapter variant0 = new DispatchAdapter(0);
    public static final DispatchAdapter variant1 = new DispatchAdapter(1);
    public static final DispatchAdapter variant2 = new DispatchAdapter(2);
    public static final DispatchAdapter variant3 = new DispatchAdapter(3);
    public static final DispatchAdapter variant4 = new DispatchAdapter(4);
    public static final DispatchAdapter variant5 = new DispatchAdapter(5);
    public static final DispatchAdapter variant6 = new DispatchAdapter(6);
    public static final DispatchAdapter variant7 = new DispatchAdapter(7);
    public static final DispatchAdapter variant8 = new DispatchAdapter(8);
    public static final DispatchAdapter variant9 = new DispatchAdapter(9);
    public static final DispatchAdapter variant10 = new DispatchAdapter(10);
}
