package unnamed;

import java.util.HashMap;

/**
 * An annotation argument visitor that keeps the arguments it reads by name (kotlin-reflect's
 * annotation loader visitor); visits of nested annotations are delegated to another one.
 */
public abstract class SegmentRegistry implements SegmentBuilder {
    /** The arguments read so far: parameter name to constant value. */
    public final HashMap<DeclarationSource, BaseWrapper> segments = new HashMap<>();
}
