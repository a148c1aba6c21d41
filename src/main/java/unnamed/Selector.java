/*
 * Switches on kind: 0 yields a Boolean and every other value an ElementName, both computed from
 * the argument's simple name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lambdas that pick and name a Java class's nested classes: CLASS_FILTER tells whether a class
 * is anonymous (its simple name is empty), CLASS_MAPPER gives a class's simple name.
 */
public final class Selector implements Function1 {
    public static final Selector CLASS_FILTER = new Selector(0);
    public static final Selector CLASS_MAPPER = new Selector(1);

    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Class; for a nested class Outer.Inner, the filter gives false and
        // the mapper gives an ElementName of Inner.
        String simpleName = ((Class) value).getSimpleName();
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(simpleName.isEmpty());
            default:
                return new ElementName(simpleName);
        }
    }
}
