// Stand-in for Compose's AccessibilityAction.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LabeledAction {
    public LabeledAction(String label, Function0 action) {
    }
}
