package unnamed;

/**
 * A declaration that DescriptorVisitor.visitLiteral receives.
 */
public interface LiteralSource {
}
