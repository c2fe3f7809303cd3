/*
 * Fluent builder over the message held in the inherited field d, which both constructors create
 * with m0_2.F1(). The setter, clear and add methods call the inherited i() first, then write
 * through one static m0_2 method and return this so calls chain. Getters read d directly without
 * calling i(). Items and entries passed as builders are turned into messages with f() and cast to
 * h0_2 or q0_2.
 */
package app.core;

import app.support.ConstructorMarker;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.q0_2;
import java.util.Collections;
import java.util.List;

/** Builder for event messages. */
 public final class EventBuilder extends f1_2 implements EventOrBuilder {
    public EventBuilder() {
        super(m0_2.F1());
    }

    /**
     * The marker argument is never read, so the message starts from m0_2.F1() exactly as with the
     * no-argument constructor.
     */
    public EventBuilder(ConstructorMarker marker) {
        super(m0_2.F1());
    }

     public final EventBuilder setName(String value) {
        i();
        m0_2.O0((m0_2) d, value);
        return this;
    }

     public final EventBuilder clearName() {
        i();
        m0_2.y0((m0_2) d);
        return this;
    }

     public final EventBuilder clearPayload() {
        i();
        m0_2 message = (m0_2) this.d;
        int value = m0_2.zza;
        throw null;
    }

     public final EventBuilder clearFormat() {
        i();
        m0_2.h0((m0_2) d);
        return this;
    }

     public final EventBuilder clearDuration() {
        i();
        m0_2.b0((m0_2) d);
        return this;
    }

     public final EventBuilder setStartTime(long value) {
        i();
        m0_2.Q((m0_2) d, value);
        return this;
    }

     public final EventBuilder clearStartTime() {
        i();
        m0_2.K0((m0_2) d);
        return this;
    }

     public final EventBuilder setEndTime(long value) {
        i();
        m0_2.G0((m0_2) d, value);
        return this;
    }

     public final EventBuilder clearEndTime() {
        i();
        m0_2.I0((m0_2) d);
        return this;
    }

    /**
     * Replaces the item at index with the message from items.f(). The index goes to m0_2.M
     * unchanged. The result of f() is cast to h0_2, so a builder producing another type fails with
     * ClassCastException.
     */
    public final EventBuilder setItemAt(int index, ItemBuilder items) {
        i();
        m0_2.M((m0_2) d, index, (h0_2) items.f());
        return this;
    }

    public final EventBuilder clearItems() {
        i();
        m0_2.Z((m0_2) d);
        return this;
    }

     public final EventBuilder setLabel(String value) {
        i();
        m0_2.m0((m0_2) d, value);
        return this;
    }

     public final EventBuilder clearLabel() {
        i();
        m0_2.w0((m0_2) d);
        return this;
    }

     public final EventBuilder clearExtra() {
        i();
        m0_2.p0((m0_2) d);
        return this;
    }

     public final EventBuilder setCategory(String value) {
        i();
        m0_2.i0((m0_2) d, value);
        return this;
    }

     public final EventBuilder setCount(long value) {
        i();
        m0_2.W((m0_2) d, value);
        return this;
    }

     public final EventBuilder setAction(String value) {
        i();
        m0_2.g0((m0_2) d, value);
        return this;
    }

     public final EventBuilder setEnabled(boolean value) {
        i();
        m0_2.a0((m0_2) d, value);
        return this;
    }

    public final EventBuilder setTarget(String value) {
        i();
        m0_2.M0((m0_2) d, value);
        return this;
    }

    public final EventBuilder clearTarget() {
        i();
        m0_2.L0((m0_2) d);
        return this;
    }

    /**
     * Read straight from d; like the other getters, it does not call i() first.
     */
    public final int getItemCount() {
        return ((m0_2) d).o1();
    }

    public final EventBuilder setOffset(long value) {
        i();
        m0_2.J0((m0_2) d, value);
        return this;
    }

    public final EventBuilder setLimit(long value) {
        i();
        m0_2.H0((m0_2) d, value);
        return this;
    }

    public final EventBuilder clearLimit() {
        i();
        m0_2.o0((m0_2) d);
        return this;
    }

    public final EventBuilder setOwner(String value) {
        i();
        m0_2.Y((m0_2) d, value);
        return this;
    }

    public final EventBuilder setLevel(int value) {
        i();
        m0_2.L((m0_2) d, value);
        return this;
    }

     public final EventBuilder setVisible(boolean value) {
        i();
        m0_2.j0((m0_2) d, value);
        return this;
    }

    public final EventBuilder setHost(String value) {
        i();
        m0_2.v0((m0_2) d, value);
        return this;
    }

    public final EventBuilder setRetryCount(long value) {
        i();
        m0_2.F0((m0_2) d, value);
        return this;
    }

     public final EventBuilder setPriority(int value) {
        i();
        m0_2.R0((m0_2) d, value);
        return this;
    }

     public final EventBuilder setDeadline(long value) {
        i();
        m0_2.E0((m0_2) d, value);
        return this;
    }

     public final EventBuilder clearSession() {
        i();
        m0_2.X((m0_2) d);
        return this;
    }

    /**
     * Unlike setItemAt, this takes an already built q0_2 rather than a builder, so there is no f()
     * call or cast here; the index is passed on unchanged.
     */
    public final EventBuilder setEntryAt(int index, q0_2 entries) {
        i();
        m0_2.B0((m0_2) d, index, entries);
        return this;
    }

     public final EventBuilder setRegion(String value) {
        i();
        m0_2.Q0((m0_2) d, value);
        return this;
    }

     public final q0_2 getEntryAt(int index) {
        return ((m0_2) d).G1(index);
    }

     /**
      * Reads through m0_2's I1 on d, while setRegion writes through Q0.
      */
     public final String getRegionName() {
        return ((m0_2) d).I1();
    }

     public final String getOwner() {
        return ((m0_2) d).A();
    }

     /**
      * Wrapped in Collections.unmodifiableList so callers cannot add to or remove from the
      * message's list through the result; such calls throw UnsupportedOperationException. Change
      * entries with addAllEntries, setEntryAt or setEntry instead.
      */
     public final List getEntries() {
        return Collections.unmodifiableList(((m0_2) d).I());
    }

    /**
     * Same read-only wrapping as getEntries; tags change through addAllTags or clearTags.
     */
    public final List getTags() {
        return Collections.unmodifiableList(((m0_2) d).J());
    }

    public final int getLevel() {
        return ((m0_2) d).s1();
    }

      public final long getCount() {
        return ((m0_2) d).w1();
    }

    /**
     * setFlagBits, setFlags and setMask each write through a different m0_2 method (A0, f0 and
     * D0), and clearFlagBits calls K.
     */
    public final EventBuilder setFlagBits(int value) {
        i();
        m0_2.A0((m0_2) d, value);
        return this;
    }

    public final EventBuilder setMask(int value) {
        i();
        m0_2.D0((m0_2) d, value);
        return this;
    }

    public final long getOffset() {
        return ((m0_2) d).A1();
    }

    public final EventBuilder setTag(String value) {
        i();
        m0_2.N((m0_2) d, value);
        return this;
    }

     public final h0_2 getItemAt(int index) {
        return ((m0_2) d).D1(index);
    }

     public final EventBuilder setSource(String value) {
        i();
        m0_2.T0((m0_2) d, value);
        return this;
    }

    /**
     * The Iterable is raw and goes to m0_2.k0 unchanged, so element types are not checked in this
     * class.
     */
    public final EventBuilder addAllEntries(Iterable entries) {
        i();
        m0_2.k0((m0_2) d, entries);
        return this;
    }

    public final EventBuilder setSession(String value) {
        i();
        m0_2.c0((m0_2) d, value);
        return this;
    }

    public final EventBuilder addAllTags(Iterable tags) {
        i();
        m0_2.T((m0_2) d, tags);
        return this;
    }

    public final EventBuilder setPath(String value) {
        i();
        m0_2.S0((m0_2) d, value);
        return this;
    }

     /**
      * Takes ready messages rather than ItemBuilders: the Iterable goes to m0_2.O unchanged, with
      * no f() call or h0_2 cast.
      */
     public final EventBuilder addAllItems(Iterable items) {
        i();
        m0_2.O((m0_2) d, items);
        return this;
    }

    public final EventBuilder setLocale(String value) {
        i();
        m0_2.V((m0_2) d, value);
        return this;
    }

     /**
      * Appends one item; like setItemAt, it calls f() on the builder and casts the result to h0_2.
      */
     public final EventBuilder addItem(ItemBuilder items) {
        i();
        m0_2.P((m0_2) d, (h0_2) items.f());
        return this;
    }

     /**
      * Goes through m0_2.n0, not the R0 used by setPriority, so the two setters are separate calls
      * on the message.
      */
     public final EventBuilder setPriorityLevel(int value) {
        i();
        m0_2.n0((m0_2) d, value);
        return this;
    }

    public final EventBuilder setFlags(int value) {
        i();
        m0_2.f0((m0_2) d, value);
        return this;
    }

    /**
     * Both setEntryBuilder and setEntry end in m0_2.C0. This one first builds the entry with
     * value.f() and casts it to q0_2, while setEntry passes its q0_2 as is.
     */
    public final EventBuilder setEntryBuilder(EntryBuilder value) {
        i();
        m0_2.C0((m0_2) d, (q0_2) value.f());
        return this;
    }

      public final EventBuilder setTimeout(long value) {
        i();
        m0_2.R((m0_2) d, value);
        return this;
    }

     public final EventBuilder setEntry(q0_2 value) {
        i();
        m0_2.C0((m0_2) d, value);
        return this;
    }

    public final EventBuilder setSize(long value) {
        i();
        m0_2.q0((m0_2) d, value);
        return this;
    }

    /**
     * Paired by name with setEnabled, but it calls m0_2.d0, while setEnabled calls a0.
     */
    public final EventBuilder clearEnabled() {
        i();
        m0_2.d0((m0_2) d);
        return this;
    }

    public final EventBuilder setDomain(String value) {
        i();
        m0_2.S((m0_2) d, value);
        return this;
    }

    public final EventBuilder clearTags() {
        i();
        m0_2.l0((m0_2) d);
        return this;
    }

   public final EventBuilder setDuration(long value) {
        i();
        m0_2.e0((m0_2) d, value);
        return this;
    }

    public final EventBuilder clearFlagBits() {
        i();
        m0_2.K((m0_2) d);
        return this;
    }
}
