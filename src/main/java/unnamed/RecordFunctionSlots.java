/*
 * Holds one shared empty array to use as function slots; the private constructor means the class
 * is never instantiated.
 */
package unnamed;

/**
 * The function slots of a record definition whose class declares no member functions of its own
 * (an open class rather than a data class).
 */
public final class RecordFunctionSlots {
    public static final Object[] defaultConverters = new Object[0];

    private RecordFunctionSlots() {
    }
}
