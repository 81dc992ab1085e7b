/*
 * Function reference that builds a ChannelSegment from an id and the previous segment, reusing the
 * previous segment's channel.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannelKt;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared reference to BufferedChannelKt.createSegment, a function of two arguments.
     */
    public static final SegmentFactory createSegmentRef = new SegmentFactory(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }
    /**
     * p1 must be a Number and p2 a non-null ChannelSegment with a non-null channel; otherwise a
     * ClassCastException or NullPointerException is thrown. The last constructor argument is
     * always 0.
     */
    @Override public final Object invoke(Object p1, Object p2) { long id = ((Number) p1).longValue(); ChannelSegment previous = (ChannelSegment) p2; return new ChannelSegment(id, previous, Objects.requireNonNull(previous.channel), 0); }
}
