// Stand-in for Compose's PressInteraction.Cancel.
package unnamed;

public final class PressCancel implements fc0 {
    public final PressEvent a;

    public PressCancel(PressEvent press) {
        this.a = press;
    }
}
