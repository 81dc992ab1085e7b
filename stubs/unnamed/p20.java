// Stand-in for Compose's FontWeight.
package unnamed;

public final class p20 {
    public static final p20 l = new p20(700);
    public final int weight;

    public p20(int weight) {
        this.weight = weight;
    }
}
