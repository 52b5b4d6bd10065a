/* Bridge: the shrunk name of com.google.gson.GsonBuilder, handing on to it. */
package ka;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class j_2 {
    /** fieldNamingPolicy */
    public FieldNamingPolicy c = FieldNamingPolicy.IDENTITY;

    /** create */
    public Gson a() {
        return new GsonBuilder().setFieldNamingPolicy(c).create();
    }
}
