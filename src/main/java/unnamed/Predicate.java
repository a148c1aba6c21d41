/*
 * Declares a one-method test that takes any Object and answers true or false.
 */
package unnamed;

public interface Predicate {

    boolean apply(Object log);

}
