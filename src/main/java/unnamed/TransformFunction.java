/*
 * Function1 whose behaviour is chosen by an int kind fixed at construction; invoke turns the
 * element into a string for kinds 17 and 20 and throws for every other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument lambdas that joinToString calls take, picked by kind: 17 gives an element's
 * toString, as 20 does (the clauses of a calendar instances selection).
 */
public final class TransformFunction implements Function1 {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (this.kind) {
            case 17:
            case 20:
                // String.valueOf maps a null element to "null" instead of throwing.
                return String.valueOf(element);
            default:
                throw new IllegalArgumentException("Unknown transform kind: " + this.kind);
        }
    }
}
