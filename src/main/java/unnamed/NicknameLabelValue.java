package unnamed;

/**
 * Both fields are set once, and either may be null.
 */
public abstract class NicknameLabelValue
{
    public final Integer id;
    public final String name;
    
    public NicknameLabelValue(final Integer id, final String name) {
        this.id = id;
        this.name = name;
    }
}
