// Stand-in for Compose's HoverInteraction.Exit.
package unnamed;

public final class HoverExit implements fc0 {
    public final HoverEnter a;

    public HoverExit(HoverEnter enter) {
        this.a = enter;
    }
}
