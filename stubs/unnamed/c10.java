// Stand-in for Compose's FocusInteraction.Unfocus.
package unnamed;

public final class c10 implements fc0 {
    public final b10 a;

    public c10(b10 focus) {
        this.a = focus;
    }
}
