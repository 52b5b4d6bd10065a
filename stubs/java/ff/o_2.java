/* Bridge: the shrunk name of okhttp3.Credentials, handing on to it. */
package ff;

import java.nio.charset.Charset;

import okhttp3.Credentials;

public final class o_2 {
    private o_2() {}

    /** basic */
    public static String a(String username, String password, Charset charset) {
        return Credentials.basic(username, password, charset);
    }
}
