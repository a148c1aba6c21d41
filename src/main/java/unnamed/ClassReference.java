/*
 * Runtime-retained annotation carrying a single Class value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassReference {
   Class<?> value();
}
