/*
 * Wraps a named method together with its receiver so it can be passed where a Kotlin function
 * value is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A Kotlin bound function reference (receiver::name) as the compiler builds it. */
public final class BoundFunctionRef extends FunctionReferenceImpl {
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
