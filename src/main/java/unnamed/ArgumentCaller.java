/*
 * Implementations forward only the unbound arguments reflectively and let both reflection checked
 * exceptions escape to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * A reflective caller whose receiver or leading arguments are bound in advance, so the caller
 * passes only the rest (kotlin-reflect's BoundCaller).
 */
public interface ArgumentCaller {
    Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;
}
