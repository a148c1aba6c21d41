/*
 * Abstract ModuleSpec base that hands null and 0 to ParcelStub; DEFAULT_FLAG is 0.
 */
package unnamed;

public abstract class BaseModuleSpec extends ParcelStub implements ModuleSpec {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    protected BaseModuleSpec() {
        super(null, 0);
    }
}
