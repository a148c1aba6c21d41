package unnamed;

/**
 * A value source that also exposes a name.
 */
public interface NamedItem extends ValueSource {

  String getName();
}
