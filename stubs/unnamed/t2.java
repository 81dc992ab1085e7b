// Stand-in for ComposeUiNode's setters and the Alignment constants the code uses.
package unnamed;

public final class t2 {
    public static final vk B = new vk(0);
    public static final vk C = new vk(1);
    public static final vk D = new vk(2);
    public static final vk E = new vk(3);
    public static final zc l = new zc();
    public static final zc q = new zc();
    public static final zc r = new zc();
    public static final zc s = new zc();
}
