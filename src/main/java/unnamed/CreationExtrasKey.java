/*
 * A key compared by identity: equals is not overridden, so only the same instance, such as
 * APPLICATION_KEY, finds its entry in a map. The name is used only for toString.
 */
package unnamed;

/**
 * A key of CreationExtras; APPLICATION_KEY is the one under which the Application is passed.
 */
public final class CreationExtrasKey {
    public static final CreationExtrasKey APPLICATION_KEY = new CreationExtrasKey("APPLICATION_KEY");

    public final String name;

    public CreationExtrasKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
