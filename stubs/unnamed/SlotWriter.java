// Stand-in for Compose runtime's SlotWriter.
package unnamed;

public interface SlotWriter {
}
