/*
 * Holds the twenty-two parts that lazy Java class resolution is built from, each stored once in a
 * final field with no checks or defaults. Nothing is computed here; readers take the parts they
 * need straight from the fields.
 */
package unnamed;

/**
 * The parts that lazy Java class resolution works with (kotlin-reflect JavaResolverComponents),
 * held as given.
 */
public final class ResolverComponents {
    public final StorageManager storage;
    public final ClassFinder classFinder;
    public final BinaryClassFinder binaryClassFinder;
    public final DeserializedComponents deserializedComponents;
    /**
     * The first of three ResolverSetting parts, alongside secondSetting and thirdSetting.
     */
    public final ResolverSetting firstSetting;
    public final ErrorReporterApi errorReporter;
    /**
     * The first of three caches; secondCache and thirdCache share its type.
     */
    public final ResolverCache firstCache;
    /**
     * The first of two Evaluator parts, paired with secondEvaluator.
     */
    public final Evaluator firstEvaluator;
    public final ResolverCache secondCache;
    /**
     * A second ClassFinder, held apart from classFinder.
     */
    public final ClassFinder secondClassFinder;
    public final ModuleClassResolverApi moduleClassResolver;
    public final ResolverCache thirdCache;
    public final LoopChecker loopChecker;
    public final ModuleDesc moduleLookup;
    public final ReflectionTypesHolder reflectionTypes;
    public final QualifierResolver qualifierResolver;
    public final Evaluator secondEvaluator;
    public final ClassesTracker classesTracker;
    public final ResolverSetting secondSetting;
    public final TypeCheckerApi typeChecker;
    public final EnhancementSettings enhancementSettings;
    public final ResolverSetting thirdSetting;

    /**
     * Arguments are stored by position, and same-typed parameters such as the three ResolverCache
     * ones can be swapped without a compile error, so a caller must keep the positions exact.
     */
    public ResolverComponents(StorageManager storage, ClassFinder classFinder, BinaryClassFinder binaryClassFinder,
            DeserializedComponents deserializedComponents, ResolverSetting firstSetting, ErrorReporterApi errorReporter,
            ResolverCache firstCache, Evaluator firstEvaluator, ResolverCache secondCache, ClassFinder secondClassFinder,
            ModuleClassResolverApi moduleClassResolver, ResolverCache thirdCache, LoopChecker loopChecker,
            ModuleDesc moduleLookup, ReflectionTypesHolder reflectionTypes, QualifierResolver qualifierResolver,
            Evaluator secondEvaluator, ClassesTracker classesTracker, ResolverSetting secondSetting,
            TypeCheckerApi typeChecker, EnhancementSettings enhancementSettings, ResolverSetting thirdSetting) {
        // Nothing here rejects a null part; each one is stored exactly as given.
        this.storage = storage;
        this.classFinder = classFinder;
        this.binaryClassFinder = binaryClassFinder;
        this.deserializedComponents = deserializedComponents;
        this.firstSetting = firstSetting;
        this.errorReporter = errorReporter;
        this.firstCache = firstCache;
        this.firstEvaluator = firstEvaluator;
        this.secondCache = secondCache;
        this.secondClassFinder = secondClassFinder;
        this.moduleClassResolver = moduleClassResolver;
        this.thirdCache = thirdCache;
        this.loopChecker = loopChecker;
        this.moduleLookup = moduleLookup;
        this.reflectionTypes = reflectionTypes;
        this.qualifierResolver = qualifierResolver;
        this.secondEvaluator = secondEvaluator;
        this.classesTracker = classesTracker;
        this.secondSetting = secondSetting;
        this.typeChecker = typeChecker;
        this.enhancementSettings = enhancementSettings;
        this.thirdSetting = thirdSetting;
    }
}
