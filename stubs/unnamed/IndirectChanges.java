// Stand-in for Compose's changedToDown on indirect touch changes.
package unnamed;

public final class IndirectChanges {
    private IndirectChanges() {
    }

    public static boolean changedToDown(IndirectChange change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }
}
