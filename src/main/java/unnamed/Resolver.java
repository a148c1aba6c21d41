/*
 * Declares a function-like resolver that reports its ResultSource and produces a value from a
 * given receiver through get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Resolver extends Resolvable, Function1 {
    ResultSource getSource();

    Object get(Object receiver);
}
