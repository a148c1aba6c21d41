/*
 * Reads a reflected field's value from a fixed target: call passes the arguments to
 * processArguments, then returns Field.get on the target.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldGetter extends FieldBinding implements ArgumentCaller {

  public final Object target;

  public FieldGetter(Field field, Object obj) {
    super(field, false);
    this.target = obj;
  }

  @Override
  public Object call(Object[] args) throws IllegalAccessException {
    processArguments(args);
    return ((Field) member).get(this.target);
  }

}
