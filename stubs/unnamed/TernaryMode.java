// Stand-in for a three-constant library enum; SwitchMapHolder only counts its constants.
package unnamed;

public enum TernaryMode {
    FIRST, SECOND, THIRD
}
