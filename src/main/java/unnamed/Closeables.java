/*
 * A non-instantiable holder of one static logger named after the class itself.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Closing helpers (Guava's Closeables, as Fresco uses them): the logger that reports a failed
 * close.
 */
public final class Closeables {
    public static final Logger logger = Logger.getLogger(Closeables.class.getName());

    private Closeables() {
    }
}
