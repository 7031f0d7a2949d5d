package breadcrumbs;

/** Told each breadcrumb (a short line about an analytics event) as it is recorded. */
public interface BreadcrumbListener {
    void onBreadcrumb(String breadcrumb);
}
