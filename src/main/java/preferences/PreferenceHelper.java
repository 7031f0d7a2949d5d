package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's stored session and settings, kept in one SharedPreferences file. Values keep the type
 * they were stored with (String, Boolean, Integer, Long, Float, String set; anything else is
 * stored as its toString()), and each getter converts what it finds to the type it returns. The
 * writers and readers go by several names at their call sites; each pair does the same thing.
 */
public class PreferenceHelper {

    public final SharedPreferences sharedPreferences;

    public PreferenceHelper(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void save(String key, Object value) {
        put(key, value);
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void savePreference(String key, Object value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    /**
     * The stored value as text, or "" when the key is absent (callers use the text unchecked).
     */
    public String getString(String key) {
        Object value = sharedPreferences.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public String get(String key) {
        return getString(key);
    }

    public String read(String key) {
        return getString(key);
    }

    /**
     * The stored JSON text read back as the given type, or null when the key is absent.
     */
    public <T> T get(String key, com.google.gson.Gson gson, Class<T> type) {
        String json = getString(key);
        return json.isEmpty() ? null : gson.fromJson(json, type);
    }

    public String load(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public String d(String key) {
        return getString(key);
    }

    /**
     * The stored number, or 0 when the key is absent or its text is no number.
     */
    public Integer getInt(String key) {
        Object value = sharedPreferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public long getLong(String key) {
        Object value = sharedPreferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    /**
     * True only for a stored true (or its text "true").
     */
    public boolean getBoolean(String key) {
        Object value = sharedPreferences.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(value.toString().trim());
    }

    /**
     * Removes every stored value (used at logout).
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
