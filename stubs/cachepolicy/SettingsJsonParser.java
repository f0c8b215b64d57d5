// Stand-in for Crashlytics' settings JSON transform: reads the settings that the Crashlytics server sends
// into a FetchResult. Missing values take the defaults; the settings expire cache_duration seconds after
// now unless expires_at is given.
package cachepolicy;

import org.json.JSONException;
import org.json.JSONObject;

import meta.Metadata;
import payload.Payload;
import response.Response;

public final class SettingsJsonParser implements JsonParser {
    @Override
    public FetchResult parse(Response response, JSONObject json) throws JSONException {
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        JSONObject features = json.getJSONObject("features");
        int cacheSeconds = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at")
                ? json.getLong("expires_at")
                : response.getCurrentTimeMillis() + cacheSeconds * 1000L;
        return new FetchResult(
                expiresAt,
                new Payload(session.optInt("max_custom_exception_events", 8), session.optInt("max_complete_sessions_count", 4)),
                new Metadata(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false)),
                json.optDouble("on_demand_upload_rate_per_minute", 10.0),
                json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
