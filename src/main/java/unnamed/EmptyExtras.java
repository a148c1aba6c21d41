/*
 * One shared instance stands for extras with no entries.
 */
package unnamed;

/**
 * Creation extras that hold nothing.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
