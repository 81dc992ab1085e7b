// Stand-in for Compose's FocusInteraction.Unfocus.
package unnamed;

public final class Unfocus implements Interaction {
    public final Focus focus;

    public Unfocus(Focus focus) {
        this.focus = focus;
    }
}
