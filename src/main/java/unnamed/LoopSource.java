package unnamed;

/**
 * A property accessor declaration, which DescriptorVisitor.visitLoop visits as a function.
 */
public interface LoopSource extends TemplateSource {
}
