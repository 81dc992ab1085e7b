// Stand-in for Compose's IndirectTouchEvent.
package unnamed;

import java.util.ArrayList;

public final class IndirectEvent {
    public ArrayList<IndirectChange> changes;
}
