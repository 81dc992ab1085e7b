/*
 * Failed channel result that carries an optional Throwable and prints as Closed(cause). Two
 * results are equal when their causes are equal or both null, and a null cause hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelResult;

public final class ClosedCause extends ChannelResult.Failed {
    public final Throwable cause;
    public ClosedCause(Throwable cause) { this.cause = cause; }
    @Override public final boolean equals(Object obj) { return (obj instanceof ClosedCause) && Intrinsics.areEqual(this.cause, ((ClosedCause) obj).cause); }
    @Override public final int hashCode() { Throwable cause = this.cause; return cause != null ? cause.hashCode() : 0; }
    @Override public final String toString() { return "Closed(" + this.cause + ")"; }
}
