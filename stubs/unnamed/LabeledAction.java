// Stand-in for Compose's AccessibilityAction.
package unnamed;

public final class LabeledAction {
    public final String label;
    public final NoArgFunction action;

    public LabeledAction(String label, NoArgFunction action) {
        this.label = label;
        this.action = action;
    }
}
