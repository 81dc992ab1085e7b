/*
 * SetupBase subclass that passes its parent and delegate straight through.
 */
package unnamed;

public final class DelegatingSetup extends SetupBase {
    public DelegatingSetup(SetupParent parent, SetupDelegate delegate) {
        super(parent, delegate);
    }
}
