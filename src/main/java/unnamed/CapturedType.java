/*
 * Represents a type made by capturing one projected type argument: it takes no arguments of its
 * own, its constructor wraps the projection, and lowerType derives a lower bound from the
 * projection's variance. Every field is final, so a change of nullability or attributes always
 * yields a new instance, except that makeNullableAsSpecified returns this when the flag already
 * matches.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A type captured from a projected type argument (kotlin-reflect CapturedType): Captured(in T) for
 * in T. Its lower type is the argument's type for an in projection, else none.
 */
public final class CapturedType extends SimpleType implements CapturedTypeMarker {
    public final TypeArgumentRef typeProjection;
    public final CapturedTypeConstructorImpl constructor;
    public final boolean isMarkedNullable;
    public final TypeAttributeSet attributes;
    public final CaptureStatus captureStatus;
    /** Whether the captured argument is known not to be null. */
    public final boolean isProjectionNotNull;

    public CapturedType(TypeArgumentRef typeProjection, CapturedTypeConstructorImpl constructor, boolean isMarkedNullable, TypeAttributeSet attributes) {
        // The short form captures for subtyping and does not assume the projection is not null.
        this(typeProjection, constructor, isMarkedNullable, attributes, CaptureStatus.FOR_SUBTYPING, false);
    }

    public CapturedType(TypeArgumentRef typeProjection, CapturedTypeConstructorImpl constructor, boolean isMarkedNullable,
            TypeAttributeSet attributes, CaptureStatus captureStatus, boolean isProjectionNotNull) {
        this.typeProjection = typeProjection;
        this.constructor = constructor;
        this.isMarkedNullable = isMarkedNullable;
        this.attributes = attributes;
        this.captureStatus = captureStatus;
        this.isProjectionNotNull = isProjectionNotNull;
    }

    /** The argument's type for an in projection (the lower bound of the captured type), else null. */
    public UnwrappedType lowerType() {
        // A star projection, or an out or invariant one, gives no lower bound; e.g. for in String
        // the lower type is String, while for out String it is null.
        if (this.typeProjection.isStar() || this.typeProjection.getVariance() != TypeVariance.IN_VARIANCE) {
            return null;
        }
        return TypeSystemOps.unwrap(this.typeProjection.getType());
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.constructor;
    }

    @Override
    public List getArguments() {
        // A captured type is applied to no arguments; the projection lives in its constructor
        // instead.
        return Collections.emptyList();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.attributes;
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // Reuses this when the flag already matches; otherwise the copy carries over every other
        // field, including capture status and the not-null flag.
        return nullable == this.isMarkedNullable ? this
                : new CapturedType(this.typeProjection, this.constructor, nullable, this.attributes, this.captureStatus, this.isProjectionNotNull);
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        return new CapturedType(this.typeProjection, this.constructor, this.isMarkedNullable, attributes, this.captureStatus, this.isProjectionNotNull);
    }

    @Override
    public String toString() {
        // The trailing ? marks a nullable capture.
        return "Captured(" + this.typeProjection + ")" + (this.isMarkedNullable ? "?" : "");
    }
}
