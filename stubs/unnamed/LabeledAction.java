// Stand-in for Compose's AccessibilityAction.
package unnamed;

public final class LabeledAction {
    public LabeledAction(String label, NoArgFunction action) {
    }
}
