/*
 * Computes a value on each zzb() call by casting its source to bv and passing source.a() through
 * jp.b.
 */
package ads;

public final class ValueProvider implements bf1 {
    public final kf1 source;

    public ValueProvider(kf1 source) {
        this.source = source;
    }

    @Override
    public final Object zzb() {
        bv source = (bv) this.source;
        return jp.b(source.a()).a();
    }
}
