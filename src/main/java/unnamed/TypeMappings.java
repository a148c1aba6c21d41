/*
 * Plain holder of three raw maps given at construction; it neither builds nor checks them, so
 * keeping the forward and backward tables consistent is the caller's job.
 */
package unnamed;

import java.util.Map;

/**
 * The built-in primitive type tables (kotlin-reflect KotlinBuiltIns.Primitives): primitive to
 * array type, primitive type to array type, and array type back to primitive type.
 */
public final class TypeMappings {
    public final Map primitiveToArrayType;
    public final Map primitiveTypeToArrayType;
    public final Map arrayTypeToPrimitiveType;

    public TypeMappings(Map primitiveToArrayType, Map primitiveTypeToArrayType, Map arrayTypeToPrimitiveType) {
        this.primitiveToArrayType = primitiveToArrayType;
        this.primitiveTypeToArrayType = primitiveTypeToArrayType;
        this.arrayTypeToPrimitiveType = arrayTypeToPrimitiveType;
    }
}
