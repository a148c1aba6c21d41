package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * One declared argument of a module function, with the converter (made when first needed) from
 * the value that JS passes.
 */
public final class ArgumentType {
    public final Lazy typeConverter;

    public ArgumentType(Function0 converterFactory) {
        this.typeConverter = LazyKt.lazy(converterFactory);
    }

    /** Converts JS arguments; missing trailing ones are undefined (null), extra ones an error. */
    public static Object[] convertAll(ArgumentType[] types, Object[] args, RuntimeHolder appContext) {
        if (args.length > types.length) {
            throw new IllegalArgumentException("Received " + args.length + " arguments, but " + types.length + " were expected");
        }
        Object[] converted = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            TypeConverter converter = (TypeConverter) types[i].typeConverter.getValue();
            converted[i] = converter.convert(i < args.length ? args[i] : null, appContext, false);
        }
        return converted;
    }
}
