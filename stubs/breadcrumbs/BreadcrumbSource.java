// Stand-in for a Crashlytics breadcrumb interface (Crashlytics is not on Maven Central): the member the app's code calls.
package breadcrumbs;

/** A source of breadcrumbs that hands each one to the registered handler. */
public interface BreadcrumbSource {
  void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
