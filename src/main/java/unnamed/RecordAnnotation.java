package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class as an Expo record that JS passes as an object (the class annotation of every record
 * definition).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordAnnotation {
}
