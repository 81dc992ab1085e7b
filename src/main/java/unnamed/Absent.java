/*
 * Serializable marker type with a single shared INSTANCE and no state.
 */
package unnamed;

import java.io.Serializable;

public final class Absent implements Serializable {
    public static final Absent INSTANCE = new Absent();
}
