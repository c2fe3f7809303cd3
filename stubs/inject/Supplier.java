// Stand-in for dagger's Provider (datatransport internals, renamed in this tree; the runtime AAR uses other names): a value supplier.
package inject;

public interface Supplier<T> {
    T get();
}
