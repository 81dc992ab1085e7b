// Stand-in for kotlinx.coroutines' BufferedChannel helpers (the owner of createSegment).
package unnamed;

public final class BufferedChannels {
    private BufferedChannels() {
    }
}
