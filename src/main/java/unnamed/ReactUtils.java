/*
 * Static helpers that connect a React Native and Expo app to Android and to Kotlin type internals.
 * They map Kotlin types to JVM descriptors, decode annotation arguments from metadata protobufs,
 * resolve Intl locale extension keys, pick a location provider and read calendar attendees from a
 * cursor. They also choose value converters by class, check runtime permissions together with app
 * ops, find an activity's parent intent and build CSS-style color matrices. Several methods
 * recurse into themselves, and resolveLocales depends on the absentValue and nullValue markers
 * that getMapValue returns.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RenderEffect;
import android.graphics.drawable.Drawable;
import android.icu.util.ULocale;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.common.Feature;

import expo.modules.kotlin.jni.ArrayBuffer;
import expo.modules.kotlin.jni.JavaScriptArrayBuffer;
import expo.modules.kotlin.jni.JavaScriptObject;
import expo.modules.kotlin.jni.NativeArrayBuffer;
import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.sharedobjects.SharedObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.enums.EnumEntries;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class ReactUtils {

    public static Context applicationContext;
    public static Boolean cachedBoolean;
    public static DependencyHolder moduleInstance;

    /**
     * Shared zero-length result that toObjectArray returns for an empty collection, so that case
     * allocates no new array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Marker from getMapValue for a key that is missing. nullValue, the marker for a key mapped to
     * null, is also stored by resolveLocales as the result for keys that end up with no usable
     * value.
     */
    public static final AbsentMarker absentValue = new AbsentMarker();
    public static final NullMarker nullValue = new NullMarker();
    public static final CapabilityKey RESOLUTION_ANCHOR_PROVIDER_KEY = new CapabilityKey("ResolutionAnchorProvider", 0);
    public static final Feature CLIENT_TELEMETRY_KEY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] CLIENT_TELEMETRY_KEYS = {CLIENT_TELEMETRY_KEY};

    /**
     * A null entry becomes NaN, which keeps an unset value apart from a real 0. Any other entry is
     * read as a double, narrowed to float and passed through Dimensions.toPixels.
     */
    public static final float getFloatOrNaN(ReadableArray readableArray, int index) {
        return readableArray.isNull(index) ? Float.NaN : Dimensions.toPixels((float) readableArray.getDouble(index));
    }

    /**
     * Wraps the type as a type argument without in or out variance, through
     * KTypeProjection.Companion.invariant.
     */
    public static KTypeProjection toInvariantProjection(KType type) {
        return KTypeProjection.Companion.invariant(type);
    }

    /** Same as toInvariantProjection: the type as an invariant type argument. */
    public static KTypeProjection invariant(KType type) {
        return toInvariantProjection(type);
    }

    /**
     * Maps a Kotlin type to its JVM type, recursing for suspend functions, intersections, arrays,
     * inline classes, type parameters and type aliases. Primitives, primitive arrays and built-ins
     * mapped to Java classes are tried first. Only when that lookup yields no descriptor does the
     * classifier-based path below run. callback receives the result on the direct and class paths,
     * while type-parameter bounds are mapped with MappingOptions.NO_CALLBACK.
     */
    public static final Object mapTypeToDescriptor(
            ResolvedType type,
            MappingOptions options,
            Function3 callback) {
        // Used only when getInternalName builds a class's internal name further down.
        TypeContext typeContext = TypeContext.DEFAULT;
        // Read once: for annotation parameters, array elements keep the caller's options
        // regardless of variance, and KClass maps to java/lang/Class.
        boolean forAnnotationParameter = options.isForAnnotationParameter;

        Classifier ownerClassifier = type.getConstructor().classifier();
        FunctionTypeKind functionKind = ownerClassifier != null ? FunctionTypes.functionTypeKindOf(ownerClassifier) : null;
        SuspendFunctionKind suspendKind = SuspendFunctionKind.INSTANCE;

        // Suspend function types are mapped as plain function types with a trailing continuation parameter
        if (Checks.areEqual(functionKind, suspendKind)) {
            Classifier ownerClassifier2 = type.getConstructor().classifier();
            Checks.areEqual(ownerClassifier2 != null ? FunctionTypes.functionTypeKindOf(ownerClassifier2) : null, suspendKind);
            TypeBuilder builtIns = TypeUtils.builtInsOf(type);
            AnnotationSet annotations = type.getAnnotations();
            ResolvedType receiverType = FunctionTypes.receiverTypeOf(type);
            List contextReceivers = FunctionTypes.contextReceiverTypesOf(type);
            Iterable parameterTypes = (Iterable) FunctionTypes.parameterTypesOf(type);
            // Presized to the parameter count, or to 10 when the iterable is not a Collection.
            ArrayList parameters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterTypes, 10));
            for (TypeArgumentRef argument : (Iterable<TypeArgumentRef>) parameterTypes) {
                parameters.add(argument.getType());
            }
            TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
            TypeConstructor continuationConstructor = TypeParameters.typeParameterT.typeConstructor;
            FunctionTypes.returnTypeOf(type);
            // The last type argument of a suspend function type is its return type. It becomes the
            // argument of the continuation parameter appended after the regular parameters. The
            // rebuilt function type returns nullable Any, keeps the original type's nullability,
            // and is then mapped again from the top.
            ResolvedType returnType = ((TypeArgumentRef) CollectionsKt.last(type.getArguments())).getType();
            return mapTypeToDescriptor(TypeSystemOps.withNullability(FunctionTypes.createFunctionType(builtIns, annotations, receiverType, contextReceivers,
                    CollectionsKt.plus(parameters, TypeFactory.simpleType(attributes, continuationConstructor,
                            Collections.singletonList(new InvariantProjection(returnType)), false)),
                    TypeUtils.nullableAnyType(TypeUtils.builtInsOf(type)), false), type.isMarkedNullable()), options, callback);
        }

        SimpleTypeRef simpleType = TypeSystemOps.asSimpleType(type);

        // A type that is not simple is read through its flexible lower bound. A type that is
        // neither simple nor flexible falls back to asSimpleType again.
        if (simpleType == null) {
            FlexibleType flexibleType = TypeSystemOps.asFlexibleType(type);

            if (flexibleType != null) {
                simpleType = TypeSystemOps.lowerBound(flexibleType);
                if (simpleType == null) {
                    simpleType = TypeSystemOps.asSimpleType(type);
                }
            } else {
                simpleType = TypeSystemOps.asSimpleType(type);
            }
        }

        TypeConstructor constructor = TypeSystemOps.typeConstructor(simpleType);
        Object descriptor;

        // The labeled block computes a direct descriptor for primitive classes, primitive-array
        // classes and built-ins that map to a Java class. Every other case leaves descriptor null,
        // and break lookup jumps straight to the null check below.
        lookup: {
            if (TypeSystemOps.isClassTypeConstructor(constructor)) {
                PrimitiveKind primitiveKind;
                if (constructor instanceof TypeConstructor) {
                    Classifier constructorClassifier = constructor.classifier();
                    primitiveKind = BuiltInTypes.primitiveTypeOf((ScopeSource) constructorClassifier);
                } else {
                    StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ");
                    Class constructorClass = constructor.getClass();
                    Errors.fail(ErrorMessages.appendKotlinClass(constructorClass, builder));
                    primitiveKind = null;
                }

                if (primitiveKind != null) {
                    JvmType primitiveDescriptor;

                    // Maps the primitive kind by ordinal in the order BOOLEAN, CHAR, BYTE, SHORT,
                    // INT, FLOAT, LONG, DOUBLE, so reordering PrimitiveKind would change the
                    // mapping. An ordinal outside 0..7 reaches Assertions.unreachable.
                    switch (primitiveKind.ordinal()) {
                        case 0:
                            primitiveDescriptor = JvmType.BOOLEAN;
                            break;
                        case 1:
                            primitiveDescriptor = JvmType.CHAR;
                            break;
                        case 2:
                            primitiveDescriptor = JvmType.BYTE;
                            break;
                        case 3:
                            primitiveDescriptor = JvmType.SHORT;
                            break;
                        case 4:
                            primitiveDescriptor = JvmType.INT;
                            break;
                        case 5:
                            primitiveDescriptor = JvmType.FLOAT;
                            break;
                        case 6:
                            primitiveDescriptor = JvmType.LONG;
                            break;
                        case 7:
                            primitiveDescriptor = JvmType.DOUBLE;
                            break;
                        default:
                            Assertions.unreachable();
                            return null;
                    }

                    // A primitive that is nullable, or that carries the enhanced-nullability
                    // annotation, is passed to boxIfNeeded with nullable set to true. For Int?
                    // this asks for the boxed form rather than int.
                    boolean nullable = TypeSystemOps.isNullableType(type)
                            || TypeSystemOps.hasAnnotation(type, JvmType.ENHANCED_NULLABILITY_ANNOTATION);
                    descriptor = JvmType.boxIfNeeded(primitiveDescriptor, nullable);
                } else {
                    PrimitiveKind arrayKind;
                    if (constructor instanceof TypeConstructor) {
                        Classifier constructorClassifier = constructor.classifier();
                        arrayKind = BuiltInTypes.primitiveArrayTypeOf((ScopeSource) constructorClassifier);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(constructor).append(", ");
                        Class constructorClass = constructor.getClass();
                        Errors.fail(ErrorMessages.appendKotlinClass(constructorClass, builder));
                        arrayKind = null;
                    }

                    if (arrayKind != null) {
                        // The element primitive's descriptor gets a '[' prefix, so IntArray maps
                        // to the JVM descriptor [I.
                        JvmPrimitiveType elementDescriptor = (JvmPrimitiveType) JvmPrimitiveType.BY_PRIMITIVE.get(arrayKind);
                        if (elementDescriptor == null) {
                            JvmPrimitiveType.reportNull(6);
                            throw null;
                        }
                        descriptor = JvmType.fromDescriptor("[".concat(elementDescriptor.descriptor));
                    } else {
                        boolean builtInClassifier;
                        if (constructor instanceof TypeConstructor) {
                            Classifier constructorClassifier = constructor.classifier();
                            builtInClassifier = constructorClassifier != null && BuiltInTypes.isBuiltInClassifier(constructorClassifier);
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ");
                            Class constructorClass = constructor.getClass();
                            Errors.fail(ErrorMessages.appendKotlinClass(constructorClass, builder));
                            builtInClassifier = false;
                        }

                        if (builtInClassifier) {
                            PackagePath fqName;
                            if (constructor instanceof TypeConstructor) {
                                Classifier constructorClassifier = constructor.classifier();
                                fqName = DescriptorNames.getFqNameUnsafe((ScopeSource) constructorClassifier);
                            } else {
                                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(constructor).append(", ");
                                Class constructorClass = constructor.getClass();
                                Errors.fail(ErrorMessages.appendKotlinClass(constructorClass, builder));
                                fqName = null;
                            }

                            ClassId classId = ClassMapping.mapToJava(fqName);

                            // When Kotlin collections are not mapped to Java collections, a
                            // built-in whose Java class appears as javaClass in
                            // MUTABILITY_MAPPINGS gets no direct descriptor. It is then handled by
                            // the classifier path below. An empty mapping list, a built-in with no
                            // match, or the collections flag being set all use the mapped Java
                            // class's internal name.
                            if (classId != null) {
                                collectionCheck: {
                                    if (!options.kotlinCollectionsToJavaCollections) {
                                        Iterable mappings = (Iterable) ClassMapping.MUTABILITY_MAPPINGS;
                                        if (!(mappings instanceof Collection) || !((Collection) mappings).isEmpty()) {
                                            Iterator it = mappings.iterator();

                                            do {
                                                if (!it.hasNext()) {
                                                    break collectionCheck;
                                                }
                                            } while (!((MappingEntry) it.next()).javaClass.equals(classId));
                                            descriptor = null;
                                            break lookup;
                                        }
                                    }
                                }

                                descriptor = new JvmObjectType(ClassMapping.internalNameOf(classId));
                            } else {
                                descriptor = null;
                            }
                        } else {
                            descriptor = null;
                        }
                    }
                }
            } else {
                descriptor = null;
            }
        }

        // A direct descriptor is boxed when options ask for primitive boxing, then reported to
        // callback before it is returned.
        if (descriptor != null) {
            Object boxed = JvmType.boxIfNeeded(descriptor, options.needPrimitiveBoxing);
            callback.invoke(type, boxed, options);
            return boxed;
        }

        TypeConstructor typeConstructor = type.getConstructor();
        // An intersection type is accepted only when it carries an alternative type. That
        // alternative, with its arguments replaced by star projections, is mapped instead. Without
        // one, an AssertionError lists the supertypes.
        if (typeConstructor instanceof IntersectionConstructor) {
            IntersectionConstructor intersection = (IntersectionConstructor) typeConstructor;
            ResolvedType alternative = intersection.alternative;
            if (alternative == null) {
                LinkedHashSet supertypes = intersection.supertypes;
                throw new AssertionError("There should be no intersection type in existing descriptors, but found: "
                        .concat(CollectionUtils.joinToString(supertypes, null, null, null, null, 63)));
            }
            return mapTypeToDescriptor(TypeUtils.replaceArgumentsWithStars(alternative), options, callback);
        }

        Classifier typeClassifier = typeConstructor.classifier();

        if (typeClassifier != null) {
            // An unresolved class maps to the placeholder internal name error/NonExistentClass,
            // and callback is not invoked for it.
            if (ErrorTypes.isErrorClass(typeClassifier)) {
                return new JvmObjectType("error/NonExistentClass");
            }

            boolean isClass = typeClassifier instanceof ScopeSource;
            // Reference arrays: an element projected with IN_VARIANCE becomes java/lang/Object.
            // Any other element is mapped recursively, and its descriptor gets a '[' prefix. Any
            // array whose argument count is not exactly one reaches Preconditions.fail.
            if (isClass && BuiltInTypes.isArray(type)) {
                if (type.getArguments().size() == 1) {
                    TypeArgumentRef argument = (TypeArgumentRef) type.getArguments().get(0);
                    ResolvedType elementType = argument.getType();
                    Object elementDescriptor;
                    if (argument.getVariance() == TypeVariance.IN_VARIANCE) {
                        elementDescriptor = new JvmObjectType("java/lang/Object");
                    } else {
                        TypeVariance variance = argument.getVariance();
                        MappingOptions argumentOptions;
                        if (!forAnnotationParameter) {
                            // Outside annotation parameters, ordinal 0 picks
                            // genericInvariantArgumentMode, 1 picks
                            // genericContravariantArgumentMode and any other ordinal picks
                            // genericArgumentMode. Each one falls back to options when it is null.
                            int ordinal = variance.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    argumentOptions = options.genericArgumentMode;
                                    if (argumentOptions == null) {
                                        argumentOptions = options;
                                    }
                                } else {
                                    argumentOptions = options.genericContravariantArgumentMode;
                                    if (argumentOptions == null) {
                                        argumentOptions = options;
                                    }
                                }
                            } else {
                                argumentOptions = options.genericInvariantArgumentMode;
                                if (argumentOptions == null) {
                                    argumentOptions = options;
                                }
                            }
                        } else {
                            argumentOptions = options;
                        }
                        elementDescriptor = mapTypeToDescriptor(elementType, argumentOptions, callback);
                    }
                    return JvmType.fromDescriptor("[".concat(JvmType.descriptorOf((JvmType) elementDescriptor)));
                }
                Preconditions.fail("arrays must have one type argument");
                return null;
            }

            if (isClass) {
                // Unless inline classes must stay wrapped, a value class is mapped as its
                // underlying type, using options copied with the second constructor argument
                // forced to true. If computeUnderlyingType returns null, for example on a
                // constructor it has already visited, the class itself is mapped below.
                if (InlineClasses.isInlineClass(typeClassifier) && !options.needInlineClassWrapping) {
                    ResolvedType underlyingType = (ResolvedType) computeUnderlyingType(type, new HashSet<>());
                    if (underlyingType != null) {
                        return mapTypeToDescriptor(underlyingType, new MappingOptions(options.needPrimitiveBoxing, true,
                                options.isForAnnotationParameter, options.skipDeclarationSiteWildcards,
                                options.skipDeclarationSiteWildcardsIfPossible, options.genericArgumentMode,
                                options.kotlinCollectionsToJavaCollections, options.genericContravariantArgumentMode,
                                options.genericInvariantArgumentMode, 512), callback);
                    }
                }

                // In annotation parameters, a KClass reference maps to java/lang/Class.
                if (forAnnotationParameter) {
                    ScopeSource classDeclaration = (ScopeSource) typeClassifier;
                    if (BuiltInTypes.isConstructedFrom(classDeclaration, BuiltInNames.KCLASS)) {
                        JvmObjectType classDescriptor = new JvmObjectType("java/lang/Class");
                        callback.invoke(type, classDescriptor, options);
                        return classDescriptor;
                    }
                }

                ScopeSource classDeclaration = (ScopeSource) typeClassifier;
                classDeclaration.original();

                // Enum entries are mapped to their enum class
                if (classDeclaration.kind() == DeclarationKind.ENUM_ENTRY) {
                    DeclarationNode container = classDeclaration.containingDeclaration();
                    classDeclaration = (ScopeSource) container;
                }

                // The original declaration's internal name is used. For example, class C nested in
                // B in package p.q gives p/q/B$C through getInternalName.
                ScopeSource original = classDeclaration.original();
                String name = getInternalName(original, typeContext);

                JvmObjectType classDescriptor = new JvmObjectType(name);
                callback.invoke(type, classDescriptor, options);
                return classDescriptor;
            }

            // A type parameter maps to its upper bound, made nullable when the use is marked
            // nullable. The recursion gets NO_CALLBACK, so the bound's mapping is not reported to
            // callback.
            if (typeClassifier instanceof TypeParameter) {
                ResolvedType upperBound = TypeUtils.upperBoundOf((TypeParameter) typeClassifier);
                return mapTypeToDescriptor(type.isMarkedNullable() ? TypeUtils.makeNullable(upperBound) : upperBound,
                        options, MappingOptions.NO_CALLBACK);
            }

            // Type aliases are expanded only when options.mapTypeAliases is set. Otherwise they
            // reach the failure below like any unknown classifier.
            if (typeClassifier instanceof TypeAliasDeclaration && options.mapTypeAliases) {
                return mapTypeToDescriptor(((TypeAliasDeclaration) typeClassifier).expandedType(), options, callback);
            }

            Preconditions.fail("Unknown type " + type);
            return null;
        }

        Preconditions.fail("no descriptor for type constructor of " + type);
        return null;
    }

    /**
     * Scales the alpha byte of ARGB color by factor alpha (0..255). 255 returns the color as is,
     * and 0 clears only the alpha byte.
     */
    public static final int blendAlpha(int color, int alpha) {
        if (alpha == 255) {
            return color;
        }
        if (alpha == 0) {
            return color & 16777215;
        }
        // scaledAlpha maps the alpha from 0..255 onto 0..256, so the following >> 8 stands in for
        // a division by 255 and a full factor leaves the value unchanged. Example: alpha = 128
        // gives scaledAlpha = 129, and a source alpha of 255 becomes (255 * 129) >> 8 = 128. The
        // >>> 24 reads the alpha byte unsigned, and the RGB bits are carried over untouched.
        int scaledAlpha = alpha + (alpha >> 7);
        return (((((color >>> 24) * scaledAlpha) >> 8) << 24) & -16777216) | (color & 16777215);
    }

    /**
     * Builds the annotation's class name and a map from argument name to value. An argument that
     * readAnnotationValue returns null for is left out of the map rather than stored as null.
     */
    public static final ProtoAnnotationData readAnnotation(ProtoAnnotation protoAnnotation, NameResolver nameResolver) {
        String className = getQualifiedName(nameResolver, protoAnnotation.id);

        List list = protoAnnotation.arguments;
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>();
        for (ProtoField protoField : (Iterable<ProtoField>) iterable) {
            ProtoAnnotationValue argumentValue = protoField.value;
            ArgumentValue constantValue = readAnnotationValue(argumentValue, nameResolver);
            Pair pair;

            if (constantValue != null) {
                String argumentName = nameResolver.getString(protoField.nameId);
                pair = new Pair<>(argumentName, constantValue);
            } else {
                pair = null;
            }

            if (pair != null) {
                arrayList.add(pair);
            }
        }

        Map map = MapHelpers.toMap(arrayList);
        return new ProtoAnnotationData(className, map);
    }

    /**
     * Decodes one protobuf annotation argument. The unsigned flag selects the U*Value wrappers for
     * the four integral kinds, and any other unsigned kind goes to ErrorUtils.illegalState. A null
     * type yields null, which readAnnotation and the ARRAY case treat as a value to skip.
     */
    public static final ArgumentValue readAnnotationValue(ProtoAnnotationValue protoAnnotationValue, NameResolver nameResolver) {
        boolean isUnsigned = ProtoFlags.IS_UNSIGNED.get(protoAnnotationValue.flags);
        ValueType valueType = protoAnnotationValue.type;

        if (isUnsigned) {
            if (valueType != null) {
                switch (valueType) {
                    case BYTE: {
                        // Every integral kind comes from the 64-bit intValue and is narrowed by
                        // casts. A byte stored as 300 therefore reads back as 44, and an unsigned
                        // byte 200 keeps its bits as the signed byte -56.
                        byte b = (byte) (int) protoAnnotationValue.intValue;
                        return new UByteValue(b);
                    }
                    case SHORT: {
                        short s = (short) (int) protoAnnotationValue.intValue;
                        return new UShortValue(s);
                    }
                    case INT: {
                        int i = (int) protoAnnotationValue.intValue;
                        return new UIntValue(i);
                    }
                    case LONG: {
                        long j = protoAnnotationValue.intValue;
                        return new ULongValue(j);
                    }
                    default:
                        break;
                }
            }
            ErrorUtils.illegalState(protoAnnotationValue.type, "Cannot read value of unsigned type: ");
            return null;
        }

        if (valueType == null) {
            return null;
        }

        switch (valueType) {
            case BYTE: {
                byte h = (byte) (int) protoAnnotationValue.intValue;
                return new ByteValue(h);
            }
            case SHORT: {
                short h2 = (short) (int) protoAnnotationValue.intValue;
                return new ShortArgumentValue(h2);
            }
            case INT: {
                int i2 = (int) protoAnnotationValue.intValue;
                return new IntValue(i2);
            }
            case LONG: {
                long j2 = protoAnnotationValue.intValue;
                return new LongWrapper(j2);
            }
            case CHAR: {
                char l = (char) (int) protoAnnotationValue.intValue;
                return new CharValue(l);
            }
            case FLOAT: {
                float m = protoAnnotationValue.floatValue;
                return new FloatValue(m);
            }
            case DOUBLE: {
                double value = protoAnnotationValue.doubleValue;
                return new DoubleValue(value);
            }
            case BOOLEAN: {
                // Any non-zero intValue counts as true.
                boolean z = protoAnnotationValue.intValue != 0L;
                return new BooleanValue(z);
            }
            case STRING: {
                // The string is stored as an index into the name table and resolved through
                // nameResolver.
                String stringData = nameResolver.getString(protoAnnotationValue.stringValue);
                return new StringValue(stringData);
            }
            case CLASS: {
                String className = getQualifiedName(nameResolver, protoAnnotationValue.classId);
                int dimensions = protoAnnotationValue.arrayDimensionCount;
                // A class reference with a non-zero array dimension count is returned as
                // ArrayKClassValue carrying that count.
                if (dimensions == 0) {
                    return new KClassValue(className);
                }
                return new ArrayKClassValue(className, dimensions);
            }
            case ENUM: {
                String className = getQualifiedName(nameResolver, protoAnnotationValue.classId);
                String enumValueName = nameResolver.getString(protoAnnotationValue.enumValueId);
                return new EnumEntryValue(className, enumValueName);
            }
            case ANNOTATION: {
                ProtoAnnotation nested = protoAnnotationValue.annotation;
                ProtoAnnotationData annotationData = readAnnotation(nested, nameResolver);
                return new AnnotationValue(annotationData);
            }
            // Elements are decoded recursively. Unreadable elements are dropped, so the resulting
            // array can be shorter than the stored one.
            case ARRAY: {
                List arrayElements = protoAnnotationValue.arrayElements;
                Iterable iterable = (Iterable) arrayElements;
                ArrayList arrayList = new ArrayList<>();
                for (ProtoAnnotationValue element : (Iterable<ProtoAnnotationValue>) iterable) {
                    ArgumentValue constantValue = readAnnotationValue(element, nameResolver);
                    if (constantValue != null) {
                        arrayList.add(constantValue);
                    }
                }
                return new ArrayValue(arrayList);
            }
            default:
                Assertions.unreachable();
                return null;
        }
    }

    /**
     * Copies the reader into a string in 8192-char chunks until read returns -1 at end of stream.
     * The reader is left open.
     */
    public static final String readAll(BufferedReader bufferedReader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        return stringWriter.toString();
    }

    /**
     * Resolves the locale and Unicode extension keys for Intl. A locale is picked from userLocales
     * by lookup or best fit. Then, for each key in customKeys, a value is chosen from the matched
     * locale's extensions and from options, and options win when the two differ. The result maps
     * each custom key to its value or nullValue, plus "locale" to the matched LocaleHolder.
     */
    public static HashMap resolveLocales(List userLocales, HashMap options, List customKeys) {
        HashMap resultLocales = new HashMap<>();
        LocaleMatchResult matchResult;

        // options must hold a String under localeMatcher. "lookup" selects the loop below, and any
        // other string selects LocaleMatcher.bestFitMatch.
        if (((String) getMapValue(options, "localeMatcher")).equals("lookup")) {
            String[] stringArray = (String[]) userLocales.toArray(new String[userLocales.size()]);
            String[] icuLocales = LocaleMatcher.availableLocales();
            matchResult = new LocaleMatchResult();
            int length = stringArray.length;
            int index = 0;

            // Each requested tag, with its extensions cleared, is matched in order against the ICU
            // available locales. The first non-empty match wins and keeps the requested tag's
            // Unicode extensions. If none matches, the default FORMAT locale is used and
            // matchResult's extensions keep their initial value.
            while (true) {
                if (index >= length) {
                    matchResult.matchedLocale = new LocaleHolder(ULocale.getDefault(ULocale.Category.FORMAT));
                    break;
                }
                LocaleHolder locale = LocaleHolder.parse(stringArray[index]);
                locale.ensureParsed();
                ULocale.Builder localeBuilder = new ULocale.Builder();
                localeBuilder.setLocale(locale.locale);
                localeBuilder.clearExtensions();
                String closest = LocaleMatcher.bestAvailableLocale(localeBuilder.build().toLanguageTag(), icuLocales);
                if (!closest.isEmpty()) {
                    matchResult.matchedLocale = LocaleHolder.parse(closest);
                    matchResult.extensions = locale.unicodeExtensions();
                    break;
                }
                index++;
            }
        } else {
            matchResult = LocaleMatcher.bestFitMatch((String[]) userLocales.toArray(new String[userLocales.size()]));
        }

        HashSet extraLocaleProperties = new HashSet<>();

        // A key found in the matched extensions starts with that value, with an empty value read
        // as "true", and is remembered in extraLocaleProperties. A key absent there starts as
        // nullValue.
        for (String customKey : (List<String>) customKeys) {
            boolean noExtensions = ((HashMap) matchResult.extensions).isEmpty();
            Object mappedLocaleValue;
            if (!noExtensions && ((HashMap) matchResult.extensions).containsKey(customKey)) {
                String tmpLocaleValue = (String) ((HashMap) matchResult.extensions).get(customKey);
                mappedLocaleValue = tmpLocaleValue;
                if (tmpLocaleValue.isEmpty()) {
                    mappedLocaleValue = "true";
                }
                extraLocaleProperties.add(customKey);
            } else {
                mappedLocaleValue = nullValue;
            }

            // An option value replaces the extension value only when it differs, and an empty
            // string option counts as Boolean.TRUE. Replacing removes the key from
            // extraLocaleProperties. For example, an option of false against an extension of true
            // yields false, and setUnicodeExtension is not called for that key.
            if (options.containsKey(customKey)) {
                Object peekedValue = getMapValue(options, customKey);

                if (peekedValue instanceof String && ((String) peekedValue).isEmpty()) {
                    peekedValue = Boolean.TRUE;
                }

                if (!(peekedValue instanceof AbsentMarker) && !peekedValue.equals(mappedLocaleValue)) {
                    extraLocaleProperties.remove(customKey);
                    mappedLocaleValue = peekedValue;
                }
            }

            // nullValue is kept as is. Every other value is normalized per key before validation.
            if (!(mappedLocaleValue instanceof NullMarker)) {
                mappedLocaleValue = IntlExtensionValues.normalizeValue(mappedLocaleValue, customKey);
            }

            // A string that IntlExtensionValues rejects for the matched locale is stored as
            // nullValue instead.
            if (mappedLocaleValue instanceof String && !IntlExtensionValues.isValidValue(customKey, (String) mappedLocaleValue, (LocaleHolder) matchResult.matchedLocale)) {
                resultLocales.put(customKey, nullValue);
                continue;
            }
            resultLocales.put(customKey, mappedLocaleValue);
        }

        // Keys that came from the locale and were not overridden are normalized and checked again.
        // Each one is then written onto the matched locale as a one-element value list. A value
        // rejected by isValidValue leaves the locale unchanged for that key.
        for (String customKey : (HashSet<String>) extraLocaleProperties) {
            ArrayList values = new ArrayList<>();
            String value = (String) IntlExtensionValues.normalizeValue((String) ((HashMap) matchResult.extensions).get(customKey), customKey);
            if (value != null && !IntlExtensionValues.isValidValue(customKey, value, (LocaleHolder) matchResult.matchedLocale)) {
                continue;
            }
            values.add(value);
            ((LocaleHolder) matchResult.matchedLocale).setUnicodeExtension(customKey, values);
        }

        // Put last, so a custom key named "locale" would be replaced by the matched LocaleHolder.
        resultLocales.put("locale", (LocaleHolder) matchResult.matchedLocale);

        return resultLocales;
    }

    /**
     * Ordinals 0 and 1 start at fused, 2 at network and 3 at passive. The loop below then steps
     * down until the provider is among those getEnabledProviders returned. Example: ordinal 2 with
     * only gps enabled tries network, then passive, then returns null; gps is never tried after
     * network.
     */
    public static final String resolveLocationProvider(LocationPriority accuracy, ReactApplicationContext context, LocationManager locationManager) {
        ArrayList enabledProviders = getEnabledProviders(context, locationManager);
        int ordinal = accuracy.ordinal();
        String provider;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Assertions.unreachable();
                    return null;
                }
                provider = "passive";
            } else {
                provider = "network";
            }
        } else {
            provider = "fused";
        }

        // Fall back fused -> gps -> network -> passive until an enabled provider is found
        while (provider != null && !enabledProviders.contains(provider)) {
            switch (provider) {
                case "fused":
                    provider = "gps";
                    break;
                case "gps":
                    provider = "network";
                    break;
                case "network":
                    provider = "passive";
                    break;
                default:
                    provider = null;
                    break;
            }
        }

        return provider;
    }

    public static final void attachDrawableCallback(
            Drawable drawable,
            Drawable.Callback callback,
            TransformCallback listener) {
        // A null drawable is ignored. The listener is attached only when the drawable implements
        // TransformAwareDrawable.
        if (drawable == null) {
            return;
        }
        drawable.setCallback(callback);

        TransformAwareDrawable imageReadyListener = drawable instanceof TransformAwareDrawable
                ? (TransformAwareDrawable) drawable
                : null;

        if (imageReadyListener != null) {
            imageReadyListener.setTransformCallback(listener);
        }
    }

    /**
     * Copies a collection into a new Object[] by iterating, so a size() that disagrees with the
     * iterator is tolerated. The array starts at size(), grows when more elements arrive and is
     * trimmed when fewer arrive. Example: size 4 but 6 elements grows the array to (4*3+1)>>>1 =
     * 6. An empty collection, or one whose iterator is empty from the start, returns the shared
     * EMPTY_ARRAY.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();

        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result = new Object[size];
                int index = 0;
                while (true) {
                    result[index++] = iterator.next();
                    if (index >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int oldSize = index;
                        // Grows by about half: + binds tighter than >>>, so this is (oldSize * 3 +
                        // 1) >>> 1.
                        int newCapacity = oldSize * 3 + 1 >>> 1;

                        // When the growth overflows int, capacity is capped at 2147483645. An
                        // array already at that size raises OutOfMemoryError.
                        if (newCapacity <= oldSize) {
                            newCapacity = 2147483645;
                            if (oldSize >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }

                        result = Arrays.copyOf(result, newCapacity);
                    } else if (!iterator.hasNext()) {
                        return Arrays.copyOf(result, index);
                    }
                }
            }
        }

        return EMPTY_ARRAY;
    }

    /**
     * Like toObjectArray, but fills objectArray when it is large enough and otherwise a new array
     * of its component type. When the caller's array is used and has room left, the slot after the
     * last element is set to null. Example: 2 elements into a String[5] fill slots 0 and 1, null
     * slot 2 and return the same array. An empty collection nulls slot 0 if the array has one.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objectArray) {
        int size = collection.size();

        if (size == 0) {
            if (objectArray.length > 0) {
                objectArray[0] = null;
            }
            return objectArray;
        }

        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            if (objectArray.length > 0) {
                objectArray[0] = null;
            }
            return objectArray;
        }

        Object[] result;
        int index;
        if (size <= objectArray.length) {
            result = objectArray;
        } else {
            Object newArray = Array.newInstance(objectArray.getClass().getComponentType(), size);
            result = (Object[]) newArray;
        }

        index = 0;
        while (true) {
            result[index++] = iterator.next();
            if (index >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                int oldSize = index;
                int newCapacity = oldSize * 3 + 1 >>> 1;

                if (newCapacity <= oldSize) {
                    newCapacity = 2147483645;
                    if (oldSize >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newCapacity);
            } else if (!iterator.hasNext()) {
                // A grown or newly created array is trimmed to the element count. Only the
                // caller's own array gets the null terminator instead.
                if (result == objectArray) {
                    result[index] = null;
                    return result;
                }
                return Arrays.copyOf(result, index);
            }
        }
    }

    /**
     * Builds an Attendee from the cursor's current row. _id is required, and email is read with
     * getColumnIndexOrThrow, so that column must exist. Name and the three integer columns may be
     * null. Each integer is matched against providerValue() of its enum's entries, and a null
     * column or a value no entry has leaves that field null.
     */
    public static final Attendee readAttendee(Cursor cursor) {
        Long id = CursorColumns.getLongOrNull(cursor, "_id");

        if (id != null) {
            long longValue = id;
            String email = cursor.getString(cursor.getColumnIndexOrThrow("attendeeEmail"));
            String name = CursorColumns.getStringOrNull(cursor, "attendeeName");

            Number attendeeRelationship = CursorColumns.getIntOrNull(cursor, "attendeeRelationship");
            Iterator attendeeRoleIterator;
            AttendeeRole role = null;
            if (attendeeRelationship != null) {
                int relationship = attendeeRelationship.intValue();
                EnumEntries roles = AttendeeRole.getEntries();
                attendeeRoleIterator = roles.iterator();
                while (attendeeRoleIterator.hasNext()) {
                    Object element = attendeeRoleIterator.next();

                    if (((AttendeeRole) element).providerValue() == relationship) {
                        role = (AttendeeRole) element;
                        break;
                    }
                }
            }

            Number status = CursorColumns.getIntOrNull(cursor, "attendeeStatus");
            Iterator attendeeStatusIterator;
            AttendeeStatus attendeeStatus = null;
            if (status != null) {
                int statusValue = status.intValue();
                EnumEntries statuses = AttendeeStatus.getEntries();
                attendeeStatusIterator = statuses.iterator();
                while (attendeeStatusIterator.hasNext()) {
                    Object element = attendeeStatusIterator.next();

                    if (((AttendeeStatus) element).providerValue() == statusValue) {
                        attendeeStatus = (AttendeeStatus) element;
                        break;
                    }
                }
            }

            Number type = CursorColumns.getIntOrNull(cursor, "attendeeType");
            Iterator attendeeTypeIterator;
            AttendeeType attendeeType = null;
            if (type != null) {
                int typeValue = type.intValue();
                EnumEntries types = AttendeeType.getEntries();
                attendeeTypeIterator = types.iterator();
                while (attendeeTypeIterator.hasNext()) {
                    Object element = attendeeTypeIterator.next();

                    if (((AttendeeType) element).providerValue() == typeValue) {
                        attendeeType = (AttendeeType) element;
                        break;
                    }
                }
            }

            return new Attendee(longValue, email, name, role, attendeeStatus, attendeeType);
        }
        Checks.fail("attendee ID must not be null");
        return null;
    }

    /**
     * Turns a ConverterSpec into a ConverterType. A class with arguments becomes a
     * ParameterizedConverterType whose arguments are converted recursively, so List<Map<String,
     * Int>> nests a Map type holding two class types. A class without arguments becomes a
     * ClassConverterType, and the Converters.STAR spec becomes StarConverterType. Anything else
     * reaches Assertions.unreachable.
     */
    public static final ConverterType convertKType(ConverterSpec spec) {
        if (spec.classRef != null) {
            if (!spec.arguments.isEmpty()) {
                ConverterSpec parameterized = spec;
                Class kClass = parameterized.classRef;
                boolean nullable = parameterized.nullable;
                RecordDefinition recordDefinition = parameterized.definition;
                Iterable argumentTypes = (Iterable) parameterized.arguments;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argumentTypes, 10));
                for (ConverterSpec argument : (Iterable<ConverterSpec>) argumentTypes) {
                    list.add(convertKType(argument));
                }
                return new ParameterizedConverterType(kClass, nullable, recordDefinition, list);
            }
            ConverterSpec classSpec = spec;
            return new ClassConverterType(classSpec.classRef, classSpec.nullable, classSpec.definition);
        }
        if (spec.equals(Converters.STAR)) {
            return StarConverterType.INSTANCE;
        }
        Assertions.unreachable();
        return null;
    }

    /**
     * Walks caller frames only when the continuation is a stack frame and the context holds
     * UndispatchedMarker. The walk ends at the first ScopeCoroutine with no result, or at the
     * first UndispatchedCoroutine. That coroutine saves context and oldValue and is returned. The
     * starting continuation is not itself tested as UndispatchedCoroutine, and every other case
     * returns null.
     */
    public static final UndispatchedCoroutine updateThreadContext(
            Continuation continuation,
            CoroutineContext context,
            Object oldValue) {
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        UndispatchedCoroutine profilerContinuation = null;
        if (isFrame && context.get(UndispatchedMarker.INSTANCE) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            // Walk up the caller frames until a coroutine boundary or a profiler continuation is reached
            while (!(frame instanceof ScopeCoroutine)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutine) {
                    profilerContinuation = (UndispatchedCoroutine) frame;
                    break;
                }
            }
            if (profilerContinuation != null) {
                profilerContinuation.saveThreadContext(context, oldValue);
            }
            return profilerContinuation;
        }
        return profilerContinuation;
    }

    /**
     * For an indexed substitution, each argument is paired with the parameter at the same index
     * and mapped through mapProjection. A new IndexedParametersSubstitution is built with the full
     * parameter array and true as its third argument. For example, 3 parameters and 2 arguments
     * give 2 projections with all 3 parameters. Any other substitution is wrapped in
     * CapturingSubstitution.
     */
    public static TypeSubstitution expandAbbreviation(TypeSubstitution abbreviation) {
        if (abbreviation instanceof IndexedParametersSubstitution) {
            IndexedParametersSubstitution withArgs = (IndexedParametersSubstitution) abbreviation;

            TypeParameter[] parameters = withArgs.parameters;
            TypeArgumentRef[] arguments = withArgs.arguments;

            int n = Math.min(arguments.length, parameters.length);
            ArrayList pairs = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                TypeArgumentRef argument = arguments[i];
                TypeParameter parameter = parameters[i];
                pairs.add(new Pair(argument, parameter));
            }

            ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            for (Pair pair : (ArrayList<Pair>) pairs) {
                projections.add(mapProjection((TypeArgumentRef) pair.getFirst(), (TypeParameter) pair.getSecond()));
            }

            TypeArgumentRef[] psArr = (TypeArgumentRef[]) projections.toArray(new TypeArgumentRef[0]);
            return new IndexedParametersSubstitution(parameters, psArr, true);
        }

        return new CapturingSubstitution(abbreviation);
    }

    /**
     * obj must be a HashMap. The result tells a missing key (absentValue) apart from a key mapped
     * to null (nullValue), which HashMap.get alone cannot do.
     */
    public static Object getMapValue(Object obj, String keyStr) {
        HashMap hashMap = (HashMap) obj;
        if (hashMap.containsKey(keyStr)) {
            Object value = hashMap.get(keyStr);
            return value == null ? nullValue : value;
        }
        return absentValue;
    }

    /**
     * Reads the int flag written ahead of the object. 0 means null and nothing more is read. Any
     * other value lets creator read the object from the data that follows.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        int creatorInt = parcel.readInt();
        if (creatorInt != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static final void assertExplicitSize(int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        // Both dimensions must be EXACTLY or AT_MOST.
        if (widthMode != View.MeasureSpec.UNSPECIFIED && heightMode != View.MeasureSpec.UNSPECIFIED) {
            return;
        }
        Checks.fail("A catalyst view must have an explicit width and height given to it. This should normally happen as part of the standard catalyst UI framework.");
    }

    /**
     * Returns 0 when granted. Returns -1 when the runtime permission is denied or no package can
     * be found for this uid. Returns -2 when the permission's app op is not MODE_ALLOWED. A
     * permission with no app op is decided by the runtime check alone.
     */
    public static int checkAppOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // The runtime permission must be granted before the app op is consulted at all.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(permission);
        if (op != null) {
            // When the context gives no package name, the first package registered for this uid is
            // used. No package at all returns -1.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int currentUid = android.os.Process.myUid();
            String currentPackageName = context.getPackageName();
            int checkOpNoThrow;
            // For this process's own package, the op is checked for the Binder calling uid. If
            // that is allowed, it is checked again for this uid with the op package name, and both
            // must allow. A missing AppOpsManager counts as MODE_IGNORED, which maps to -2.
            if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                if (systemService == null) {
                    checkOpNoThrow = AppOpsManager.MODE_IGNORED;
                } else {
                    checkOpNoThrow = systemService.checkOpNoThrow(op, callingUid, packageName);
                }
                if (checkOpNoThrow == AppOpsManager.MODE_ALLOWED) {
                    String opPackageName = context.getOpPackageName();
                    checkOpNoThrow = systemService != null ? systemService.checkOpNoThrow(op, myUid, opPackageName) : AppOpsManager.MODE_IGNORED;
                }
            } else {
                // For another package, the op is noted as a proxy operation through
                // noteProxyOpNoThrow, which records it rather than only checking it.
                checkOpNoThrow = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
            if (checkOpNoThrow != AppOpsManager.MODE_ALLOWED) {
                return -2;
            }
        }
        return 0;
    }

    /**
     * Lists of 0 or 1 elements are replaced by the shared EmptyListHolder.INSTANCE or a singleton
     * list. Larger lists have their capacity trimmed, and the same ArrayList object is returned.
     */
    public static final List toReadOnlyList(ArrayList arrayList) {
        int size = arrayList.size();
        switch (size) {
            case 0:
                return EmptyListHolder.INSTANCE;
            case 1:
                return Collections.singletonList(CollectionsKt.single(arrayList));
            default:
                arrayList.trimToSize();
                return arrayList;
        }
    }

    /**
     * Resolves a type to the type it has at runtime after unwrapping inline classes and
     * type-parameter bounds. set records visited constructors, and meeting one again returns null,
     * which ends cycles. A class type that is not inline comes back unchanged.
     */
    public static final KotlinTypeMarker computeUnderlyingType(KotlinTypeMarker type, HashSet set) {
        TypeContext context = TypeContext.CLASSIC;
        TypeConstructor constructor = context.getTypeConstructor(type);

        if (set.add(constructor)) {
            TypeParameter typeParameter = TypeSystemOps.getTypeParameterClassifier(constructor);

            if (typeParameter == null) {
                if (TypeSystemOps.isInlineClass(constructor)) {
                    SimpleTypeRef underlyingType;
                    if (type instanceof ResolvedType) {
                        underlyingType = InlineClasses.underlyingType((ResolvedType) type);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        Class typeClass = type.getClass();
                        Errors.fail(ErrorMessages.appendKotlinClass(typeClass, builder));
                        underlyingType = null;
                    }
                    if (underlyingType == null) {
                        return null;
                    }
                    KotlinTypeMarker expanded = computeUnderlyingType(underlyingType, set);
                    if (expanded == null) {
                        return null;
                    }
                    // For a nullable inline type, a non-null, non-primitive expansion is made
                    // nullable. If the expansion is primitive or already nullable, the nullable
                    // inline type itself is returned. Example: with an Int underlying type, Id?
                    // stays Id?; with a String underlying type, it becomes String?.
                    if (!TypeSystemOps.isNullableType(type)) {
                        return expanded;
                    }
                    if (!TypeSystemOps.isNullableType(expanded)
                            && (!(expanded instanceof SimpleTypeMarker) || !TypeSystemOps.isPrimitiveType((SimpleTypeMarker) expanded))) {
                        type = context.makeNullableType(expanded);
                    }
                }
                return type;
            }

            // For a type parameter, the upper bound is expanded. If the expansion is primitive,
            // the use is nullable and the bound is an inline class or primitive, the nullable
            // bound is returned. Otherwise a marked-nullable use makes a non-null expansion
            // nullable.
            ResolvedType upperBound = TypeUtils.upperBoundOf(typeParameter);
            KotlinTypeMarker expanded = computeUnderlyingType(upperBound, set);
            if (expanded != null) {
                int boundIsSpecial = !TypeSystemOps.isInlineClass(context.getTypeConstructor(upperBound))
                        && (!(upperBound instanceof SimpleTypeMarker) || !TypeSystemOps.isPrimitiveType((SimpleTypeMarker) upperBound)) ? 0 : 1;
                if (expanded instanceof SimpleTypeMarker && TypeSystemOps.isPrimitiveType((SimpleTypeMarker) expanded)
                        && TypeSystemOps.isNullableType(type) && boundIsSpecial != 0) {
                    return context.makeNullableType(upperBound);
                }
                if (!TypeSystemOps.isNullableType(expanded) && TypeSystemOps.isMarkedNullable(type)) {
                    return context.makeNullableType(expanded);
                }
                return expanded;
            }
        }
        return null;
    }

    /**
     * Builds a JVM internal name: package dots become slashes, and nested classes are joined to
     * their parent with $. For example, C inside B in package p.q gives p/q/B$C, and a top-level
     * class in the root package gives just its name. A container that is neither a package nor a
     * class goes to Errors.fail.
     */
    public static final String getInternalName(ScopeSource declaration, TypeContext context) {
        DeclarationNode container = declaration.containingDeclaration();

        DeclarationSource name = declaration.getName();
        // A missing or special name is replaced by DeclarationSource.SAFE_IDENTIFIER_FOR_NO_NAME.
        String asString = (name == null || name.hidden ? DeclarationSource.SAFE_IDENTIFIER_FOR_NO_NAME : name).asString();

        if (container instanceof PackageFragmentContainer) {
            PackageViewKey fqName = ((PackageFragmentContainer) container).getFqName();

            if (fqName.isRoot()) {
                return asString;
            }

            return fqName.asString().replace('.', '/') + "/" + asString;
        }

        ScopeSource parent;
        if (container instanceof ScopeSource) {
            parent = (ScopeSource) container;
        } else {
            parent = null;
        }
        if (parent != null) {
            return getInternalName(parent, context) + "$" + asString;
        }
        Errors.fail("Unexpected container: " + container + " for " + declaration);
        return null;
    }

    /**
     * Copies bounds, changing configurations, level, visibility and state from drawable2 onto
     * drawable. Nothing happens when either is null or both are the same object. setVisible is
     * called with restart false.
     */
    public static final void copyDrawableState(Drawable drawable, Drawable drawable2) {
        if (!(drawable2 == null || drawable == null || drawable == drawable2)) {
            drawable.setBounds(drawable2.getBounds());
            drawable.setChangingConfigurations(drawable2.getChangingConfigurations());
            drawable.setLevel(drawable2.getLevel());
            drawable.setVisible(drawable2.isVisible(), false);
            drawable.setState(drawable2.getState());
        }
    }

    /**
     * Reads the version header and then the BuiltinsProto message from inputStream, closing the
     * stream on both success and failure. An unsupported version leaves proto null and ends in an
     * UnsupportedOperationException naming both versions. Parse errors surface as
     * InvalidProtocolBufferException carrying the partial message.
     */
    public static BuiltinPackage readBuiltinPackage(
            PackageViewKey fqName,
            StorageManager resolver,
            Environment environment,
            InputStream inputStream
    ) {
        try {
            VersionHeader version;
            VersionHeader expected;
            BuiltinsProto proto;
            try {
                version = VersionHeader.read(inputStream);
                expected = VersionHeader.CURRENT;
                // Example with expected version 1.8: 1.5 and 1.8 pass, while 1.9 and 2.0 fail. A
                // 0.x header passes only when the expected major is also 0 and the minor versions
                // are equal.
                int minor = version.minor;
                int expectedMinor = expected.minor;
                int major = version.major;
                int expectedMajor = expected.major;

                // Pre-release (major 0) versions must match exactly; otherwise the minor version may not be newer
                if (major == 0 ? expectedMajor == 0 && minor == expectedMinor : major == expectedMajor && minor <= expectedMinor) {
                    // The built-ins extensions extend the nested messages, which BuiltinsProto keeps as
                    // raw bytes, so none is registered here.
                    ExtensionRegistry extensionRegistry = new ExtensionRegistry();
                    ParserFactory parser = BuiltinsProto.PARSER;
                    CodedInputStream codedInput = new CodedInputStream(inputStream);
                    BuiltinsProto message = (BuiltinsProto) parser.parsePartialFrom(codedInput, extensionRegistry);
                    try {
                        // Confirms that parsing ended at end of input rather than at an end-group
                        // tag. On failure the partial message is attached before the exception is
                        // rethrown.
                        codedInput.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = message;
                        throw e;
                    }

                    // A message with unset required fields is reported the same way, with the
                    // incomplete message attached.
                    if (!message.isInitialized()) {
                        Throwable e = new UninitializedProtoException();
                        InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
                        invalid.unfinishedMessage = message;
                        throw invalid;
                    }

                    proto = (BuiltinsProto) message;
                } else {
                    proto = null;
                }
            } catch (Throwable e) {
                // Rethrows the original error after closeFinally closes the stream. closeFinally
                // adds any failure from close to it as a suppressed exception.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputStream, e);
                }
            }

            inputStream.close();

            if (proto == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + expected + ", actual " + version + ". Please update Kotlin");
            }
            return new BuiltinPackage(fqName, resolver, environment, proto, version);
        } catch (Throwable thrown) {
            // sneakyRethrow lets checked exceptions such as IOException leave this method without
            // a throws clause.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Turns a projected type argument into an invariant one. Without a parameter, or for an
     * invariant projection, the projection is kept. A projection whose variance equals the
     * parameter's declared variance becomes invariant over its type, built lazily for a star.
     * Example: out String against out T gives String, while in String against out T gives an
     * invariant CapturedType built from the projection.
     */
    public static final TypeArgumentRef mapProjection(
            TypeArgumentRef projection,
            TypeParameter parameter
            ) {
        if ((parameter == null) || (projection.getVariance() == TypeVariance.INVARIANT)) {
            return projection;
        }

        if (parameter.getVariance() == projection.getVariance()) {
            if (projection.isStar()) {
                StorageManager cache = StorageManager.NONE;
                Function0 supplier = projection::getType;
                LazyWrappedType lazyType = new LazyWrappedType(cache, supplier);
                return new InvariantProjection(lazyType);
            } else {
                ResolvedType projectedType = projection.getType();
                return new InvariantProjection(projectedType);
            }
        } else {
            CapturedTypeConstructorImpl replacer = new CapturedTypeConstructorImpl(projection);
            TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
            CapturedType substituted = new CapturedType(projection, replacer, false, attributes);
            return new InvariantProjection(substituted);
        }
    }

    /**
     * With a previous effect, the color filter is chained on top of it. With null, a new chain
     * starts.
     */
    public static RenderEffect createColorFilterEffect(ColorMatrix colorMatrix, RenderEffect renderEffect) {
        if (renderEffect == null) {
            return RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(colorMatrix));
        }
        return RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(colorMatrix), renderEffect);
    }

    /**
     * Scales each color channel by f around mid-gray: the offset (0.5 - f/2) * 255 keeps 127.5
     * fixed. Example with f = 2: the offset is -127.5, so 100 maps to 72.5 and 200 maps to 272.5,
     * which the filter clamps to 255. Alpha is kept.
     */
    public static ColorMatrix contrastMatrix(float f) {
        float offset = (-(f / 2.0f) + 0.5f) * 255.0f;
        return new ColorMatrix(new float[]{f, 0.0f, 0.0f, 0.0f, offset, 0.0f, f, 0.0f, 0.0f, offset, 0.0f, 0.0f, f, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * CSS grayscale. f = 0 gives the identity, because f2 = 1 makes each diagonal entry 1 and each
     * off-diagonal entry 0. f = 1 sets every color row to the luminance weights 0.2126, 0.7152 and
     * 0.0722.
     */
    public static ColorMatrix grayscaleMatrix(float f) {
        float f2 = 1.0f - f;
        float f3 = 0.7152f - f2 * 0.7152f;
        float f4 = 0.0722f - f2 * 0.0722f;
        float f5 = 0.2126f - f2 * 0.2126f;
        return new ColorMatrix(new float[]{0.7874f * f2 + 0.2126f, f3, f4, 0.0f, 0.0f, f5, 0.2848f * f2 + 0.7152f, f4, 0.0f, 0.0f, f5, f3, f2 * 0.9278f + 0.0722f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * CSS hue-rotate by f degrees. At f = 0, cos is 1 and sin is 0, so f3, f5 and f6 become 0 and
     * each diagonal entry sums to 1, giving the identity.
     */
    public static ColorMatrix hueRotateMatrix(float f) {
        double radians = Math.toRadians(f);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float f3 = 0.715f - cos * 0.715f;
        float f4 = sin * 0.715f;
        float f5 = 0.072f - cos * 0.072f;
        float f6 = 0.213f - cos * 0.213f;
        return new ColorMatrix(new float[]{cos * 0.787f + 0.213f - sin * 0.213f, f3 - f4, sin * 0.928f + f5, 0.0f, 0.0f, 0.143f * sin + f6, 0.14f * sin + (0.285f * cos + 0.715f), f5 - 0.283f * sin, 0.0f, 0.0f, f6 - 0.787f * sin, f3 + f4, sin * 0.072f + (cos * 0.928f + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * CSS brightness: r, g and b are scaled by f, alpha is kept. f = 1 gives the identity and
     * f = 0 gives black.
     */
    public static ColorMatrix brightnessMatrix(float f) {
        // Offsets are 0, so black stays black for every f.
        return new ColorMatrix(new float[]{f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * CSS invert: out = f * 255 + (1 - 2f) * in. f = 0 keeps the color, f = 1 gives 255 - in, and
     * f = 0.5 maps every channel to 127.5.
     */
    public static ColorMatrix invertMatrix(float f) {
        float f2 = 1.0f - (2.0f * f);
        return new ColorMatrix(new float[]{f2, 0.0f, 0.0f, 0.0f, f * 255.0f, 0.0f, f2, 0.0f, 0.0f, f * 255.0f, 0.0f, 0.0f, f2, 0.0f, f * 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * CSS sepia. f = 0 gives the identity, since f2 = 1 makes 0.393 + 0.607 = 1 and zeroes the
     * off-diagonal entries. f = 1 gives the full sepia weights, such as 0.393, 0.769 and 0.189 for
     * red.
     */
    public static ColorMatrix sepiaMatrix(float f) {
        float f2 = 1.0f - f;
        float f3 = (0.607f * f2) + 0.393f;
        float f4 = (0.769f * f2);
        float f5 = (0.189f * f2);
        float f6 = (0.349f * f2);
        float f7 = (0.314f * f2) + 0.686f;
        float f8 = (0.168f * f2);
        float f9 = (0.272f * f2);
        float f10 = (0.534f * f2);
        float f11 = (f2 * 0.869f) + 0.131f;
        return new ColorMatrix(new float[]{f3, 0.769f - f4, 0.189f - f5, 0.0f, 0.0f, 0.349f - f6, f7, 0.168f - f8, 0.0f, 0.0f, 0.272f - f9, 0.534f - f10, f11, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Converts each inset with Dimensions.toDips into a JS map keyed top, right, bottom and left.
     */
    public static final WritableMap toWritableMap(EdgeInsets insets) {
        WritableMap createMap = Arguments.createMap();
        createMap.putDouble("top", Dimensions.toDips(insets.top));
        createMap.putDouble("right", Dimensions.toDips(insets.right));
        createMap.putDouble("bottom", Dimensions.toDips(insets.bottom));
        createMap.putDouble("left", Dimensions.toDips(insets.left));
        return createMap;
    }

    /**
     * Both contexts are folded with FoldOperation(4), starting from false. When neither fold
     * yields true, they are joined with plus, where elements of addedContext replace those with
     * the same key. Otherwise context is refolded with FoldOperation(5), and addedContext with
     * FoldOperation(6) if it matched, before they are joined.
     */
    public static final CoroutineContext mergeContexts(
            CoroutineContext context,
            CoroutineContext addedContext,
            boolean isNew) {
        Boolean initial = Boolean.FALSE;
        boolean contextMatches = (Boolean) context.fold(initial, new FoldOperation(4));
        boolean addedMatches = (Boolean) addedContext.fold(initial, new FoldOperation(4));

        if (!contextMatches && !addedMatches) {
            return context.plus(addedContext);
        }

        FoldOperation foldOperation = new FoldOperation(5);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) context.fold(empty, foldOperation))
                .plus(addedMatches ? (CoroutineContext) addedContext.fold(empty, new FoldOperation(6)) : addedContext);
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" is not accepted. Every string not listed
     * goes to Errors.ioError.
     */
    public static HttpProtocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        Errors.ioError("Unexpected protocol: ".concat(protocol));
        return null;
    }

    /**
     * For a local class, a '.' is put in front of the qualified name that nameResolver returns.
     */
    public static final String getQualifiedName(NameResolver nameResolver, int index) {
        String name = nameResolver.getQualifiedClassName(index);
        if (nameResolver.isLocalClassName(index)) {
            return ".".concat(name);
        }
        return name;
    }

    /**
     * Matches the exact class only. A subclass of a listed type returns null, and so does the
     * boxed Long, because only primitive long.class is compared. Android's Uri and java.net.URI
     * have separate converters.
     */
    public static final TypeConverter findConverterForClass(Class type) {
        if (type.equals(Unit.class)) {
            return ClassConverters.UNIT_CONVERTER;
        }
        if (type.equals(Bundle.class)) {
            return ClassConverters.BUNDLE_CONVERTER;
        }
        if (type.equals(int[].class)) {
            return ClassConverters.INT_ARRAY_CONVERTER;
        }
        if (type.equals(float[].class)) {
            return ClassConverters.FLOAT_ARRAY_CONVERTER;
        }
        if (type.equals(double[].class)) {
            return ClassConverters.DOUBLE_ARRAY_CONVERTER;
        }
        if (type.equals(boolean[].class)) {
            return ClassConverters.BOOLEAN_ARRAY_CONVERTER;
        }
        if (type.equals(byte[].class)) {
            return ClassConverters.BYTE_ARRAY_CONVERTER;
        }
        if (type.equals(URI.class)) {
            return ClassConverters.JAVA_URI_CONVERTER;
        }
        if (type.equals(URL.class)) {
            return ClassConverters.URL_CONVERTER;
        }
        if (type.equals(Uri.class)) {
            return ClassConverters.URI_CONVERTER;
        }
        if (type.equals(File.class)) {
            return ClassConverters.FILE_CONVERTER;
        }
        if (type.equals(Pair.class)) {
            return ClassConverters.PAIR_CONVERTER;
        }
        if (type.equals(long.class)) {
            return ClassConverters.LONG_CONVERTER;
        }
        if (type.equals(Dynamic.class)) {
            return TypeContext.DYNAMIC_VALUE_CONVERTER;
        }
        if (type.equals(JavaScriptArrayBuffer.class)) {
            return ClassConverters.JS_ARRAY_BUFFER_CONVERTER;
        }
        if (type.equals(ArrayBuffer.class)) {
            return ClassConverters.ARRAY_BUFFER_CONVERTER;
        }
        if (type.equals(NativeArrayBuffer.class)) {
            return ClassConverters.NATIVE_ARRAY_BUFFER_CONVERTER;
        }
        if (type.equals(Object.class)) {
            return TypeContext.ANY_CONVERTER;
        }
        return null;
    }

    /**
     * Checks assignability in a fixed order, and the first match wins, so a Map that is also a
     * Record gets MAP_CONVERTER. A Record uses a converter built on recordDefinition when one is
     * given. Object[] matches any reference array, while primitive arrays match none of these.
     * Anything unmatched falls back to UNIT_CONVERTER.
     */
    public static final TypeConverter findConverterForSuperclass(Class type, RecordDefinition recordDefinition) {
        if (Map.class.isAssignableFrom(type)) {
            return TypeContext.MAP_CONVERTER;
        }
        if (Enum.class.isAssignableFrom(type)) {
            return ClassConverters.ENUM_CONVERTER;
        }
        if (Record.class.isAssignableFrom(type)) {
            if (recordDefinition != null) {
                return new RecordTypeConverter(recordDefinition);
            }
            return ClassConverters.RECORD_CONVERTER;
        }
        if (SharedObject.class.isAssignableFrom(type)) {
            return ClassConverters.NATIVE_OBJECT_CONVERTER;
        }
        if (JavaScriptObject.class.isAssignableFrom(type)) {
            return ClassConverters.JS_OBJECT_CONVERTER;
        }
        if (Object[].class.isAssignableFrom(type)) {
            return ClassConverters.ARRAY_CONVERTER;
        }
        if (Collection.class.isAssignableFrom(type)) {
            return ClassConverters.COLLECTION_CONVERTER;
        }
        return ClassConverters.UNIT_CONVERTER;
    }

    /**
     * Uses the platform's parent intent first. Otherwise the name comes from
     * getParentActivityName. A parent that has no parent itself gets a main-activity intent, and
     * any other parent gets a plain component intent. An unknown current activity throws
     * IllegalArgumentException, while a parent name that cannot be resolved only logs and returns
     * null.
     */
    public static Intent getParentIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();

        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }

        String str;
        try {
            str = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (str == null) {
            return null;
        }

        ComponentName componentName = new ComponentName(activity, str);
        try {
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + str + "' in manifest");
            return null;
        }
    }

    /**
     * Same resolution as getParentIntent, but for a given component. The parent is looked up in
     * that component's package, and NameNotFoundException propagates to the caller.
     */
    public static Intent getParentIntentForComponent(
            Activity activity,
            ComponentName componentName
    ) throws PackageManager.NameNotFoundException {
        String str = getParentActivityName(activity, componentName);
        if (str == null) {
            return null;
        }

        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), str);
        if (getParentActivityName(activity, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    /**
     * Prefers the parentActivityName attribute, then the android.support.PARENT_ACTIVITY
     * meta-data. A meta-data value starting with '.' is relative and gets the context's package
     * prepended, so .Main in package p.q becomes p.q.Main.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle baseBundle = activityInfo.metaData;
        if (baseBundle == null) {
            return null;
        }
        String string = baseBundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Lists providers that the LocationManager reports as enabled, leaving out gps without
     * ACCESS_FINE_LOCATION. Because of this, resolveLocationProvider never returns gps without
     * that permission.
     */
    public static final ArrayList getEnabledProviders(Context context, LocationManager locationManager) {
        boolean hasFineLocation = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        List<String> providers = locationManager.getProviders(true);
        ArrayList list = new ArrayList<>();
        for (String provider : providers) {
            // GPS is only usable with fine location permission
            if (Checks.areEqual(provider, "gps") && !hasFineLocation) {
                continue;
            }
            list.add(provider);
        }
        return list;
    }

    /**
     * At the call site T is inferred as RuntimeException, so the unchecked cast lets a checked
     * Throwable leave without a throws clause. The method never returns normally; the caller's
     * throw of its result only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
