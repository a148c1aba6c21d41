/*
 * Contract for converting one value passed from JS: getExpectedType says what may arrive, convert
 * does the work given the runtime holder, and isTrivial lets callers skip convert.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

/**
 * Turns a value that JS passed into the Java value that a native body takes.
 */
public interface TypeConverter {
    /** What the JS side may pass. */
    ExpectedType getExpectedType();

    Object convert(Object value, RuntimeHolder appContext, boolean forceJavascriptInterop);

    /** Whether JS hands the value over as it is, so that convert may be skipped; not by default. */
    default boolean isTrivial() {
        return false;
    }
}
