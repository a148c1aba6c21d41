/*
 * Exposes an integer rank that callers can sort or compare by.
 */
package unnamed;

/**
 * A value that carries its own rank for ordering.
 */
public interface Ranked {
    int getRank();
}
