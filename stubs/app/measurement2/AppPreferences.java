// Stand-in for the measurement SDK's preferences: each value kept in the app's SharedPreferences under its
// own key, the consent settings, and the session-expiry rule.
package app.measurement2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps each measurement setting in the app's SharedPreferences under its own key. The consent
 * state is held only in memory, so it is lost with this object, whereas the measurement SDK also
 * saves its consent settings to these preferences.
 */
public final class AppPreferences {
    public final class BooleanPref {
        private final String key;
        private final boolean defaultValue;

        BooleanPref(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return prefs.getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public final class LongPref {
        private final String key;
        private final long defaultValue;

        LongPref(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public long get() {
            return prefs.getLong(key, defaultValue);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }

        public void setValue(long value) {
            set(value);
        }
    }

    public final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }

        public void set(String value) {
            prefs.edit().putString(key, value).apply();
        }

        public void setValue(String value) {
            set(value);
        }

        public void setString(String value) {
            set(value);
        }
    }

    /** A bundle of string, long, double and boolean values, kept as JSON. */
    public final class BundlePref {
        private final String key;

        BundlePref(String key) {
            this.key = key;
        }

        public Bundle get() {
            String json = prefs.getString(key, null);
            Bundle bundle = new Bundle();
            if (json == null) {
                return bundle;
            }
            try {
                JSONObject object = new JSONObject(json);
                for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    Object value = object.get(name);
                    if (value instanceof String) {
                        bundle.putString(name, (String) value);
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean(name, (Boolean) value);
                    } else if (value instanceof Integer || value instanceof Long) {
                        bundle.putLong(name, ((Number) value).longValue());
                    } else if (value instanceof Number) {
                        bundle.putDouble(name, ((Number) value).doubleValue());
                    }
                }
            } catch (JSONException e) {
                prefs.edit().remove(key).apply();
            }
            return bundle;
        }

        public void set(Bundle bundle) {
            if (bundle == null) {
                prefs.edit().remove(key).apply();
                return;
            }
            JSONObject object = new JSONObject();
            try {
                for (String name : bundle.keySet()) {
                    object.put(name, bundle.get(name));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            prefs.edit().putString(key, object.toString()).apply();
        }
    }

    public final AppMeasurementImpl measurement;
    private final SharedPreferences prefs;
    private ConsentState consentState = new ConsentState();

    public final BooleanPref sessionState;
    public final BooleanPref collectionDisabled;
    public final LongPref lastSessionStart;
    public final LongPref sessionSeconds;
    public final LongPref sessionTimeout;
    public final LongPref resetTime;
    public final LongPref lastEventTime;
    public final LongPref lastSessionTime;
    public final LongPref lastSyncTime;
    public final StringPref instanceIdPref;
    public final StringPref firstOpenReason;
    public final StringPref storedId;
    public final StringPref storedValue;
    public final BundlePref storedBundle;

    public AppPreferences(AppMeasurementImpl measurement, Context context) {
        this.measurement = measurement;
        this.prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        sessionState = new BooleanPref("sessionState", true);
        collectionDisabled = new BooleanPref("collectionDisabled", false);
        lastSessionStart = new LongPref("lastSessionStart", 0L);
        sessionSeconds = new LongPref("sessionSeconds", 0L);
        sessionTimeout = new LongPref("sessionTimeout", 1800000L);
        resetTime = new LongPref("resetTime", 0L);
        lastEventTime = new LongPref("lastEventTime", 0L);
        lastSessionTime = new LongPref("lastSessionTime", 0L);
        lastSyncTime = new LongPref("lastSyncTime", 0L);
        instanceIdPref = new StringPref("instanceIdPref");
        firstOpenReason = new StringPref("firstOpenReason");
        storedId = new StringPref("storedId");
        storedValue = new StringPref("storedValue");
        storedBundle = new BundlePref("storedBundle");
    }

    public synchronized ConsentState getConsentState() {
        return consentState;
    }

    public synchronized void setConsentState(ConsentState state) {
        consentState = state;
    }

    /** True when more than the session timeout has passed since the last session activity. */
    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastSessionStart.get() > sessionTimeout.get();
    }

    public void updateCollectionFlag(boolean disabled) {
        collectionDisabled.set(disabled);
    }
}
