/*
 * Holds the flags and nested modes that steer how a type is mapped to its JVM form. The three
 * nested MappingOptions fields give the mode to use for a type argument, by its variance, and each
 * of them may carry further nested modes, so one instance can head a tree of modes. NO_CALLBACK
 * returns Unit for any arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * How a Kotlin type is mapped to a JVM type (kotlin-reflect TypeMappingMode): boxing, inline
 * class wrapping, annotation parameters, wildcards, collections, the modes for the type
 * arguments by variance, and type aliases.
 */
public final class MappingOptions {
    /** A mapping callback that ignores what was mapped. */
    public static final Function3 NO_CALLBACK = (type, jvmType, options) -> Unit.INSTANCE;

    public final boolean needPrimitiveBoxing;
    public final boolean needInlineClassWrapping;
    public final boolean isForAnnotationParameter;
    public final boolean skipDeclarationSiteWildcards;
    public final boolean skipDeclarationSiteWildcardsIfPossible;
    /**
     * Mode for type arguments in general; the two below cover contravariant and invariant
     * positions. Nothing here checks these for null.
     */
    public final MappingOptions genericArgumentMode;
    public final boolean kotlinCollectionsToJavaCollections;
    public final MappingOptions genericContravariantArgumentMode;
    public final MappingOptions genericInvariantArgumentMode;
    public final boolean mapTypeAliases;

    /**
     * defaults is Kotlin's mask of the parameters left at their default: every other value is
     * passed, and mapTypeAliases (bit 512) takes its default, false.
     */
    public MappingOptions(boolean needPrimitiveBoxing, boolean needInlineClassWrapping, boolean isForAnnotationParameter,
            boolean skipDeclarationSiteWildcards, boolean skipDeclarationSiteWildcardsIfPossible, MappingOptions genericArgumentMode,
            boolean kotlinCollectionsToJavaCollections, MappingOptions genericContravariantArgumentMode,
            MappingOptions genericInvariantArgumentMode, int defaults) {
        // Every field is final and set once here, so a mode never changes after construction, and
        // a different mode needs a new instance.
        this.needPrimitiveBoxing = needPrimitiveBoxing;
        this.needInlineClassWrapping = needInlineClassWrapping;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.skipDeclarationSiteWildcards = skipDeclarationSiteWildcards;
        this.skipDeclarationSiteWildcardsIfPossible = skipDeclarationSiteWildcardsIfPossible;
        this.genericArgumentMode = genericArgumentMode;
        this.kotlinCollectionsToJavaCollections = kotlinCollectionsToJavaCollections;
        this.genericContravariantArgumentMode = genericContravariantArgumentMode;
        this.genericInvariantArgumentMode = genericInvariantArgumentMode;
        this.mapTypeAliases = false;
    }
}
