// Stand-in for a Compose lambda class whose kind picks its body; it keeps its kind and argument.
package unnamed;

public final class IndexedCallback {
    public final int kind;
    public final Object argument;

    public IndexedCallback(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
