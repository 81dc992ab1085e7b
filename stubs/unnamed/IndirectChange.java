// Stand-in for Compose's IndirectTouchInputChange.
package unnamed;

public final class IndirectChange {
    public long position;
    public boolean pressed;
    public boolean previousPressed;
    public boolean consumed;
}
