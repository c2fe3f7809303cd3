// Stand-in for the Cast framework (not on Maven Central): the Cast client.
package cast;

public class CastClient extends com.google.android.gms.common.internal.b_2 {
}
