package unnamed;

/**
 * A declaration that DescriptorVisitor.visitCall receives.
 */
public interface CallSource {
}
