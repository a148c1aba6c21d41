/*
 * Points back to its property; toString prints "getter of " followed by the property's own string
 * form.
 */
package unnamed;

/**
 * The getter of a reflected two-receiver property (KProperty2Impl.Getter).
 */
public final class Property2Getter {
    public final PropertyFactory5 property;

    public Property2Getter(PropertyFactory5 property) {
        this.property = property;
    }

    @Override
    public String toString() {
        return "getter of " + this.property;
    }
}
