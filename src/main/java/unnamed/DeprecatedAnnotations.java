/*
 * Builds the descriptor of a Deprecated annotation with its message, replaceWith and level
 * arguments, each under one of the static name keys. The replaceWith argument is itself a nested
 * ReplaceWith annotation that carries the expression and an imports array.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class DeprecatedAnnotations {

    public final static DeclarationSource messageKey = DeclarationSource.of("message");
    public final static DeclarationSource replaceWithKey = DeclarationSource.of("replaceWith");
    public final static DeclarationSource levelKey = DeclarationSource.of("level");
    public final static DeclarationSource expressionKey = DeclarationSource.of("expression");
    public final static DeclarationSource importsKey = DeclarationSource.of("imports");

    public static final AnnotationDescriptor buildDeprecated(TypeBuilder typeBuilder, String message, String replaceWith, String level) {
        // getClass rejects a null typeBuilder before it is used in both descriptors.
        typeBuilder.getClass();
        // The level string becomes an enum entry name under a ClassId made from the parent and
        // short name of DEPRECATION_LEVEL. The imports array starts from an empty list and is
        // paired with an ImportsSupplier over the same typeBuilder.
        return new AnnotationDescriptor(typeBuilder, DeprecatedKeys.DEPRECATED, MapsKt.mapOf(
                new Pair<DeclarationSource, StringConstant>(messageKey, new StringConstant(message)),
                new Pair<DeclarationSource, TypeWrapper>(replaceWithKey, new TypeWrapper(new AnnotationDescriptor(typeBuilder, DeprecatedKeys.REPLACE_WITH, MapsKt.mapOf(new Pair<DeclarationSource, StringConstant>(expressionKey, new StringConstant(replaceWith)), new Pair<DeclarationSource, ArrayConstant>(importsKey, new ArrayConstant(EmptyListHolder.INSTANCE, new ImportsSupplier(typeBuilder, 0))))))),
                new Pair<DeclarationSource, EnumValueWrapper>(levelKey, new EnumValueWrapper(new ClassId(DeprecatedKeys.DEPRECATION_LEVEL.getParent(), DeprecatedKeys.DEPRECATION_LEVEL.shortName().asString()), DeclarationSource.of(level)))
        ));
    }

}
