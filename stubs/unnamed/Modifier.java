// Stand-in for Compose's Modifier: a chain of recorded elements, each a name and its arguments.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Modifier {
    public final Modifier outer;
    public final String name;
    public final Object[] args;

    public Modifier(Modifier outer, String name, Object... args) {
        this.outer = outer;
        this.name = name;
        this.args = args;
    }

    /**
     * Unlike Compose's then, which takes another modifier, this appends one named element with its
     * arguments.
     */
    public final Modifier then(String name, Object... args) {
        return new Modifier(this, name, args);
    }

    /** The arguments of the innermost element with this name, or null. */
    public final Object[] get(String wanted) {
        for (Modifier m = this; m != null; m = m.outer) {
            if (wanted.equals(m.name)) {
                return m.args;
            }
        }
        return null;
    }

    static String color(long color) {
        long argb = color >>> 32;
        return argb >>> 24 == 0xff ? String.format("#%06X", argb & 0xffffff) : String.format("#%08X", argb);
    }

    /** " name(args)" for each element, outermost first; offset and graphicsLayer blocks are run. */
    @Override
    public String toString() {
        if (name == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(outer == null ? "" : outer.toString()).append(' ').append(name);
        // A clickable's only argument is its node, which prints as nothing.
        if (args.length == 0 || args[0] instanceof UiNode) {
            return out.toString();
        }
        out.append('(');
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i > 0) {
                out.append(", ");
            }
            if (arg instanceof Function1) {
                LayerScope scope = new LayerScope();
                Object offset = ((Function1) arg).invoke(scope);
                out.append(offset instanceof Long ? (int) ((Long) offset >> 32) + ", " + (int) (long) (Long) offset : scope.toString());
            } else if (arg instanceof Long) {
                out.append(color((Long) arg));
            } else {
                out.append(arg);
            }
        }
        return out.append(')').toString();
    }
}
