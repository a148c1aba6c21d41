/*
 * Is passed as the folding function over a coroutine context's elements, one instance for each
 * kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.jvm.functions.Function2;

/**
 * The steps of merging a child coroutine's context (kotlinx.coroutines foldCopies), by kind:
 * 4 tells whether a context holds a copyable thread-context element (Boolean accumulator), 5 and
 * 6 rebuild a context with each copyable element replaced by its copy for the child.
 */
public final class FoldOperation implements Function2<Object, CoroutineContext.Element, Object> {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulator, CoroutineContext.Element element) {
        // Once an earlier element has set the accumulator to true, it stays true, so the fold
        // answers whether any element is copyable.
        if (this.kind == 4) {
            return (Boolean) accumulator || element instanceof CopyableThreadContextElement;
        }
        // Every kind except 4 treats the accumulator as the context built so far.
        CoroutineContext result = (CoroutineContext) accumulator;
        if (element instanceof CopyableThreadContextElement) {
            // For example, folding elements a and c, where only c is copyable, starting from an
            // empty context, gives a + c.copyForChild().
            return result.plus(((CopyableThreadContextElement) element).copyForChild());
        }
        return result.plus(element);
    }
}
