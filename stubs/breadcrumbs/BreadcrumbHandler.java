// Stand-in for a Crashlytics breadcrumb interface (Crashlytics is not on Maven Central): the member the app's code calls.
package breadcrumbs;

/** Takes one breadcrumb, serialized as JSON. */
public interface BreadcrumbHandler {
  void handleBreadcrumb(String breadcrumb);
}
