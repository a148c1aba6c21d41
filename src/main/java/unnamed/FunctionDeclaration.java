/*
 * Exposes a function declaration's value parameters as an untyped list.
 */
package unnamed;

import java.util.List;

/**
 * A function declaration that operator and infix checks look at.
 */
public interface FunctionDeclaration {
    List getValueParameters();
}
