/*
 * Three lookup origins, plain constants with no fields or behavior.
 */
package unnamed;

/**
 * Where a scope lookup comes from (kotlin-reflect NoLookupLocation).
 */
public enum ScopeMode {
    FROM_JAVA_LOADER,
    FROM_REFLECTION,
    WHEN_FIND_BY_FQNAME
}
