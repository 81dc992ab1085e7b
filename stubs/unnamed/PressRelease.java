// Stand-in for Compose's PressInteraction.Release.
package unnamed;

public final class PressRelease implements Interaction {
    public final PressEvent press;

    public PressRelease(PressEvent press) {
        this.press = press;
    }
}
