package unnamed;

/**
 * A declaration that DescriptorVisitor.visitRange receives.
 */
public interface RangeSource {
}
