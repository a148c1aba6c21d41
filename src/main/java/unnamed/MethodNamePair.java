/*
 * Pairs a getter and a setter Method as a PropertySignature. describe builds its text from the
 * getter alone through MethodTransforms.signatureOf.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodNamePair extends PropertySignature {
    public final Method getter;
    public final Method setter;

    @Override // unnamed.PropertySignature
    public String describe() {
        return MethodTransforms.signatureOf(this.getter);
    }

    public MethodNamePair(Method getter, Method setter) {
        super();
        this.getter = getter;
        this.setter = setter;
    }
}
