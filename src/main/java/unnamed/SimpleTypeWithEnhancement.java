/*
 * Pairs an original type with an enhanced one and answers every query from the original, so it
 * behaves like the original while carrying the enhancement along. A change of nullability is
 * applied to both parts and the parts are wrapped again; a change of attributes goes only to the
 * original.
 */
package unnamed;

import java.util.List;

/**
 * A simple type together with the enhanced type that warnings refer to (kotlin-reflect
 * SimpleTypeWithEnhancement); everything is read from the original.
 */
public final class SimpleTypeWithEnhancement extends SimpleType {
    public final SimpleType origin;
    public final UnwrappedType enhancement;

    public SimpleTypeWithEnhancement(SimpleType origin, UnwrappedType enhancement) {
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.origin.getConstructor();
    }

    @Override
    public List getArguments() {
        return this.origin.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.origin.isMarkedNullable();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.origin.getAttributes();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return this.origin.getAnnotations();
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // Both parts get the same nullability so they stay in step, and Enhancements.wrap rebuilds
        // the pair from them.
        return (SimpleType) Enhancements.wrap(this.origin.makeNullableAsSpecified(nullable), this.enhancement.makeNullableAsSpecified(nullable));
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        // The enhancement keeps its old attributes; only the origin gets the new ones.
        return new SimpleTypeWithEnhancement((SimpleType) this.origin.withAttributes(attributes), this.enhancement);
    }

    @Override
    public String toString() {
        // Prints the enhancement first inside a marker prefix, for example
        // "[@EnhancedForWarnings(String)] String?".
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.origin;
    }
}
