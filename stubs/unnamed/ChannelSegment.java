// Stand-in for kotlinx.coroutines' ChannelSegment: the owning channel.
package unnamed;

public final class ChannelSegment {
    public final Object channel;

    public ChannelSegment(long id, ChannelSegment previous, Object channel, int pointers) {
        // Only the channel is kept; id, previous and pointers are ignored, unlike
        // kotlinx.coroutines' segment.
        this.channel = channel;
    }
}
