// Stand-in for gax's UnaryCallable (renamed in this tree): the one call TracedCall makes and overrides.
package call;

import futures.ResultFuture;

public abstract class PageInfoProto<RequestT, ResponseT> {
    public abstract ResultFuture<ResponseT> call(RequestT request, com.google.api.gax.rpc.a_2 context);
}
