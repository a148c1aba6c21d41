/*
 * Static helpers: one throws when an argument check is false, and two convert between Kotlin and
 * Java class objects through kotlin.jvm.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Argument checks and Kotlin/Java class conversions.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    /** Throws IllegalArgumentException when condition is false (Preconditions.checkArgument). */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static Class javaClassOf(KClass kClass) {
        // Gives the Java Class behind the Kotlin class reference.
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static KClass annotationClassOf(Annotation annotation) {
        // Gives the Kotlin class of the annotation's type.
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }
}
