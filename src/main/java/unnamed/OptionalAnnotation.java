package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Expo's @Required on a record property: the object from JS must carry this field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionalAnnotation {
}
