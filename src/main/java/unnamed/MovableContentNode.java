package unnamed;

public final class MovableContentNode extends MovableContentNodeBase {
    /**
     * With a defaults mask of 1, width is forced to 0 while height stays 4.
     */
    public static final MovableContentNode DEFAULT = new MovableContentNode(0, 4, 1);
    public MovableContentNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(r40 composition, ma applier, qa1 slotWriter, pp0 set, xs0 set2) {
        // Reads composition slots 0 to 3. Only use and setContent go on to use.l.
        an0 setContent = (an0) composition.d(2);
        an0 movableContent = (an0) composition.d(3);
        ul use = (ul) composition.d(1);
        zm0 offset = (zm0) composition.d(0);
        use.l(setContent);
        rl.b("Could not resolve state for movable content");
        c.d();
    }
}
