// Stand-in for a task-completion listener (datatransport internals, renamed in this tree; the runtime AAR uses other names): the one callback the store's lambdas implement.
package transport;

public interface Keyed {
    void onComplete(Exception exc);
}
