/*
 * Forwards a JS call to one of a property's two accessors, chosen by kind on every call; any kind
 * other than 0 selects the setter. The JS arguments and the held app context are passed through as
 * they are, and the accessor's result is returned unchanged.
 */
package unnamed;

import expo.modules.kotlin.jni.JNIFunctionBody;

/**
 * The native body of a property's getter (kind 0) or setter (kind 1).
 */
public final class AtomicFunctionDelegate implements JNIFunctionBody {
    public final PropertyDescriptor property;
    public final RuntimeHolder appContext;
    public final int kind;

    public AtomicFunctionDelegate(PropertyDescriptor property, RuntimeHolder appContext, int kind) {
        this.property = property;
        this.appContext = appContext;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object[] args) {
        return (kind == 0 ? property.getter : property.setter).call(args, appContext);
    }
}
