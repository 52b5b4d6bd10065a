/* Bridge: the shrunk name of com.google.gson.FieldNamingPolicy, with the constant the code reads. */
package ka;

import com.google.gson.FieldNamingPolicy;

public final class b_2 {
    private b_2() {}

    public static final FieldNamingPolicy LOWER_CASE_WITH_UNDERSCORES = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
}
