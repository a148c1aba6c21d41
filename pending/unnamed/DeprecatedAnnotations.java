package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class DeprecatedAnnotations {

    /**
     * These strings are the annotation's argument names and must match its parameter names.
     */
    public final static DeclarationSource messageKey = DeclarationSource.of("message");
    public final static DeclarationSource replaceWithKey = DeclarationSource.of("replaceWith");
    public final static DeclarationSource levelKey = DeclarationSource.of("level");
    public final static DeclarationSource expressionKey = DeclarationSource.of("expression");
    public final static DeclarationSource importsKey = DeclarationSource.of("imports");

    /**
     * Builds a Deprecated annotation with a message, a nested ReplaceWith holding the expression
     * and an empty imports array, and a level. The level string must name an entry of the
     * deprecation level enum.
     */
    public static final AnnotationDescriptor buildDeprecated(TypeBuilder typeBuilder, String message, String replaceWith, String level) {
        typeBuilder.getClass();
        return new AnnotationDescriptor(typeBuilder, DeprecatedKeys.DEPRECATED, MapBuilders.mapOf(
                new Pair<DeclarationSource, StringValue>(messageKey, new StringValue(message)),
                new Pair<DeclarationSource, TypeWrapper>(replaceWithKey, new TypeWrapper(new AnnotationDescriptor(typeBuilder, DeprecatedKeys.REPLACE_WITH, MapBuilders.mapOf(new Pair<DeclarationSource, StringValue>(expressionKey, new StringValue(replaceWith)), new Pair<DeclarationSource, ArrayValue>(importsKey, new ArrayValue(EmptyList2.INSTANCE, new ImportsSupplier(typeBuilder, 0))))))),
                new Pair<DeclarationSource, EnumValueWrapper>(levelKey, new EnumValueWrapper(new EnumValue(DeprecatedKeys.DEPRECATION_LEVEL.getParent(), DeprecatedKeys.DEPRECATION_LEVEL.classId.asString()), DeclarationSource.of(level)))
        ));
    }

}
