// Stand-in for an obfuscated message class of the measurement SDK (not on Maven Central): the static
// setters/clears and getters app.core.EventBuilder calls; the setters and clears of the fields that a
// getter reads keep what they are given, the others keep nothing.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class m0_2 {
    public static int zza;
    private String owner = "";
    private String region = "";
    private long offset;
    private long count;
    private int level;
    private final List<Object> items = new ArrayList<>();
    private final List<Object> entries = new ArrayList<>();
    private final List<Object> tags = new ArrayList<>();

    public static m0_2 F1() {
        return new m0_2();
    }

    public static void A0(m0_2 message, int p0) {
    }

    public static void B0(m0_2 message, int p0, q0_2 p1) {
        message.entries.set(p0, p1);
    }

    public static void C0(m0_2 message, q0_2 p0) {
    }

    public static void D0(m0_2 message, int p0) {
    }

    public static void E0(m0_2 message, long p0) {
    }

    public static void F0(m0_2 message, long p0) {
    }

    public static void G0(m0_2 message, long p0) {
    }

    public static void H0(m0_2 message, long p0) {
    }

    public static void I0(m0_2 message) {
    }

    public static void J0(m0_2 message, long p0) {
        message.offset = p0;
    }

    public static void K(m0_2 message) {
    }

    public static void K0(m0_2 message) {
    }

    public static void L(m0_2 message, int p0) {
        message.level = p0;
    }

    public static void L0(m0_2 message) {
    }

    public static void M(m0_2 message, int p0, h0_2 p1) {
        message.items.set(p0, p1);
    }

    public static void M0(m0_2 message, String p0) {
    }

    public static void N(m0_2 message, String p0) {
    }

    public static void O(m0_2 message, Iterable p0) {
        p0.forEach(message.items::add);
    }

    public static void O0(m0_2 message, String p0) {
    }

    public static void P(m0_2 message, h0_2 p0) {
        message.items.add(p0);
    }

    public static void Q(m0_2 message, long p0) {
    }

    public static void Q0(m0_2 message, String p0) {
        message.region = p0;
    }

    public static void R(m0_2 message, long p0) {
    }

    public static void R0(m0_2 message, int p0) {
    }

    public static void S(m0_2 message, String p0) {
    }

    public static void S0(m0_2 message, String p0) {
    }

    public static void T(m0_2 message, Iterable p0) {
        p0.forEach(message.tags::add);
    }

    public static void T0(m0_2 message, String p0) {
    }

    public static void V(m0_2 message, String p0) {
    }

    public static void W(m0_2 message, long p0) {
        message.count = p0;
    }

    public static void X(m0_2 message) {
    }

    public static void Y(m0_2 message, String p0) {
        message.owner = p0;
    }

    public static void Z(m0_2 message) {
        message.items.clear();
    }

    public static void a0(m0_2 message, boolean p0) {
    }

    public static void b0(m0_2 message) {
    }

    public static void c0(m0_2 message, String p0) {
    }

    public static void d0(m0_2 message) {
    }

    public static void e0(m0_2 message, long p0) {
    }

    public static void f0(m0_2 message, int p0) {
    }

    public static void g0(m0_2 message, String p0) {
    }

    public static void h0(m0_2 message) {
    }

    public static void i0(m0_2 message, String p0) {
    }

    public static void j0(m0_2 message, boolean p0) {
    }

    public static void k0(m0_2 message, Iterable p0) {
        p0.forEach(message.entries::add);
    }

    public static void l0(m0_2 message) {
        message.tags.clear();
    }

    public static void m0(m0_2 message, String p0) {
    }

    public static void n0(m0_2 message, int p0) {
    }

    public static void o0(m0_2 message) {
    }

    public static void p0(m0_2 message) {
    }

    public static void q0(m0_2 message, long p0) {
    }

    public static void v0(m0_2 message, String p0) {
    }

    public static void w0(m0_2 message) {
    }

    public static void y0(m0_2 message) {
    }

    public String A() {
        return owner;
    }

    public long A1() {
        return offset;
    }

    public h0_2 D1(int index) {
        return (h0_2) items.get(index);
    }

    public q0_2 G1(int index) {
        return (q0_2) entries.get(index);
    }

    public List I() {
        return entries;
    }

    public String I1() {
        return region;
    }

    public List J() {
        return tags;
    }

    public int o1() {
        return items.size();
    }

    public int s1() {
        return level;
    }

    public long w1() {
        return count;
    }
}
