// Stand-in: the ad SDK's listener source interface (not on Maven Central); AdResponseSource extends it.
package ads;

public interface AdListenerSource {
}
