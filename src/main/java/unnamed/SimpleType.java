/*
 * A base for non-flexible types that supplies empty annotations and an empty member scope by
 * default. It prints a type as its constructor, then its arguments in angle brackets, then ? when
 * nullable.
 */
package unnamed;

/**
 * A Kotlin type that is not flexible (kotlin-reflect SimpleType): its arguments also form its
 * argument list for the type checker.
 */
public abstract class SimpleType extends UnwrappedType implements SimpleTypeRef, TypeArgumentListMarker {
    @Override
    public abstract TypeConstructorRef getConstructor();

    @Override
    public abstract SimpleType makeNullableAsSpecified(boolean nullable);

    @Override
    public AnnotationSet getAnnotations() {
        return SharedConstants.EMPTY_ANNOTATIONS;
    }

    @Override
    public MemberScopeRef getMemberScope() {
        return MemberScopeRef.EMPTY;
    }

    @Override
    public String toString() {
        java.util.List arguments = getArguments();
        // The list's brackets become angle brackets, so Map with arguments [K, V] prints "Map<K,
        // V>", and a type with no arguments prints just the constructor.
        String text = getConstructor() + (arguments.isEmpty() ? "" : arguments.toString().replace('[', '<').replace(']', '>'));
        // A nullable List<T> prints as "List<T>?".
        return isMarkedNullable() ? text + "?" : text;
    }
}
