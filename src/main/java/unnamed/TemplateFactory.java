/*
 * Pairs a function declaration with the container it belongs to, refusing nulls for either.
 */
package unnamed;

/**
 * The reflected form of a function (kotlin-reflect KFunctionImpl): the container it belongs to and
 * its declaration.
 */
public final class TemplateFactory {
    public final PropertyOwner container;
    public final TemplateSource descriptor;

    public TemplateFactory(PropertyOwner container, TemplateSource descriptor) {
        // getClass() on a null reference throws NullPointerException, so a null container or
        // descriptor fails here in the constructor.
        container.getClass();
        descriptor.getClass();
        this.container = container;
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        // The text depends on the descriptor's own toString.
        return "function " + this.descriptor;
    }
}
