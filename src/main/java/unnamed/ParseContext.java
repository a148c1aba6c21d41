/*
 * Carries the ValueBox that a deferred metadata parse reads its ParserConfig from.
 */
package unnamed;

/**
 * What a deferred metadata parse reads its settings from: holder.value is the ParserConfig.
 */
public final class ParseContext {
    public final ValueBox holder;

    public ParseContext(ValueBox holder) {
        this.holder = holder;
    }
}
