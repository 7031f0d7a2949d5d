/*
 * Builds a shared set of named entries from a JSON object. Each top-level key maps to an object
 * whose "k" field holds a comma-separated key list and whose "v" field holds a value. parse adds
 * entries to one companion-held set. The getters wrap each read in FensaTix crash reporting and
 * return null once a crash is recorded.
 */
package app.config

import app.fensatix.FensaTix
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

class ConfigEntry(private val name: String, private val keys: List<String>, private val value: String) {
    companion object {
        /**
         * All callers share this set, and CopyOnWriteArraySet lets readers iterate while parse
         * adds to it. ConfigEntry does not override equals, so two entries with identical fields
         * both stay in the set.
         */
        private val entries = CopyOnWriteArraySet<ConfigEntry>()

        @JvmStatic
        fun getEntries(): Set<ConfigEntry>? {
            // Once FensaTix has recorded a crash for this class, this returns null without
            // reading the set again.
            if (FensaTix.isReported(ConfigEntry::class.java)) {
                return null
            }
            return try {
                entries
            } catch (th: Throwable) {
                FensaTix.reportCrash(th, ConfigEntry::class.java)
                null
            }
        }

        fun parse(json: JSONObject) {
            val keys: Iterator<String> = json.keys()
            while (keys.hasNext()) {
                val name = keys.next()
                // A value that is not a JSON object is skipped.
                val property = json.optJSONObject(name) ?: continue
                val k = property.optString("k")
                val value = property.optString("v")
                // An entry with no "k" text is skipped, so every stored entry has at least one key
                // string.
                if (k.length == 0) {
                    continue
                }
                val configEntries = getEntries()

                // For example, "a,b" gives keys [a, b]. split keeps spaces, so "a, b" gives "a"
                // and " b".
                val parts = k.split(",")
                val configEntry = ConfigEntry(name, parts, value)
                (configEntries as CopyOnWriteArraySet<ConfigEntry>).add(configEntry)
            }

        }
    }

    fun getKeys(): List<String>? {
        if (FensaTix.isReported(this)) {
            return null
        }
        return try {
            // Returns a copy, so callers cannot change the stored list.
            ArrayList(keys)
        } catch (th: Throwable) {
            FensaTix.reportCrash(th, this)
            null
        }
    }

    fun getName(): String? {
        if (FensaTix.isReported(this)) {
            return null
        }
        return try {
            name
        } catch (th: Throwable) {
            FensaTix.reportCrash(th, this)
            null
        }
    }
}
