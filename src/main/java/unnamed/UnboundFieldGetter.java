/*
 * Field binding whose argument handling depends on an integer mode fixed at construction. Mode 1
 * adds a second step after the shared one, and every other mode keeps the base behaviour.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.collections.ArraysKt;

public final class UnboundFieldGetter extends FieldBinding {
  public final int mode;

  public UnboundFieldGetter(Field field, boolean requiresInstance, int mode) {
    super(field, requiresInstance);
    this.mode = mode;
  }

  /**
   * Mode 1 also hands the first argument to applyArguments after the superclass has
   * processed them. Every other mode runs only the superclass step.
   */
  @Override
  public void processArguments(Object[] arguments) {
    switch(this.mode) {
      case 1:
        super.processArguments(arguments);
        // firstOrNull gives null for an empty array, so applyArguments receives null instead of
        // the call failing on index 0.
        applyArguments(ArraysKt.firstOrNull(arguments));
        return;
      default:
        super.processArguments(arguments);
    }
  }
}
