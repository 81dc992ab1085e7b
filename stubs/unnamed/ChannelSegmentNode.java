// Stand-in for kotlinx.coroutines' ChannelSegment: id, previous segment and owning channel.
package unnamed;

public final class ChannelSegmentNode {
    public final long id;
    public final ChannelSegmentNode previous;
    public final Object channel;
    public final int pointers;

    public ChannelSegmentNode(long id, ChannelSegmentNode previous, Object channel, int pointers) {
        this.id = id;
        this.previous = previous;
        this.channel = channel;
        this.pointers = pointers;
    }
}
