/*
 * Tests a class descriptor for inline status, answering false for a null descriptor rather than
 * throwing.
 */
package unnamed;

/**
 * Whether a class is an inline (value) class (kotlin-reflect isInlineClass).
 */
public final class InlineClassChecks {
    private InlineClassChecks() {
    }

    public static boolean isInlineClass(ClassDescApi classDesc) {
        return classDesc != null && classDesc.isInline();
    }
}
