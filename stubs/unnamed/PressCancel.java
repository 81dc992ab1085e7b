// Stand-in for Compose's PressInteraction.Cancel.
package unnamed;

public final class PressCancel implements Interaction {
    public final PressEvent press;

    public PressCancel(PressEvent press) {
        this.press = press;
    }
}
