// Stand-in for kotlinx.coroutines' BufferedChannel helpers (the shared null segment).
package unnamed;

public final class BufferedChannels {
    public static final ChannelSegmentNode nullSegment = new ChannelSegmentNode(-1, null, null, 0);

    private BufferedChannels() {
    }
}
