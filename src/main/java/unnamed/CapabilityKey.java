/*
 * Keys a module capability by a name plus a kind number. toString shows only the name, so keys
 * differing in kind print alike, and with no equals they compare by identity.
 */
package unnamed;

/**
 * The key of an optional capability that a module may offer (kotlin-reflect ModuleCapability),
 * such as the resolution anchor provider; kind tells the capabilities that share a name apart.
 */
public final class CapabilityKey {
    public final String name;
    public final int kind;

    public CapabilityKey(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
