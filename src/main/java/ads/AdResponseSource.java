/*
 * A source of ad listeners that can also return an AdResponse.
 */
package ads;

public interface AdResponseSource extends AdListenerSource {

    AdResponse getResponse();
}
