package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KType;
import kotlin.reflect.full.KClassifiers;
import kotlin.reflect.jvm.ReflectLambdaKt;
import kotlin.reflect.jvm.internal.CachesKt;
import kotlin.reflect.jvm.internal.EmptyContainerForLocal;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;
import kotlin.reflect.jvm.internal.UtilKt;

/**
 * Builds Kotlin reflection handles for callable and property references, renders lambda
 * signatures, and caches class-based types.
 */
public class ReflectionFactoryImpl extends ReflectionFactory {
    /**
     * An owner that is not a KDeclarationContainerImpl maps to EmptyContainerForLocal, so every reference gets
     * a container.
     */
    public static KDeclarationContainerImpl ownerOf(CallableReference reference) {
        KDeclarationContainer owner = reference.getOwner();
        KDeclarationContainerImpl container;
        if (owner instanceof KDeclarationContainerImpl) {
            container = (KDeclarationContainerImpl) owner;
        } else {
            container = EmptyContainerForLocal.INSTANCE;
        }

        return container;
    }

    @Override
    public final KFunction function(FunctionReference reference) {
        KDeclarationContainerImpl container = ownerOf(reference);
        String name = reference.getName();
        String signature = reference.getSignature();
        Object boundReceiver = reference.getBoundReceiver();
        return new KFunctionImpl(container, name, signature, boundReceiver);
    }

    @Override
    public final KClass getOrCreateKotlinClass(Class type) {
        return CachesKt.getOrCreateKotlinClass(type);
    }

    @Override
    public final KDeclarationContainer getOrCreateKotlinPackage(Class type, String moduleName) {
        return CachesKt.getOrCreateKotlinPackage(type);
    }

    @Override
    public final KProperty0 property0(PropertyReference0 reference) {
        return new KProperty0Impl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final KMutableProperty0 mutableProperty0(MutablePropertyReference0 reference) {
        return new KMutableProperty0Impl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final KProperty1 property1(PropertyReference1 reference) {
        return new KProperty1Impl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final String renderLambdaToString(FunctionBase function) {
        // reflect() reads the lambda's @Metadata (d1 decoded to the string table and the function
        // message, d2 the strings, mv and xi the metadata version) and deserializes the function.
        KFunction reflected = ReflectLambdaKt.reflect(function);
        KFunctionImpl resolved = reflected == null ? null : UtilKt.asKFunctionImpl(reflected);
        if (resolved != null) {
            // The receiver, the parameters joined with ", " inside parentheses, then " -> " and the
            // return type. For example, two parameters give "(Int, String) -> Boolean".
            return ReflectionObjectRenderer.INSTANCE.renderLambda(resolved);
        }

        return super.renderLambdaToString(function);
    }

    @Override
    public final String renderLambdaToString(Lambda lambda) {
        return this.renderLambdaToString(lambda);
    }

    @Override
    public final KType typeOf(KClassifier classifier, List arguments, boolean nullable) {
        // Class-based classifiers go through the per-class type caches: one entry each for the
        // nullable and non-null type without arguments, and a map keyed by (arguments, nullable).
        if (classifier instanceof ClassBasedDeclarationContainer) {
            return CachesKt.getOrCreateKType(((ClassBasedDeclarationContainer) classifier).getJClass(), arguments, nullable);
        }

        // Other classifiers are built fresh on every call, with no caching.
        return KClassifiers.createType(classifier, arguments, nullable, Collections.EMPTY_LIST);
    }
}
