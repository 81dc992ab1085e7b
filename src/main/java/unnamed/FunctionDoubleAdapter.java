package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;
    public FunctionDoubleAdapter(Function1 function, int kind) { this.kind = kind; this.function = function; }
    @Override
    public final double applyAsDouble(double operand) {
        switch (kind) {
            case 0:
                // Both kinds box operand, call the function and require a Number result; anything else
                // throws ClassCastException.
                return ((Number) function.invoke(operand)).doubleValue();
            default:
                return ((Number) function.invoke(operand)).doubleValue();
        }
    }
}
