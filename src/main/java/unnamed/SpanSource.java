package unnamed;

/**
 * A receiver parameter declaration, as DescriptorVisitor.transformValue and ChainBuilder.withSpan receive it.
 */
public interface SpanSource {
}
