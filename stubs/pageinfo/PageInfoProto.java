// Stand-in for a merged-lambda target inside a bundled library (AppLovin ExoPlayer / Google transport / Firebase internals, served by no registry): Firebase's optional provider; its handler that does nothing.
package pageinfo;

import pending.PendingValue;

public final class PageInfoProto {
    public static final PendingValue.Handler<Object> defaultHandler = source -> {
    };
}
