/*
 * Pairs a lazily made object with its source and an integer kind; only value changes after
 * construction, set by whoever first makes it.
 */
package unnamed;

/**
 * A framework object made on first use and kept for the prompts after (the cancellation signal and
 * authentication callback providers of androidx.biometric): value is null until made, and source
 * is what it is made from.
 */
public final class ProviderSlot {
    public final int kind;
    public final Object source;
    public Object value;

    public ProviderSlot(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
