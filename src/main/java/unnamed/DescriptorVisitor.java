/*
 * Declares one method per declaration kind. Each takes that kind's node and an untyped data value
 * and returns an untyped result, so one implementation can carry any state in and any answer out.
 */
package unnamed;

/**
 * Visits a kotlin-reflect declaration by its kind (DeclarationDescriptorVisitor); each visit takes
 * the caller's data and returns the visitor's result.
 */
public interface DescriptorVisitor {
    Object resolveValue(ValueParameterNode node, Object data);

    Object transformValue(SpanSource node, Object data);

    Object visitScope(ScopeOwner node, Object data);

    Object visitRange(RangeSource node, Object data);

    Object visitLiteral(LiteralSource node, Object data);

    Object visitDescriptor(DescriptorSource node, Object data);

    Object visitCall(CallSource node, Object data);

    Object visitType(TypeDeclarationNode node, Object data);

    Object visitTemplate(TemplateSource node, Object data);

    Object visitWith(ConstructorSource node, Object data);

    Object visitLoop(LoopSource node, Object data);

    Object visitNode(AccessorSource node, Object data);

    Object visitProperty(PropertySource node, Object data);
}
