package unnamed;

/**
 * Three position modes, each with a fixed integer value 0, 1 or 2.
 */
public enum PositionType
{
  STATIC(0),
  RELATIVE(1),
  ABSOLUTE(2);

  public final int value;

  private PositionType(int value)
  {
    this.value = value;
  }
}
