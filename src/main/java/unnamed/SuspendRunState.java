package unnamed;

public final class SuspendRunState extends ContinuationFrame {
    public Object result;
    public int label;
    public GestureScope target;
    public SuspendRunState(Resumable completion) { super(completion); }
    /**
     * Sets the sign bit of label before passing this frame back into awaitGesture.
     */
    @Override
    public final Object resumeWithResult(Object obj) { this.result = obj; this.label |= Integer.MIN_VALUE; Object next = TapGestures.awaitGesture(null, this); return next; }
}
