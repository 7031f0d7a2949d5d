package mc;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the share links of the app without a link service: the link's own address and the
 * parameters put in {@link LinkBuilder#parameters} (st, si, sd, apn, ibi, isi, efr, ...) make one
 * plain long link, delivered at once through a finished task.
 */
public final class DynamicLinkService {
    private static DynamicLinkService instance;

    public static synchronized DynamicLinkService getInstance() {
        if (instance == null) {
            instance = new DynamicLinkService();
        }
        return instance;
    }

    public LinkBuilder createLink() {
        return new LinkBuilder();
    }

    /**
     * The link that opened the app: the deep link of a built link (its link= parameter) or the
     * opening address itself; null when the app was not opened with a link.
     */
    public links.DynamicLinkData getDynamicLink(android.content.Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return null;
        }
        String link = data.getQueryParameter("link");
        return new links.DynamicLinkData(link != null ? Uri.parse(link) : data);
    }

    public static final class LinkBuilder {
        /** The link parameters; callers add theirs with putAll. */
        public final Bundle parameters = new Bundle();
        private Uri link;
        private String domainUriPrefix;

        public LinkBuilder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /** The links are served from the app's own address: the prefix is the link's scheme and host. */
        public LinkBuilder applyDomainUriPrefix() {
            if (link != null && link.getScheme() != null && link.getAuthority() != null) {
                domainUriPrefix = link.getScheme() + "://" + link.getAuthority();
            }
            return this;
        }

        /** The long link: the prefix, then link=<the link> and every parameter as a query value. */
        public ba.g_2 buildShortLink() {
            if (link == null) {
                return new ba.g_2(null, new IllegalArgumentException("No link set"));
            }
            String prefix = domainUriPrefix != null ? domainUriPrefix : link.getScheme() + "://" + link.getAuthority();
            Uri.Builder builder = Uri.parse(prefix + "/").buildUpon();
            builder.appendQueryParameter("link", link.toString());
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null && !value.toString().isEmpty()) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
            return new ba.g_2(new c_2(builder.build()), null);
        }
    }
}
