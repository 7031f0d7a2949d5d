/*
 * Part of the replacement of the app's server (see Backend): profile, pictures, notification alert settings,
 * account deletion, contact and link endpoints, computed from what Backend keeps.
 * Pictures sent as Base64 are kept by the server and served back at GET /files/<id>.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

import backend.Backend.Refused;
import backend.Backend.User;

final class Settings {
    /** Alert parameters of GetPushSettingsResponse, with the text each row shows. */
    static final String[][] ALERTS = {
            {"push", "Push notifications"}, {"sound", "Notification sound"}, {"snooze", "Snooze notifications"},
            {"message", "Message notifications"}, {"chat", "Chat notifications"}, {"mutedChats", "Muted chats"},
            {"userJoin", "When a friend joins"}, {"sensitiveContent", "Show sensitive content"}};

    private Settings() {
    }

    static String alert(User u, String parameter) {
        return u.alerts.getOrDefault(parameter, "sensitiveContent".equals(parameter) || "snooze".equals(parameter) ? "N" : "Y");
    }

    /** Keeps a Base64 picture and gives its URL; null or blank stays as it was. */
    static String picture(Backend b, String base64, String old) {
        if (base64 == null || base64.trim().isEmpty()) return old;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            throw new Refused("101", "The picture is not valid Base64.");
        }
        String id = b.newId();
        b.files.put(id, bytes);
        return b.base() + "files/" + id;
    }

    /** A page of HTML the server hands out (settings NAME + "Html"). */
    static JsonObject page(Backend b, String name) {
        String html = b.settings.get(name + "Html");
        if (html == null) throw new Refused("106", "Page not found.");
        JsonObject o = new JsonObject();
        o.addProperty("htmlText", html);
        return o;
    }

    static void register(Backend b) {
        b.on("getUserProfileaData", c -> {
            User u = c.str("userId") == null || c.str("userId").isEmpty() ? c.user : b.user(c.str("userId"));
            if (u != c.user && !Social.visible(c.user, u)) throw new Refused("107", "This profile is not available.");
            JsonObject d = new JsonObject();
            d.addProperty("loginUserId", c.user.id);
            d.addProperty("userName", u.name());
            d.addProperty("userProfilePicture", u.largeProfilePicture.isEmpty() ? u.profilePicture : u.largeProfilePicture);
            d.addProperty("coverLargePicture", u.largeCoverPicture);
            d.addProperty("followStatus", u == c.user ? "Self" : Social.status(c.user, u));
            // the profile's friend button shows this label (the app's label_add_friend / label_friends_with_checkmark_icon /
            // label_cancel / label_accept)
            String status = u == c.user ? "" : Social.status(c.user, u);
            d.addProperty("loginUserProfileRelation", status.equals("Friend Request Sent") ? "Cancel"
                    : status.equals("Friend Request Received") ? "Accept" : status.equals("Friends") ? "Friends \u2713" : status);
            JsonObject o = new JsonObject();
            o.add("userProfileData", d);
            return o;
        });

        b.on("updateProfile", c -> {
            User u = c.user;
            String password = c.str("password");
            if (password != null && !password.isEmpty()) {
                if (!password.equals(u.password) && !u.password.equals(c.str("oldPassword"))) {
                    throw new Refused("103", "The old password you entered is incorrect.");
                }
                Backend.checkPassword(password);
                u.password = password;
            }
            String email = c.str("emailAddress");
            if (email != null && !email.trim().isEmpty() && !email.trim().equalsIgnoreCase(u.email)) {
                if (!Backend.EMAIL.matcher(email.trim()).matches()) throw new Refused("101", "Please enter valid email Id.");
                if (b.userByEmail(email) != null) throw new Refused("104", "This email Id is already registered.");
                u.email = email.trim().toLowerCase(java.util.Locale.ROOT);
            }
            String first = c.str("firstName"), last = c.str("lastName");
            if (first != null) {
                if (first.trim().isEmpty() || first.trim().length() > 30) {
                    throw new Refused("101", "Please enter valid First Name of minimum 1 and Max 30 Characters");
                }
                u.firstName = first.trim();
            }
            if (last != null) {
                if (last.trim().isEmpty()) throw new Refused("101", "Please enter valid Last Name.");
                u.lastName = last.trim();
            }
            if (c.str("gender") != null && !c.str("gender").isEmpty()) u.gender = c.str("gender");
            if (c.str("countryId") != null) u.countryId = c.str("countryId");
            if (c.str("stateId") != null) u.stateId = c.str("stateId");
            if (c.str("cityId") != null) {
                u.cityId = c.str("cityId");
                u.geoName = Geo.cityName(u.cityId);
            }
            JsonObject o = b.account(u);
            o.addProperty("token", c.header("authToken"));
            o.addProperty("errorMessage", "Profile updated.");
            return o;
        });

        b.on("validatePassword", c -> {
            String password = c.str("password") != null ? c.str("password") : c.need("oldPassword");
            if (!password.equals(c.user.password)) throw new Refused("103", "The password you entered is incorrect.");
            JsonObject o = b.account(c.user);
            o.addProperty("token", c.header("authToken"));
            return o;
        });

        b.on("updateUserCoverAndProfileImage", c -> {
            User u = c.user;
            String type = c.need("typeOfImage").toLowerCase(java.util.Locale.ROOT);
            c.need("largeImage");
            if (type.startsWith("cover")) {
                u.coverPicture = picture(b, c.str("smallImage"), u.coverPicture);
                u.largeCoverPicture = picture(b, c.str("largeImage"), u.largeCoverPicture);
            } else if (type.startsWith("profile")) {
                u.profilePicture = picture(b, c.str("smallImage"), u.profilePicture);
                u.largeProfilePicture = picture(b, c.str("largeImage"), u.largeProfilePicture);
            } else {
                throw new Refused("101", "typeOfImage must be profile or cover.");
            }
            JsonObject o = Backend.ok("Picture updated.");
            o.addProperty("profilePicture", u.profilePicture);
            o.addProperty("largeProfilePicture", u.largeProfilePicture);
            o.addProperty("coverPicture", u.coverPicture);
            o.addProperty("largeCoverPicture", u.largeCoverPicture);
            return o;
        });

        b.on("getAllNotificationAlertSettings", c -> {
            JsonObject o = new JsonObject();
            for (String[] a : ALERTS) {
                JsonObject s = new JsonObject();
                s.addProperty("description", a[1]);
                s.addProperty("currentStatus", alert(c.user, a[0]));
                s.addProperty("parameter", a[0]);
                s.addProperty("screenId", c.str("screenId"));
                o.add(a[0], s);
            }
            o.addProperty("notificationPreferredTime", c.user.preferredNotificationTime);
            return o;
        });
        b.on("updateNotificationAlertSettings", c -> {
            String parameter = c.need("parameter"), value = c.need("value").toUpperCase(java.util.Locale.ROOT);
            boolean known = false;
            for (String[] a : ALERTS) known |= a[0].equals(parameter);
            if (!known) throw new Refused("101", "Unknown parameter " + parameter + ".");
            if (!value.equals("Y") && !value.equals("N")) throw new Refused("101", "value must be Y or N.");
            c.user.alerts.put(parameter, value);
            return Backend.ok("Settings updated.");
        });
        b.on("updatePreferredNotificationTime", c -> {
            String time = c.need("time");
            if (!time.matches("(?i)\\d{1,2}:\\d{2}(:\\d{2})?( ?[AP]M)?")) throw new Refused("101", "Please select correct hour/minutes");
            c.user.preferredNotificationTime = time;
            return Backend.ok("Summary time updated.");
        });
        b.open("UpdateAndroidNotificationStatus", c -> {
            String status = c.need("notificationStatus").toUpperCase(java.util.Locale.ROOT);
            if (c.user != null) c.user.alerts.put("push", status.startsWith("Y") ? "Y" : "N"); // a guest's is accepted, held nowhere
            return Backend.ok("Notification status updated.");
        });

        // Terms and privacy together (sign-up), else terms (tnc Y), privacy (tnc N) or a named page (property).
        b.open("getTermsAndConditionAndPolicy", c -> page(b, "termsAndPolicy"));
        b.open("getTermsConditions", c -> {
            String property = c.str("property");
            if (property != null && !property.trim().isEmpty()) return page(b, property.trim());
            return page(b, "Y".equalsIgnoreCase(c.str("tnc")) ? "terms" : "privacy");
        });

        b.on("getUserAcctDeletedReasonList", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", b.settings.get("deleteTitle"));
            o.addProperty("subtitle", b.settings.get("deleteSubtitle"));
            JsonArray list = new JsonArray();
            for (String reason : b.settings.get("deleteReasons").split("\\|")) {
                JsonObject r = new JsonObject();
                r.addProperty("reason", reason);
                r.addProperty("otherReason", reason.equalsIgnoreCase("Other") ? "Y" : "N");
                list.add(r);
            }
            o.add("reasonsList", list);
            return o;
        });
        b.on("deleteAccount", c -> {
            String reason = c.need("reason");
            User u = c.user;
            u.deleted = true;
            b.sessions.values().removeIf(id -> id.equals(u.id));
            for (User other : b.users.values()) {
                other.friends.remove(u.id);
                other.sentRequests.remove(u.id);
            }
            JsonObject r = new JsonObject();
            r.addProperty("serviceName", "deleteAccount");
            r.addProperty("userId", u.id);
            r.addProperty("reason", reason);
            r.addProperty("time", Backend.now());
            b.reports.add(r);
            return Backend.ok("Your account is deleted.");
        });
        b.open("contactUs", c -> {
            JsonObject r = c.body.deepCopy();
            r.addProperty("userId", c.user == null ? "" : c.user.id);
            r.addProperty("time", Backend.now());
            boolean text = false;
            for (String k : new String[]{"message", "description", "text", "feedback"}) text |= c.str(k) != null && !c.str(k).trim().isEmpty();
            if (!text) throw new Refused("101", "message is required.");
            b.reports.add(r);
            return Backend.ok("Thank you. Your message has been sent.");
        });

        b.on("getUserLinkInfo", c -> {
            JsonObject o = new JsonObject();
            String link = b.base() + "link?linkUserId=" + c.user.id + "&linkType=" + (c.str("activityType") == null ? "InviteFriend" : c.str("activityType"));
            o.addProperty("title", c.user.name() + " invites you");
            o.addProperty("linkUserId", c.user.id);
            o.addProperty("userLink", link);
            // a link naming the activity, play group or song that the call names (an invite names "-1"), else the user's stored one
            String id = c.str("activityId");
            o.addProperty("shortLink", id == null || id.isEmpty() || id.equals("-1") ? b.shortLinks.getOrDefault(c.user.id, "") : link + "&activityId=" + id);
            o.addProperty("linkType", c.str("activityType") == null ? "InviteFriend" : c.str("activityType"));
            // the picture of the activity the call names (its feed row's), else the user's own
            Questions.Question shared = id == null ? null : b.questions.get(id);
            o.addProperty("activityImageUrl", shared == null ? c.user.largeProfilePicture : Questions.row(b, c.user, shared).get("activityImageLargeUrl").getAsString());
            o.addProperty("activityText", c.str("activityText") == null ? "" : c.str("activityText"));
            return o;
        });
        b.on("updateAppShortLink", c -> {
            String id = c.need("linkUserId");
            if (!id.equals(c.user.id)) throw new Refused("107", "This link belongs to another user.");
            b.shortLinks.put(id, c.need("shortUrl"));
            return Backend.ok("Link saved.");
        });
        // The invite screen's pictures (settings inviteImages: rows split by '|', a row's picture URLs by ','); with
        // none set, the replacement's own: two rows of two.
        String[] own = new String[4];
        for (int i = 0; i < own.length; i++) own[i] = Activities.file(b, Activities.png(new int[]{0x3F51B5, 0xE91E63, 0x009688, 0xFF9800}[i]));
        b.on("getInviteFriendImageInfo", c -> {
            JsonArray list = new JsonArray();
            String images = b.settings.get("inviteImages");
            if (images.isEmpty()) images = Activities.url(b, own[0]) + "," + Activities.url(b, own[1]) + "|" + Activities.url(b, own[2]) + "," + Activities.url(b, own[3]);
            String[] rows = images.split("\\|");
            for (int i = 0; i < rows.length; i++) {
                for (String url : rows[i].split(",")) {
                    if (url.trim().isEmpty()) continue;
                    JsonObject image = new JsonObject();
                    image.addProperty("imageRow", String.valueOf(i + 1));
                    image.addProperty("imageName", url.trim());
                    list.add(image);
                }
            }
            JsonObject o = new JsonObject();
            o.add("inviteFriendImageInfoList", list);
            return o;
        });

        Geo.register(b);
    }
}
