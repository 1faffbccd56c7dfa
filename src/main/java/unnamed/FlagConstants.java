/*
 * Builds the fixed FLAGS list from three default flags after a non-null check on each one.
 */
package unnamed;

public abstract class FlagConstants {

    public static final ArrayBackedList FLAGS;

    static {
        Object[] flags = {Flag.FIRST_DEFAULT, Flag.SECOND_DEFAULT, Flag.THIRD_DEFAULT};
        ElementChecks.checkElementsNotNull(flags, 3);
        FLAGS = ListView2.fromArray(flags, 3);
    }
}
