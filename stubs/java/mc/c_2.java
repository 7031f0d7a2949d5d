// Replaces Firebase Dynamic Links' built link (ShortDynamicLink, obfuscated as mc.c_2; the
// library is not served): l() is the link to share, here the plain long link built by
// mc.DynamicLinkService.
package mc;

import android.net.Uri;

public class c_2 {
    private final Uri link;

    public c_2(Uri link) {
        this.link = link;
    }

    public Uri l() {
        return link;
    }
}
