// Stand-in for Compose's IndirectTouchEvent.
package unnamed;

import java.util.ArrayList;

public final class IndirectEvent {
    public final ArrayList<IndirectChange> changes;

    public IndirectEvent(ArrayList<IndirectChange> changes) {
        this.changes = changes;
    }
}
