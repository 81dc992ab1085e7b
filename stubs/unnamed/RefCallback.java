// Stand-in for Compose's ancestor-traversal lambda: keeps the node found and stops the walk.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RefCallback implements Function1<Object, Boolean> {
    public final Ref.ObjectRef ref;

    public RefCallback(Ref.ObjectRef ref, int kind) {
        this.ref = ref;
    }

    @Override
    public Boolean invoke(Object node) {
        this.ref.element = node;
        return Boolean.FALSE;
    }
}
