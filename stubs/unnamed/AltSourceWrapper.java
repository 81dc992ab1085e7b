// Stand-in for Compose's PressInteraction.Release.
package unnamed;

public final class AltSourceWrapper implements fc0 {
    public final PressEvent a;

    public AltSourceWrapper(PressEvent press) {
        this.a = press;
    }
}
