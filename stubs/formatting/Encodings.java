// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): the default encoding set.
package formatting;

public final class Encodings {
    public static final Encodings DEFAULT = new Encodings();
}
