// Stand-in for Compose's SemanticsConfiguration: semantics keys and their values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void set(String key, Object value) {
        this.values.put(key, value);
    }
}
