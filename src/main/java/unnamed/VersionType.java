/*
 * Four version kinds: language, compiler, API and UNKNOWN, in that ordinal order.
 */
package unnamed;

public enum VersionType {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
