// Stand-in for expo-modules-core's records.Field: marks a record property that JS passes as an
// object field.
package expo.modules.kotlin.records;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
}
