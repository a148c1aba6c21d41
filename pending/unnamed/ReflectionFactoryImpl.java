package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

/**
 * Builds Kotlin reflection handles for callable and property references, renders lambda
 * signatures, and caches class-based types.
 */
public class ReflectionFactoryImpl extends ReflectionFactoryBase {
    /**
     * An owner that is not a DeclarationContainer maps to EmptyContainer, so every reference gets
     * a container.
     */
    public static DeclarationContainer ownerOf(CallableReference reference) {
        KDeclarationContainer owner = reference.getOwner();
        DeclarationContainer container;
        if (owner instanceof DeclarationContainer) {
            container = (DeclarationContainer) owner;
        } else {
            container = EmptyContainer.INSTANCE;
        }

        return container;
    }

    @Override
    public final FunctionHandle createFunctionReference(FunctionReference reference) {
        DeclarationContainer container = ownerOf(reference);
        String name = reference.getName();
        String signature = reference.getSignature();
        Object boundReceiver = reference.getBoundReceiver();
        return new MemberRef(container, name, signature, null, boundReceiver);
    }

    @Override
    public final KClassifier getKPackage(Class type) {
        return PackageLookup.classifierFor(type);
    }

    @Override
    public final KDeclarationContainer getKClass(Class type) {
        return (KDeclarationContainer) PackageLookup.containers.get(type);
    }

    @Override
    public final PropertyHandle createPropertyReference(PropertyReference0 reference) {
        return new PropertyReferenceImpl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final MutablePropertyHandle createMutablePropertyReference(MutablePropertyReference0 reference) {
        return new MutablePropertyReferenceImpl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final Resolver createMutableFieldReference(PropertyReference1 reference) {
        return new MutableFieldReferenceImpl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final String renderLambdaToString(FunctionBase function) {
        try {
            Metadata metadata = function.getClass().getAnnotation(Metadata.class);
            MemberRef reference = null;
            if (metadata != null) {
                String[] data = metadata.d1();
                // An empty d1 is treated the same as no data.
                if (data.length == 0) {
                    data = null;
                }
                if (data != null) {
                    String[] strings = metadata.d2();
                    // The string table is read first from the decoded d1 bytes. The function
                    // message is then parsed from the same stream, so this order must hold.
                    ByteArrayInputStream stream = new ByteArrayInputStream(ByteEncoding.decode(data));
                    ParserFactoryHolder stringTable = DescriptorSerializer.readStringTable(stream, strings);
                    ExtensionRegistry registry = DescriptorSerializer.EXTENSION_REGISTRY;
                    ParserFactory parser = ProtoFields.PARSER;
                    CodedInputStream input = new CodedInputStream(stream);
                    ProtoFields message = (ProtoFields) parser.parsePartialFrom(input, registry);

                    try {
                        // A failed end-of-message check rethrows with the partially parsed message
                        // attached.
                        input.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException exception) {
                        exception.unfinishedMessage = message;
                        throw exception;
                    }

                    // A message missing required fields is reported as a parse exception that
                    // carries the partial message.
                    if (!message.isInitialized()) {
                        Throwable error = new ValidationException();
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(error.getMessage());
                        exception.unfinishedMessage = message;
                        throw exception;
                    }

                    ProtoFields proto = message;
                    // The flag passed to the resolver is whether bit value 8 is set in xi.
                    DescriptorResolver version = new DescriptorResolver(metadata.mv(), (metadata.xi() & 8) != 0);
                    // A missing type table makes requireNonNull throw. The catch below rethrows
                    // it.
                    DeserializedFunction descriptor = (DeserializedFunction) TypeResolver.deserializeFunction(function.getClass(), proto, stringTable, new TypeTableView(Objects.requireNonNull(proto.typeTable)), version, SerializerCache.INSTANCE);
                    reference = new MemberRef(EmptyContainer.INSTANCE, descriptor);
                }
            }

            if (reference != null) {
                MemberRef resolved = TypeResolver.resolveFunction(reference);
                if (resolved != null) {
                    CallableInfo callable = resolved.getDescriptor();
                    StringBuilder builder = new StringBuilder();
                    RendererHolder.appendReceiver(callable, builder);
                    List parameters = callable.getValueParameters();
                    // Parameters are joined with ", " inside parentheses, then " -> " and the
                    // return type follow. For example, two parameters give "(Int, String) ->
                    // Boolean".
                    CollectionUtils.joinTo((Iterable) parameters, builder, ", ", "(", ")", ParameterRenderers.VALUE_PARAMETER, 48);
                    StringBuilder result = builder.append(" -> ");
                    TypeInfo returnType = callable.getReturnType();
                    return result.append(RendererHolder.RENDERER.renderType(returnType)).toString();
                }
            }

            return super.renderLambdaToString(function);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged. The throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String renderType(Lambda lambda) {
        return this.renderLambdaToString(lambda);
    }

    @Override
    public final TypeRef createType(KClassifier classifier, List arguments, boolean nullable) {
        // Class-based classifiers without arguments use per-class entries split by nullability.
        // With arguments, the per-class cache is keyed by the (arguments, nullable) pair.
        if (classifier instanceof ClassBasedDeclarationContainer) {
            Class type = ((ClassBasedDeclarationContainer) classifier).getJClass();
            if (arguments.isEmpty()) {
                if (nullable) {
                    return (TypeRef) PackageLookup.nullableTypes.get(type);
                }
                return (TypeRef) PackageLookup.types.get(type);
            }

            ConcurrentHashMap cache = (ConcurrentHashMap) PackageLookup.parameterizedTypes.get(type);
            Pair pair = new Pair<>(arguments, nullable);
            Object cached = cache.get(pair);
            if (cached == null) {
                TypeRefImpl created = TypeProviderUtils.buildType(PackageLookup.classifierFor(type), arguments, nullable, EmptyAnnotations.INSTANCE);
                // putIfAbsent makes concurrent callers agree on one instance. A type built by a
                // losing caller is discarded.
                cached = cache.putIfAbsent(pair, created);
                if (cached == null) {
                    cached = created;
                }
            }

            return (TypeRef) cached;
        }

        // Other classifiers are built fresh on every call, with no caching.
        return TypeProviderUtils.buildType(classifier, arguments, nullable, Collections.EMPTY_LIST);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
