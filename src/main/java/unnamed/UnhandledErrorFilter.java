package unnamed;

public final class UnhandledErrorFilter extends ScopedTask {
    /**
     * Reports every child failure as not handled here, whatever the Throwable.
     */
    @Override public final boolean childFailed(Throwable e) { return false; }
    public UnhandledErrorFilter(Resumable resumable, TaskContext context) { super(resumable, context); }
}
