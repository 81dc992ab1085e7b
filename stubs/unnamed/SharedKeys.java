// Stand-in for shared Compose values: kotlinx's Job key, and a local's default value.
package unnamed;

import kotlinx.coroutines.Job;

public final class SharedKeys {
    public static final Job.Key jobKey = Job.Key;
    public static final Object defaultValue = null;

    private SharedKeys() {
    }
}
