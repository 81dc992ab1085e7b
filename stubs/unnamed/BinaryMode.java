// Stand-in for a two-constant library enum; SwitchMapHolder only counts its constants.
package unnamed;

public enum BinaryMode {
    FIRST, SECOND
}
