/*
 * Each declared argument wraps a lazily built TypeConverter. The of factories turn a class, a
 * record definition, a spec or a Kotlin type producer into a ConverterType through Converters and
 * ReactUtils.convertKType, and converterFor maps that type to a converter. convertAll then runs
 * the converters in declaration order over the JS values, fills missing values with null and tags
 * each failure with its argument index. Because the converter is lazy, type lookup and converter
 * choice happen on the first call, not when the function is declared.
 */
package unnamed;

import expo.modules.kotlin.types.Either;

import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

/**
 * One declared argument of a module function, with the converter (made when first needed) from
 * the value that JS passes.
 */
public final class ArgumentType {
    /**
     * Kotlin's lazy builds the converter at most once, on the first convertAll that reads it, and
     * keeps it for later calls.
     */
    public final Lazy typeConverter;

    public ArgumentType(Function0 converterFactory) {
        this.typeConverter = LazyKt.lazy(converterFactory);
    }

    /** An argument of the given type, whose converter converterFor picks. */
    public static ArgumentType of(ConverterSpec type) {
        return new ArgumentType(() -> converterFor(ReactUtils.convertKType(type)));
    }

    /** An argument of a class without type arguments, which may be null (undefined) when nullable. */
    public static ArgumentType of(Class type, boolean nullable) {
        return of(Converters.of(type, nullable, null));
    }

    /** An argument of a record class that a definition describes, which may be undefined. */
    public static ArgumentType of(RecordDefinition definition) {
        return of(Converters.of(definition.recordClass, true, definition));
    }

    /** An argument of the Kotlin type that a producer gives, as ContactArgumentTypes' slots do. */
    public static ArgumentType of(Producer kType) {
        // The producer runs inside the lazy factory, so the Kotlin type is only asked for on the
        // first conversion; its result is cast to KType.
        return new ArgumentType(() -> converterFor(ReactUtils.convertKType(Converters.of((KType) kType.invoke()))));
    }

    /**
     * The converter of a type, chosen as expo's type-converter provider does: an Either converts
     * through its two type arguments; a class that ReactUtils.findConverterForClass knows gets its
     * converter; a string, number or boolean a PrimitiveTypeConverter; any other class the converter
     * that ReactUtils.findConverterForSuperclass picks by its supertypes (a record by its
     * definition where it has one), the enum and record converters made for the class itself.
     */
    public static TypeConverter converterFor(ConverterType type) {
        // Every converter type that is not a class type falls back to the shared converter that
        // accepts any value.
        if (!(type instanceof ClassConverterType)) {
            return TypeContext.ANY_CONVERTER;
        }
        ClassConverterType classType = (ClassConverterType) type;
        Class javaClass = classType.javaClass;
        // Either is matched by its class object before the registered-class lookup, so its type
        // arguments decide the conversion.
        if (javaClass == Either.class) {
            List<ConverterType> arguments = ((ParameterizedConverterType) type).arguments;
            List<TypeModel> models = new ArrayList<>();
            for (ConverterType argument : arguments) {
                // Each type argument becomes a plain model with its own nullability, in argument
                // order, so models.get(i) matches arguments.get(i).
                models.add(new PlainTypeModel(((ClassConverterType) argument).javaClass, ((ClassConverterType) argument).nullable));
            }
            // The factory finds, by equality, the model that the EitherTypeConverter asks about
            // and converts through the argument at that index; for Either<String, Integer>, asking
            // with the Integer model gives index 1 and that argument's converter.
            return new EitherTypeConverter(info -> converterFor(arguments.get(models.indexOf(info.model))),
                    new TypeInfo(new GenericTypeModel(Either.class, classType.nullable, models), null));
        }
        // A converter registered for the exact class wins over the primitive and supertype rules
        // below.
        TypeConverter converter = ReactUtils.findConverterForClass(javaClass);
        if (converter != null) {
            return converter;
        }
        // wrap boxes a primitive and leaves other classes as they are: int gives Integer, double
        // gives Double, and String stays String.
        Class boxed = MethodType.methodType(javaClass).wrap().returnType();
        // Strings, booleans and every Number subclass, primitive or boxed, get a
        // PrimitiveTypeConverter keyed by the boxed class and the declared nullability, so an int
        // argument gets PrimitiveTypeConverter(Integer.class, nullable); char boxes to Character
        // and falls through.
        if (boxed == String.class || boxed == Boolean.class || Number.class.isAssignableFrom(boxed)) {
            return new PrimitiveTypeConverter(boxed, classType.nullable);
        }
        converter = ReactUtils.findConverterForSuperclass(javaClass, classType.definition);
        // ENUM_CONVERTER and RECORD_CONVERTER are compared by identity and act as markers. They
        // are replaced by a BasicTypeConverter bound to this exact class; any other result is
        // returned unchanged.
        if (converter == ClassConverters.ENUM_CONVERTER || converter == ClassConverters.RECORD_CONVERTER) {
            return new BasicTypeConverter(converter == ClassConverters.ENUM_CONVERTER ? BasicTypeConverter.ENUM : BasicTypeConverter.RECORD, javaClass);
        }
        return converter;
    }

    /**
     * Converts JS arguments; missing trailing ones are undefined (null), extra ones an error, and
     * one that its converter refuses a CastException.
     */
    public static Object[] convertAll(ArgumentType[] types, Object[] args, RuntimeHolder appContext) {
        // Extra values are rejected before any conversion: 4 values against 3 types throws
        // "Received 4 arguments, but 3 were expected".
        if (args.length > types.length) {
            throw new IllegalArgumentException("Received " + args.length + " arguments, but " + types.length + " were expected");
        }
        Object[] converted = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            TypeConverter converter = (TypeConverter) types[i].typeConverter.getValue();
            try {
                // A missing trailing value converts from null: with 3 types and 2 values, the
                // third converter sees null and decides whether undefined is acceptable.
                converted[i] = converter.convert(i < args.length ? args[i] : null, appContext, false);
            } catch (IllegalArgumentException | ClassCastException e) {
                // Conversion stops at the first refused argument. Its zero-based index goes into
                // the CastException, whose message puts it in front of the cause's, as in
                // "Argument 1: ...".
                throw new CastException(i, e);
            }
        }
        return converted;
    }

    /** A JS argument that its converter refuses, which JS gets as ERR_ARGUMENT_TYPE. */
    public static final class CastException extends IllegalArgumentException {
        public CastException(int index, RuntimeException cause) {
            super("Argument " + index + ": " + cause.getMessage(), cause);
        }
    }
}
