// Stand-in for Crashlytics BreadcrumbHandler: writes breadcrumbs to the core's log.
package reporting;

public final class BreadcrumbHandler {
    public final CrashController controller;

    public BreadcrumbHandler(CrashController controller) {
        this.controller = controller;
    }
}
