// Stand-in for the GMS measurement network callback that an upload reports its response to.
package measurement;

import java.util.List;
import java.util.Map;

public interface Listener {
    void onCompleted(String source, int code, Throwable error, byte[] body, Map<String, List<String>> headers);
}
