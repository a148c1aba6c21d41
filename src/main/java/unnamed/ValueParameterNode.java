package unnamed;

/**
 * A value parameter declaration, as DescriptorVisitor.resolveValue receives it.
 */
public interface ValueParameterNode {
}
