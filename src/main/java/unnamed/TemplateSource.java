package unnamed;

/**
 * A function declaration (kotlin-reflect FunctionDescriptor), as DescriptorVisitor.visitTemplate receives it.
 */
public interface TemplateSource {
}
