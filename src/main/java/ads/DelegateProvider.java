/*
 * Lets a provider be handed out before its target exists: setDelegate installs the target once,
 * and get forwards to it.
 */
package ads;

public final class DelegateProvider<T> implements Factory<T> {
  public Provider<T> delegate;

  public static <T> void setDelegate(Provider<T> scoped, Provider<T> delegate) {
    // A provider of any other class fails this cast with a ClassCastException.
    DelegateProvider<T> asDelegatePovider = (DelegateProvider<T>) scoped;
    if (asDelegatePovider.delegate != null) {
      // A second install is rejected, so the target cannot be swapped once set.
      throw new IllegalStateException();
    }
    asDelegatePovider.delegate = delegate;
  }

  @Override
  public T get() {
    Provider<T> delegate = this.delegate;
    if (delegate == null) {
      // Calling get before setDelegate has run throws rather than returning null.
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
