/*
 * Runs one of many unrelated deferred computations, chosen by an integer case, on two untyped
 * operands that each case casts to the types it expects. The constructors only store the case
 * number and the operands; invoke switches on the case and returns its result. A case paired with
 * the wrong operands therefore fails with a ClassCastException when invoked, not when constructed.
 * Most cases build or look up type and declaration descriptors. Others drain a framed connection
 * reader, read a native module constant, or format an annotation as text.
 */
package unnamed;

import expo.modules.adapters.react.NativeModulesProxy;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;

/**
 * Implements Function0, so an instance can be passed to any code that takes a no-argument Kotlin
 * function.
 */
public final class CaseRunner implements Function0 {
    /**
     * Selects the branch in invoke. Numbers 0 to 20 have their own branch; any other value goes to
     * the default branch, which loads a property.
     */
    public final int caseIndex;
    /**
     * The operands are untyped, and each case casts them. For example, case 6 treats primary as
     * the frame reader and secondary as the connection handler.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Fixed to case 16. attrs is not stored, so it plays no part in invoke.
     */
    public CaseRunner(LazyTypeResolver resolver, TypeResolveAttrs attrs, ExpressionJNode typeRef) {
        this.caseIndex = 16;
        this.primary = resolver;
        this.secondary = typeRef;
    }

    /**
     * Mind the argument order: secondary comes first, then the case, then primary.
     */
    public CaseRunner(Object secondary, int caseIndex, Object primary) {
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The boolean only tells this overload apart from the one above; it is not stored.
     */
    public CaseRunner(Object primary, Object secondary, int caseIndex, boolean marker) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Recomputes on every call; nothing is cached here. The scratch locals start with defaults
     * that some cases return unchanged: case 13 returns the empty list when a type has no
     * arguments, and cases 18 and 20 return null when nothing replaces result.
     */
    @Override
    public final Object invoke() {
        List resultList = EmptyListHolder.INSTANCE;
        int index = 0;
        ReceiverParam receiver = null;
        Object result = null;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.caseIndex) {
            case 0: {
                TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
                TypeConstructorRef typeCtor = ((ClassDescBase) secondary).getTypeCtor();
                List arguments = Collections.EMPTY_LIST;
                // The type's member scope comes from a LambdaCase holding this runner, wrapped in
                // a LazyScope over the default storage, so the scope is not built here. The type
                // is given an empty argument list.
                LambdaCase scopeFactory = new LambdaCase(2, this);
                StorageManager storage = StorageManager.DEFAULT;
                return Helpers.createSimpleType(new LazyScope(Objects.requireNonNull(storage), scopeFactory), attributes, typeCtor, arguments, false);
            }
            case 1: {
                Class cls = (Class) primary;
                Map map = (Map) secondary;
                StringBuilder sb = new StringBuilder();
                // Produces text of the form @canonical.Name(entries), with each entry formatted by
                // ENTRY_FORMAT and entries separated by a comma and a space.
                sb.append('@');
                sb.append(cls.getCanonicalName());
                CollectionUtils.joinTo(map.entrySet(), sb, ", ", "(", ")", AnnotationLambdas.ENTRY_FORMAT, 48);
                return sb.toString();
            }
            case 2: {
                // Cases 2 and 3 resolve qualifiers the same way. Case 2 first takes the annotation
                // list from an annotated element; case 3 receives the list directly.
                ContextHolder context = (ContextHolder) primary;
                AnnotationList annotations = ((HasAnnotations) secondary).getAnnotations();
                // getClass throws NullPointerException if either value is null, before qualifiers
                // are resolved against the lazily computed defaults.
                context.getClass();
                annotations.getClass();
                return ((ResolverComponents) context.first).qualifierResolver.resolve((DefaultQualifiers) ((Lazy) context.third).getValue(), annotations);
            }
            case 3: {
                ContextHolder context = (ContextHolder) primary;
                AnnotationList annotations = (AnnotationList) secondary;
                context.getClass();
                annotations.getClass();
                return ((ResolverComponents) context.first).qualifierResolver.resolve((DefaultQualifiers) ((Lazy) context.third).getValue(), annotations);
            }
            case 4: {
                DeserializedScope scope = (DeserializedScope) primary;
                DeclarationSource name = (DeclarationSource) secondary;
                // Copies the members loaded for the owner and name into a list.
                return CollectionUtils.toList((Iterable) ((DeserializationParts) scope.context.components).loader.loadMembers(scope.owner, name));
            }
            case 5: {
                // Applies the same substitutor to each overridden function, in their original
                // order.
                ArrayList substituted = new ArrayList<>();
                for (FunctionDescValue overridden : (Collection<FunctionDescValue>) ((FunctionDescApi) secondary).getOverridden()) {
                    substituted.add(overridden.substitute((Substitutor) primary));
                }
                return substituted;
            }
            case 6: {
                ConnectionHandler handler = (ConnectionHandler) secondary;
                FrameReader reader = (FrameReader) primary;
                try {
                    // The first frame is read with true and must arrive; otherwise the IOException
                    // branch below closes the connection. This runner is passed along to every
                    // nextFrame call.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until nextFrame returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException closes the handler with one code pair and returns normally.
                    // Any other throwable closes it with a different pair and is rethrown. Every
                    // path also closes the reader quietly.
                    handler.close(2, 2, e);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    handler.close(3, 3, null);
                    Util.closeQuietly(reader);
                    throw e;
                }
                // Reached only after the read loop ends without an exception.
                handler.close(1, 9, null);
                Util.closeQuietly(reader);
                return Unit.INSTANCE;
            }
            case 7: {
                ContextHolder context = (ContextHolder) primary;
                PrimitiveTypeRef primitive = (PrimitiveTypeRef) secondary;
                // Returns the built-ins' default type for the primitive's kind, failing if it is
                // null.
                SimpleTypeValue type = ((ResolverComponents) context.first).moduleLookup.getBuiltIns().typeFor(primitive.kind).getDefaultType();
                type.getClass();
                return type;
            }
            case 8: {
                BuiltInClassFactory factory = (BuiltInClassFactory) primary;
                StorageManager storage = (StorageManager) secondary;
                Function1 containerProvider = factory.containerProvider;
                ModuleDesc module = factory.module;
                DeclarationContainer container = (DeclarationContainer) containerProvider.invoke(module);
                DeclarationSource className = BuiltInClassFactory.CLASS_NAME;
                // The new class is abstract, of interface kind, and has the built-ins' root type
                // as its only supertype. It is placed in the container that the provider returns
                // for the factory's module.
                Collection supertypes = (Collection) CollectionsKt.listOf(module.builtIns.getRootType());
                Modality modality = Modality.ABSTRACT;
                ClassKindValue kind = ClassKindValue.INTERFACE;
                ClassDescImpl descriptor = new ClassDescImpl(container, className, modality, kind, supertypes, storage);
                // The descriptor is initialised with a type constructor over the same storage, and
                // an empty set, before it is returned.
                descriptor.initialize(new ClassTypeCtor(storage, descriptor), SetsKt.emptySet(), null);
                return descriptor;
            }
            case 9: {
                BuiltInsBase builtIns = (PlatformBuiltIns) primary;
                StorageManager storage = (StorageManager) secondary;
                ModuleDesc module = builtIns.getModule();
                module.getClass();
                LambdaCase settingsFactory = new LambdaCase(19, builtIns);
                return new BuiltInsCustomizer(module, storage, settingsFactory);
            }
            case 10: {
                BuiltInsCustomizer customizer = (BuiltInsCustomizer) primary;
                StorageManager storage = (StorageManager) secondary;
                ModuleDesc module = customizer.settings().module;
                BuiltInClassFactory.COMPANION.getClass();
                ClassIdValue classId = BuiltInClassFactory.CLASS_ID;
                ModuleDesc ownerModule = customizer.settings().module;
                // Looks the fixed class id up in the customizer's module and its dependencies,
                // handing the lookup a NotFoundClasses built on the same storage and module.
                // Returns that class's default type.
                return ModuleClassLookup.findNonGenericClassAcrossDependencies(module, classId, new NotFoundClasses(storage, ownerModule)).getDefaultType();
            }
            case 11: {
                JavaClassDesc classDesc = (JavaClassDesc) primary;
                ExtraClassInfo extraInfo = (ExtraClassInfo) secondary;
                ContextHolder context = classDesc.context;
                ResolverComponents components = (ResolverComponents) context.first;
                StorageManager storage = components.storage;
                ClassFinder classFinder = components.classFinder;
                BinaryClassFinder binaryClassFinder = components.binaryClassFinder;
                DeserializedComponents deserializedComponents = components.deserializedComponents;
                ResolverSetting firstSetting = components.firstSetting;
                ErrorReporterApi errorReporter = components.errorReporter;
                ResolverCache firstCache = components.firstCache;
                Evaluator firstEvaluator = components.firstEvaluator;
                ResolverCache secondCache = components.secondCache;
                ClassFinder secondClassFinder = components.secondClassFinder;
                ModuleClassResolverApi moduleClassResolver = components.moduleClassResolver;
                ResolverCache thirdCache = components.thirdCache;
                LoopChecker loopChecker = components.loopChecker;
                ModuleDesc moduleLookup = components.moduleLookup;
                ReflectionTypesHolder reflectionTypes = components.reflectionTypes;
                QualifierResolver qualifierResolver = components.qualifierResolver;
                Evaluator secondEvaluator = components.secondEvaluator;
                ClassesTracker classesTracker = components.classesTracker;
                ResolverSetting secondSetting = components.secondSetting;
                TypeCheckerApi typeChecker = components.typeChecker;
                EnhancementSettings enhancementSettings = components.enhancementSettings;
                ResolverSetting thirdSetting = components.thirdSetting;
                // A fresh components instance carrying the same parts
                ResolverComponents copy = new ResolverComponents(storage, classFinder, binaryClassFinder, deserializedComponents, firstSetting, errorReporter, firstCache, firstEvaluator, secondCache, secondClassFinder, moduleClassResolver, thirdCache, loopChecker, moduleLookup, reflectionTypes, qualifierResolver, secondEvaluator, classesTracker, secondSetting, typeChecker, enhancementSettings, thirdSetting);
                // The new context keeps the original type parameter resolver and the same lazy
                // qualifiers, so only the components object is new. The class model and container
                // are reused; only extraInfo differs from the original descriptor.
                TypeParameterResolverApi typeParameterResolver = (TypeParameterResolverApi) context.second;
                Lazy qualifiers = (Lazy) context.third;
                ContextHolder newContext = new ContextHolder(copy, typeParameterResolver, qualifiers);
                DeclarationContainer container = classDesc.getContainer();
                container.getClass();
                JavaClassModel javaClass = classDesc.javaClass;
                return new JavaClassDesc(newContext, container, javaClass, extraInfo);
            }
            case 12: {
                ReflectedFunction function = (ReflectedFunction) primary;
                String name = (String) secondary;
                DeclarationContainerModel container = function.container;
                String signature = function.signature;
                container.getClass();
                signature.getClass();
                Collection candidates;
                ArrayList matches;
                // Constructors are looked up under the name <init> and matched by JVM signature.
                // Any other name first narrows the candidates to functions with that name.
                if (name.equals("<init>")) {
                    candidates = (Collection) CollectionUtils.toList((Iterable) container.getConstructors());
                    Iterable iterable = (Iterable) candidates;
                    matches = new ArrayList<>();
                    for (Object element : iterable) {
                        CallableDesc constructor = (CallableDesc) element;
                        String mapped;
                        if (constructor.isPrimary()) {
                            ClassDescApi owner = constructor.getOwner();
                            owner.getClass();
                            // Only primary constructors of inline classes get their mapped
                            // signature rewritten before comparison.
                            if (InlineClassChecks.isInlineClass(owner)) {
                                String raw = SignatureMapper.map(constructor).asString();
                                // The mapped signature must contain constructor-impl and end with
                                // )V; otherwise IllegalArgumentException is thrown with the
                                // offending text.
                                if (!StringsKt.contains(raw, "constructor-impl", false) || !raw.endsWith(")V")) {
                                    String message = "Invalid signature of " + constructor + ": " + raw;
                                    throw new IllegalArgumentException(message);
                                }
                                // Drops the trailing V and appends the owner class descriptor, so
                                // constructor-impl(I)V becomes constructor-impl(I) followed by
                                // that descriptor.
                                String trimmed = StringsKt.removeSuffix(raw, "V");
                                ClassDescApi ownerClass = constructor.getOwner();
                                ownerClass.getClass();
                                ClassIdValue classId = DescriptorLookup.classIdOf(ownerClass);
                                classId.getClass();
                                mapped = trimmed.concat(ClassDescriptorNames.descriptorFor(classId.asString()));
                            } else {
                                mapped = SignatureMapper.map(constructor).asString();
                            }
                        } else {
                            mapped = SignatureMapper.map(constructor).asString();
                        }
                        if (Intrinsics.areEqual(mapped, signature)) {
                            matches.add(element);
                        }
                    }
                } else {
                    candidates = container.getFunctions(DeclarationSource.fromString(name));
                    Iterable iterable = (Iterable) candidates;
                    matches = new ArrayList<>();
                    for (Object element : iterable) {
                        if (Intrinsics.areEqual(SignatureMapper.map((FunctionDescValue) element).asString(), signature)) {
                            matches.add(element);
                        }
                    }
                }
                // Exactly one match is required. Zero or several matches both raise a
                // ReflectionError listing every candidate, one per line, or saying no members were
                // found when the joined list is empty.
                if (matches.size() != 1) {
                    String members = CollectionUtils.joinToString((Iterable) candidates, "\n", null, null, SignatureLambdas.DESCRIBE, 30);
                    String message = new StringBuilder("Function '").append(name).append("' (JVM signature: ").append(signature).append(") not resolved in ").append(container)
                            .append(':').append(members.length() == 0 ? " no members found" : "\n".concat(members)).toString();
                    throw new ReflectionError(message);
                }
                return (FunctionDescValue) CollectionsKt.single(matches);
            }
            case 13: {
                ReflectedType reflectedType = (ReflectedType) primary;
                Function0 computeJavaType = (Function0) secondary;
                List arguments = reflectedType.type.getArguments();
                // A type without arguments returns the shared empty list.
                if (!arguments.isEmpty()) {
                    TypeLambda javaTypeInit = new TypeLambda(reflectedType, 1);
                    // Java parameterized types are computed only when a projection asks for them.
                    // In PUBLICATION mode, concurrent first calls may each compute, but a single
                    // value is kept.
                    Lazy parameterizedTypes = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, javaTypeInit);
                    Iterable iterable = (Iterable) arguments;
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList projections = new ArrayList<>(capacity);
                    resultList = projections;
                    for (Object element : iterable) {
                        int nextIndex = index + 1;
                        // Guards against the position counter wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument argument = (TypeArgument) element;
                        KTypeProjection projection;
                        if (argument.isStarProjection()) {
                            projection = KTypeProjection.star;
                        } else {
                            TypeValue argumentType = argument.getType();
                            argumentType.getClass();
                            // An argument gets a Java type provider only when the outer type came
                            // with a Java type computation. The provider records the argument's
                            // position.
                            ArgumentTypeProvider provider = computeJavaType == null ? null : new ArgumentTypeProvider(reflectedType, index, parameterizedTypes);
                            ReflectedType argumentReflected = new ReflectedType(argumentType, provider);
                            // Projection kind ordinal 0 maps to invariant, 1 to in and 2 to out;
                            // any other ordinal goes to Assertions.unreachable.
                            int ordinal = argument.getProjectionKind().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Assertions.unreachable();
                                        return null;
                                    }
                                    projection = new KTypeProjection(KVariance.OUT, argumentReflected);
                                } else {
                                    projection = new KTypeProjection(KVariance.IN, argumentReflected);
                                }
                            } else {
                                projection = KTypeProjection.invariant(argumentReflected);
                            }
                        }
                        projections.add(projection);
                        index = nextIndex;
                    }
                }
                return resultList;
            }
            case 14: {
                JavaResolverScope owner = (JavaResolverScope) primary;
                JavaMemberModel member = (JavaMemberModel) secondary;
                ContextHolder context = owner.context;
                return new MemberDesc(context, member);
            }
            case 15: {
                ContextHolder context = (ContextHolder) primary;
                JavaPackageScope scope = (JavaPackageScope) secondary;
                ClassFinder finder = ((ResolverComponents) context.first).classFinder;
                PackageModel packageModel = scope.owner.packageModel;
                finder.getClass();
                packageModel.getClass();
                return null;
            }
            case 16: {
                LazyTypeResolver resolver = (LazyTypeResolver) primary;
                ExpressionJNode typeRef = (ExpressionJNode) secondary;
                ResolverCache cache = ((ResolverComponents) resolver.context.first).firstCache;
                ClassifierModel classifier = (ClassifierModel) typeRef.classifier;
                cache.getClass();
                classifier.getClass();
                return null;
            }
            case 17: {
                TypeRefiner refiner = (TypeRefiner) primary;
                // Forces the deferred computation and returns its unwrapped type, failing if that
                // type is null.
                UnwrappedTypeValue type = (UnwrappedTypeValue) ((DeferredType) secondary).computation.invoke();
                refiner.getClass();
                type.getClass();
                return type;
            }
            case 18: {
                // Any missing link returns null: no reference, a cleared referent, or no constants
                // map. Otherwise returns the constant stored under the name held in secondary,
                // which may itself be null.
                Reference proxyRef = ((ModuleHost) primary).getRuntime().proxyRef;
                if (proxyRef != null) {
                    NativeModulesProxy proxy = (NativeModulesProxy) proxyRef.get();
                    if (proxy != null) {
                        Map<String, Object> constants = proxy.getConstants();
                        if (constants != null) {
                            result = constants.get((String) secondary);
                        }
                    }
                }
                return result;
            }
            case 19: {
                TypeArgsSource source = (TypeArgsSource) primary;
                TypeRefiner refiner = (TypeRefiner) secondary;
                List value = (List) source.argumentsLazy.getValue();
                // A null argument list is treated as empty, giving an empty result.
                Iterable iterable = (Iterable) (value != null ? value : resultList);
                int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList refined = new ArrayList<>(capacity);
                for (TypeWrapper2 type : (Iterable<TypeWrapper2>) iterable) {
                    // Refines each argument with the given refiner, keeping their order.
                    refined.add(type.refine(refiner));
                }
                return refined;
            }
            case 20: {
                TypeAliasConstructor original = (TypeAliasConstructor) primary;
                ClassConstructorModel constructor = (ClassConstructorModel) secondary;
                StorageManager storage = original.storage;
                TypeAliasModel typeAlias = original.typeAlias;
                AnnotationList annotations = constructor.getAnnotations();
                int kind = constructor.getKind();
                if (kind == 0) {
                    throw null;
                }
                TypeAliasModel alias = original.typeAlias;
                SourceElementValue source = alias.getSource();
                source.getClass();
                FunctionDescApi descriptor = new TypeAliasConstructor(storage, typeAlias, constructor, original, annotations, kind, source);
                TypeAliasConstructor.PROPERTIES.getClass();
                Substitutor substitutor;
                // If the alias has no class descriptor, there is no substitutor: the new
                // descriptor is left uninitialised and the case returns null.
                if (alias.getClassDescriptor() == null) {
                    substitutor = null;
                } else {
                    substitutor = Substitutor.create(alias.getExpandedType());
                }
                if (substitutor != null) {
                    ReceiverParam dispatchReceiver = constructor.dispatchReceiver;
                    if (dispatchReceiver != null) {
                        // The dispatch receiver is substituted only when present; otherwise null
                        // is passed to initialize.
                        receiver = dispatchReceiver.substitute(substitutor);
                        result = receiver;
                    }
                    List contextReceivers = constructor.getContextReceivers();
                    contextReceivers.getClass();
                    Iterable iterable = (Iterable) contextReceivers;
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList substituted = new ArrayList<>(capacity);
                    for (ReceiverParam param : (Iterable<ReceiverParam>) iterable) {
                        substituted.add(param.substitute(substitutor));
                    }
                    List declaredParameters = alias.getDeclaredTypeParameters();
                    List valueParameters = original.getValueParameters();
                    TypeValue returnType = original.returnType;
                    returnType.getClass();
                    // Initialises the descriptor with the alias's declared type parameters, the
                    // original's value parameters and return type, final modality and the alias's
                    // visibility.
                    descriptor.initialize(null, receiver, substituted, declaredParameters, valueParameters, returnType, Modality.FINAL, alias.visibility);
                    // Replaces the receiver stored in result earlier, so this case returns the
                    // descriptor whenever a substitutor exists.
                    result = descriptor;
                }
                return result;
            }
            default: {
                // Handles every caseIndex not listed above, including values over 20. Loads a
                // property from its proto into the loader state's current container.
                MemberLoader loader = (MemberLoader) primary;
                PropertyProto proto = (PropertyProto) secondary;
                LoaderState state = (LoaderState) loader.state;
                return ((DeserializationParts) state.components).loader.loadProperty(proto, (ContainerRef) state.container);
            }
        }
    }
}
