// Stand-in for kotlin's lazy as androidx.activity keeps the default bar styles: made on first use.
package unnamed;

public final class LazyValue {
    private ValueFactory factory;
    private Object value;

    public LazyValue(ValueFactory factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
