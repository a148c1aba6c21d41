// Stand-in for expo-modules-core's types.Either: a value of one of two types, kept as JS passed it
// beside its conversions to each type and the two types.
package expo.modules.kotlin.types;

import java.util.List;

public class Either<FirstType, SecondType> {
    public final Object bareValue;
    public final List deferredValue;
    public final List types;

    public Either(Object bareValue, List deferredValue, List types) {
        this.bareValue = bareValue;
        this.deferredValue = deferredValue;
        this.types = types;
    }
}
