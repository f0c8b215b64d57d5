// Stand-in for Crashlytics BreadcrumbSource: takes the handler that breadcrumbs go to.
package crash;

import reporting.BreadcrumbHandler;

public interface BreadcrumbSource {
    void k(BreadcrumbHandler handler);
}
