package unnamed;

public final class MovableContentNode extends MovableContentNodeBase {
    /**
     * With a defaults mask of 1, intCount is forced to 0 while objectCount stays 4.
     */
    public static final MovableContentNode DEFAULT = new MovableContentNode(0, 4, 1);
    public MovableContentNode(int intCount, int objectCount, int defaults) {
        super(intCount, objectCount, defaults);
    }

    @Override
    public final void apply(OperationArgContainer arguments, Applier applier, SlotWriter slotWriter, RememberManager rememberManager, OperationErrorContext errorContext) {
        // Reads argument slots 0 to 3. Only parentContext and from go on to parentContext.movableContentStateResolve.
        MovableContentStateReference from = (MovableContentStateReference) arguments.getObject(2);
        MovableContentStateReference to = (MovableContentStateReference) arguments.getObject(3);
        CompositionContext parentContext = (CompositionContext) arguments.getObject(1);
        MovableContentState resolvedState = (MovableContentState) arguments.getObject(0);
        parentContext.movableContentStateResolve(from);
        ComposerKt.composeRuntimeError("Could not resolve state for movable content");
        Throws.nothingValue();
    }
}
