/*
 * Holds a long behind the ValueHolder interface and boxes it in getValue; equality and hashing use
 * only the number, so two wrappers of 5L are equal.
 */
package unnamed;

public final class LongWrapper extends ValueHolder {
  public final long value;

  public LongWrapper(long value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return Long.valueOf(this.value);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LongWrapper)) return false;
    LongWrapper other = (LongWrapper) o;
    return this.value == other.value;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.value);
  }
}
