package unnamed;

/**
 * A property accessor declaration, which DescriptorVisitor.visitNode visits as a function.
 */
public interface AccessorSource extends TemplateSource {
}
