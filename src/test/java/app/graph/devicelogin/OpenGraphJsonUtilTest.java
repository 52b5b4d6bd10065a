/*
 * Converts a list of an Open Graph object and a web photo with OpenGraphJsonUtil.toJsonValue, then
 * checks the JSON array it returns. It also checks that a photo with a file URI makes the
 * conversion throw FacebookException.
 */
package app.graph.devicelogin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import facebook.FacebookException;
import share.ShareOpenGraphObject;
import share.SharePhoto;

/**
 * The Open Graph JSON of the copied share helper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenGraphJsonUtilTest {

    private static final OpenGraphJsonUtil.SerializationContext CONTEXT = new OpenGraphJsonUtil.SerializationContext() {
    };

    @Test
    public void objectsListsAndWebPhotosBecomeJson() throws Exception {
        Bundle values = new Bundle();
        values.putString("title", "Pensiones");
        values.putInt("year", 2024);
        // The null "image" entry is checked at the end: it must come back as JSONObject.NULL and
        // not as a missing key.
        values.putSerializable("image", null);
        Object json = OpenGraphJsonUtil.toJsonValue(Arrays.asList(
                new ShareOpenGraphObject(values),
                new SharePhoto(Uri.parse("https://example.org/a.png"))), CONTEXT);

        // The list becomes a JSONArray in the same order, so index 0 is the object and index 1 is
        // the photo.
        JSONArray array = (JSONArray) json;
        JSONObject object = array.getJSONObject(0);
        assertEquals("Pensiones", object.getString("title"));
        assertEquals(2024, object.getInt("year"));
        assertEquals(JSONObject.NULL, object.get("image"));
        // A photo with an https URI is written as a JSON object that carries its url.
        assertEquals("https://example.org/a.png", array.getJSONObject(1).getString("url"));
    }

    @Test(expected = FacebookException.class)
    public void aLocalPhotoIsRefused() throws Exception {
        // A file: URI marks a local photo, and the expected attribute needs toJsonValue to throw
        // FacebookException for it.
        OpenGraphJsonUtil.toJsonValue(new SharePhoto(Uri.parse("file:///sdcard/a.png")), CONTEXT);
    }
}
