/*
 * Pairs a NameResolver index for the annotation class with its list of ProtoField arguments, each
 * holding a name index and a value.
 */
package unnamed;

import java.util.List;

/**
 * An annotation as the metadata protobuf stores it (ProtoBuf.Annotation): the class-name index
 * and the arguments.
 */
public final class ProtoAnnotation {
    /** Index of the annotation class in the NameResolver. */
    public final int id;
    public final List<ProtoField> arguments;

    public ProtoAnnotation(int id, List<ProtoField> arguments) {
        this.id = id;
        this.arguments = arguments;
    }
}
