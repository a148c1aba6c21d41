package unnamed;

/**
 * A Data row read from the contacts provider; getName gives the row's id.
 */
public interface NamedItem extends ValueSource {

  String getName();
}
