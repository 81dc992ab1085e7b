// Stand-in for kotlinx.coroutines' ChannelSegment: the owning channel.
package unnamed;

public final class ChannelSegmentNode {
    public final Object channel;

    public ChannelSegmentNode(long id, ChannelSegmentNode previous, Object channel, int pointers) {
        this.channel = channel;
    }
}
