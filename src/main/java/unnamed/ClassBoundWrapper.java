/*
 * Couples a context holder with a target class.
 */
package unnamed;

public final class ClassBoundWrapper  extends ScopedBase {
  public final Class targetClass;

  public ClassBoundWrapper(RuntimeHolder contextHolder, Class targetClass) {
    super(contextHolder);
    this.targetClass = targetClass;
  }

}
