/*
 * Part of the replacement of the app's server (see Backend): the place lists of getGeoList (countries, then a
 * country's states, then a state's cities) and the "how did you hear of us" list of getUserReferenceList /
 * setUserReference. The places are a small seed table (rows: id, parent id, name[, country code]); more can be
 * added with add().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Refused;

final class Geo {
    /** {id, parentId, name, countryCode}: parent "" = country, a country id = state, a state id = city. */
    static final List<String[]> PLACES = new ArrayList<>();

    static {
        add("1", "", "India", "IN");
        add("2", "", "United States", "US");
        add("3", "", "United Kingdom", "GB");
        add("11", "1", "Maharashtra", "");
        add("12", "1", "Karnataka", "");
        add("13", "1", "Delhi", "");
        add("21", "2", "California", "");
        add("22", "2", "New York", "");
        add("31", "3", "England", "");
        add("111", "11", "Mumbai", "");
        add("112", "11", "Pune", "");
        add("121", "12", "Bengaluru", "");
        add("131", "13", "New Delhi", "");
        add("211", "21", "San Francisco", "");
        add("212", "21", "Los Angeles", "");
        add("221", "22", "New York City", "");
        add("311", "31", "London", "");
        add("312", "31", "Manchester", "");
    }

    private Geo() {
    }

    static void add(String id, String parent, String name, String countryCode) {
        PLACES.add(new String[]{id, parent, name, countryCode});
    }

    static String[] place(String id) {
        for (String[] p : PLACES) if (p[0].equals(id)) return p;
        return null;
    }

    static String cityName(String cityId) {
        String[] city = place(cityId), state = city == null ? null : place(city[1]);
        String[] country = state == null ? null : place(state[1]);
        if (country == null) return "";
        return city[2] + ", " + state[2] + ", " + country[2];
    }

    static JsonArray children(String parent, String nameKey, boolean country) {
        JsonArray a = new JsonArray();
        for (String[] p : PLACES) {
            if (!p[1].equals(parent)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(p[0]));
            o.addProperty(nameKey, p[2]);
            if (country) {
                o.addProperty("countryCode", p[3]);
                o.addProperty("showInFilter", "Y");
            }
            a.add(o);
        }
        return a;
    }

    static void register(Backend b) {
        b.on("getGeoList", c -> {
            JsonObject o = new JsonObject();
            String state = c.str("stateId"), country = c.str("countryId");
            if (state != null && !state.isEmpty()) {
                if (place(state) == null) throw new Refused("106", "State not found.");
                o.add("cityList", children(state, "cName", false));
            } else if (country != null && !country.isEmpty()) {
                if (place(country) == null) throw new Refused("106", "Country not found.");
                o.add("stateList", children(country, "sName", false));
            } else {
                o.add("countryList", children("", "cName", true));
            }
            o.addProperty("campaignAskWhyCityDescription", "Your city helps us show you people near you.");
            return o;
        });
        b.on("getUserReferenceList", c -> {
            JsonArray a = new JsonArray();
            String[] refs = b.settings.get("userReferences").split("\\|");
            for (int i = 0; i < refs.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i + 1));
                o.addProperty("refName", refs[i]);
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("userReferenceList", a);
            return o;
        });
        b.on("setUserReference", c -> {
            String[] refs = b.settings.get("userReferences").split("\\|");
            int id;
            try {
                id = Integer.parseInt(c.need("refId"));
            } catch (NumberFormatException e) {
                id = 0;
            }
            if (id < 1 || id > refs.length) throw new Refused("101", "refId is not in the list.");
            c.user.refName = refs[id - 1];
            JsonObject o = Backend.ok("Thank you.");
            o.addProperty("refCode", c.user.refName);
            return o;
        });
    }
}
