/*
 * Turns a Response plus its JSON body into a FetchResult, throwing JSONException on bad input.
 */
package cachepolicy;

import org.json.JSONException;
import org.json.JSONObject;

import response.Response;

public interface JsonParser {
    FetchResult parse(Response response, JSONObject json) throws JSONException;
}
