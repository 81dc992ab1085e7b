// Stand-in for Compose's SnapshotStateList (here of interactions).
package unnamed;

import java.util.ArrayList;

public final class SnapshotStateList extends ArrayList<Object> {
}
