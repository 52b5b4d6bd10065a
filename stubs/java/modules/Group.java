// Stand-in for an unidentified library's group of versioned module entries, as the merged app.core.VariantHolder (kind 15) reads it.
package modules;

import java.util.HashMap;
import java.util.Map;

public final class Group {
    public final Map<String, GroupEntry> entries = new HashMap<>();
}
