package unnamed;

/**
 * A member function declared in Java source or class files.
 */
public interface JavaMethodElement extends FunctionElement {
}
