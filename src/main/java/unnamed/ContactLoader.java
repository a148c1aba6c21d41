/*
 * A single load call with no arguments and an untyped result.
 */
package unnamed;

/**
 * Loads one part of a contact's data (the library's minified member; which part is unclear). The
 * contacts module supplies the implementation.
 */
public interface ContactLoader {
    Object load();
}
