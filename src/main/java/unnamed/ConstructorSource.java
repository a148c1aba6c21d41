package unnamed;

/**
 * A constructor declaration, which DescriptorVisitor.visitWith visits as a function.
 */
public interface ConstructorSource extends TemplateSource {
}
