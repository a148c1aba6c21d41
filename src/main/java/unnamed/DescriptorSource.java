package unnamed;

/**
 * A declaration that DescriptorVisitor.visitDescriptor receives.
 */
public interface DescriptorSource {
}
