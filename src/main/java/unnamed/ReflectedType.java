/*
 * Adapts a TypeValue to Kotlin's KType interface. Nullability, equality and text come from the
 * wrapped TypeValue. The classifier comes from the Java type that the optional supplier computes,
 * and the arguments from a CaseRunner. Two instances count as equal when their TypeValues are
 * equal, whatever their suppliers.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

/**
 * A resolved type seen through kotlin.reflect (kotlin-reflect KTypeImpl); computeJavaType, when
 * given, gives the Java type that it stands for.
 */
public final class ReflectedType implements KType {
    public final TypeValue type;
    public final Function0 computeJavaType;

    public ReflectedType(TypeValue type, Function0 computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }

    /** The Java type, or null when it is not computed for this type. */
    public Type getJavaType() {
        // The supplier runs again on every call, since nothing here caches its result.
        return computeJavaType == null ? null : (Type) computeJavaType.invoke();
    }

    /** The class of the Java type, or null when there is none (a type variable, no Java type). */
    @Override
    public KClassifier getClassifier() {
        Type javaType = getJavaType();
        if (javaType instanceof ParameterizedType) {
            // A parameterised type is reduced to its raw class; List<String> gives List, and then
            // its KClass.
            javaType = ((ParameterizedType) javaType).getRawType();
        }
        // Anything that is not a Class at this point, such as a type variable or a wildcard,
        // yields null.
        return javaType instanceof Class ? JvmClassMappingKt.getKotlinClass((Class) javaType) : null;
    }

    @Override
    public List getArguments() {
        // A new CaseRunner is built and run on every call, with this type and the same supplier.
        return (List) new CaseRunner(this, computeJavaType, 13, false).invoke();
    }

    @Override
    public boolean isMarkedNullable() {
        return type.isMarkedNullable();
    }

    /** Types seen here carry no annotations of their own. */
    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode use only the wrapped type, so they agree with each other.
        return other instanceof ReflectedType && type.equals(((ReflectedType) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
