package unnamed;

import java.lang.reflect.Method;

public final class MethodNamePair extends SubtypeChecker {
    public final Method getter;
    public final Method setter;

    /**
     * The name comes from the getter only; the setter is not consulted.
     */
    @Override // unnamed.SubtypeChecker
    public String getMethodName() {
        return MethodTransforms.signatureOf(this.getter);
    }

    public MethodNamePair(Method getter, Method setter) {
        super();
        this.getter = getter;
        this.setter = setter;
    }
}
