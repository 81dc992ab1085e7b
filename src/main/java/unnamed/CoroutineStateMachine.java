package unnamed;

public final class CoroutineStateMachine extends co {
    public pe1 flow;
    public ea1 source;
    public p11 sink;
    public Object result;
    public int state;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Pipes.transfer(null, null, null, null, this);
    }

    public CoroutineStateMachine(bo continuation) {
        super(continuation);
    }
}
