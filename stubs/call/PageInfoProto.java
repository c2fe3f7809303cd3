// Stand-in for gax's UnaryCallable (renamed in this tree): the one call TracedCall makes and overrides. Kept:
// gax's futureCall takes an ApiCallContext, whose withTracer takes gax's ApiTracer, not the app's CallListener.
package call;

import com.google.api.core.ApiFuture;

public abstract class PageInfoProto<RequestT, ResponseT> {
    public abstract ApiFuture<ResponseT> call(RequestT request, com.google.api.gax.rpc.a_2 context);
}
