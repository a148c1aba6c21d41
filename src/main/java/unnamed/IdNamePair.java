package unnamed;

/**
 * Both fields are set once, and either may be null.
 */
public abstract class IdNamePair
{
    public final Integer id;
    public final String name;
    
    public IdNamePair(final Integer id, final String name) {
        this.id = id;
        this.name = name;
    }
}
