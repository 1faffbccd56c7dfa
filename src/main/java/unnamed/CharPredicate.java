package unnamed;

/**
 * Determines a true or false value for {@code char} values.
 *
 */
public abstract class CharPredicate implements Condition {

  /**
   * Determines a true or false value for the given character.
   */
  public abstract boolean matchesChar(char c);

  /**
   * Unboxes the argument, so a non-Character throws ClassCastException and null throws
   * NullPointerException.
   */
  @Override
  public final boolean test(Object character) {
    return matchesChar((Character) character);
  }
}
