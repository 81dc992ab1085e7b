// Stand-in for the library base class that keeps a setup's parent and delegate.
package unnamed;

public abstract class SetupBase {
    public final SetupParent parent;
    public final SetupDelegate delegate;

    public SetupBase(SetupParent parent, SetupDelegate delegate) {
        this.parent = parent;
        this.delegate = delegate;
    }
}
