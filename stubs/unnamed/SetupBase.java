// Stand-in for the library base class that is built with a setup's parent and delegate.
package unnamed;

public abstract class SetupBase {
    public SetupBase(SetupParent parent, SetupDelegate delegate) {
    }
}
