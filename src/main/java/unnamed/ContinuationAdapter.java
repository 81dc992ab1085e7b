package unnamed;

/**
 * Only passes the given function on to SuspendFunctionBase and adds no behaviour.
 */
public final class ContinuationAdapter extends SuspendFunctionBase {
    public ContinuationAdapter(m30 suspendFunction2) {
        super(suspendFunction2);
    }
}
