/*
 * Converts share values into org.json values recursively: null becomes JSONObject.NULL, scalars
 * pass through, photos become an object holding their url, graph objects become JSONObjects keyed
 * like their bundle, and lists become JSONArrays. Nested objects and lists recurse through
 * toJsonValue with the same context, so one unsupported value anywhere throws and aborts the whole
 * conversion.
 */
package app.graph.devicelogin;

import android.net.Uri;

import facebook.FacebookException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import share.ShareOpenGraphObject;
import share.ShareOpenGraphValueContainer;
import share.SharePhoto;

import util.Utility;

public final class OpenGraphJsonUtil {
    public static Object toJsonValue(Object o, SerializationContext context)
        throws JSONException {
        if (o == null) {
            return JSONObject.NULL;
        } else if (o instanceof String || o instanceof Boolean ||
            o instanceof Double || o instanceof Float ||
            o instanceof Integer || o instanceof Long) {
            return o;
        } else if (o instanceof SharePhoto) {
            if (context == null) {
                // photos are only serialized when a context is given
                return null;
            }
            Uri uri = ((SharePhoto) o).imageUrl;
            // A URI that Utility.v does not accept stops serialization with a FacebookException
            // instead of being skipped.
            if (!Utility.v(uri)) {
                throw new FacebookException(
                    "Only web images may be used in OG objects " +
                        "shared via the web dialog");
            }
            JSONObject uriDictionary = new JSONObject();
            try {
                uriDictionary.put("url", uri.toString());
            } catch (JSONException e) {
                throw new FacebookException("Unable to attach images", e);
            }
            return uriDictionary;
        } else if (o instanceof ShareOpenGraphObject) {
            ShareOpenGraphValueContainer graphObject = (ShareOpenGraphObject) o;
            JSONObject jsonObject = new JSONObject();
            // Each bundle value is converted before it is inserted, so a photo inside the object
            // becomes its url object and a nested list becomes an array.
            for (String key : graphObject.bundle.keySet()) {
                Object value = toJsonValue(graphObject.bundle.get(key), context);
                jsonObject.put(key, value);
            }
            return jsonObject;
        } else if (o instanceof List) {
            List list = (List) o;
            JSONArray array = new JSONArray();
            for (Object arrayObject : list) {
                array.put(toJsonValue(arrayObject, context));
            }
            return array;
        } else {
            throw new IllegalArgumentException("Invalid object found for JSON serialization: " +
                o.toString());
        }
    }

    /**
     * Declares no methods; toJsonValue only checks whether an instance was passed.
     */
    public interface SerializationContext {
    }
}
