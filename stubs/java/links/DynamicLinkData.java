// Replaces Firebase Dynamic Links' pending link data (PendingDynamicLinkData; the library is not
// served), under the name the app's callback uses: the deep link that opened the app.
package links;

import android.net.Uri;

public class DynamicLinkData {
    private final Uri link;

    public DynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
