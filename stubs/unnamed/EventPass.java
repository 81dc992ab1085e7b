// Stand-in for Compose's PointerEventPass.
package unnamed;

public enum EventPass {
    /**
     * There is no Initial pass, unlike Compose's PointerEventPass.
     */
    Main, Final
}
