/*
 * Builds its getter and the delegate's field lazily with PUBLICATION safety: concurrent first
 * calls may each run their LazyInvoker, but all of them see the single value that was stored
 * first. getGetter casts that lazy value to Property2Getter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The reflected form of a read-only property with two receivers (KProperty2Impl); its getter and
 * its delegate's field are made on first use.
 */
public class PropertyFactory5 extends ReflectedProperty {
    public final Lazy getter;
    public final Lazy delegateSource;

    public PropertyFactory5(PropertyOwner container, PropertySource descriptor) {
        super(container, descriptor);
        this.getter = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInvoker(this, 0));
        this.delegateSource = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInvoker(this, 1));
    }

    public Property2Getter getGetter() {
        return (Property2Getter) this.getter.getValue();
    }
}
