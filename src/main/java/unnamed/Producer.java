package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments that merged lambda classes implement: invoke() gives its value.
 */
public interface Producer extends Function0<Object> {
}
