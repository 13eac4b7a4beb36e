/*
 * A final class whose private constructor blocks both instances and subclasses, leaving an empty
 * type.
 */
package RenroRa;

public final class TeraTransZooAD_2 {
    private TeraTransZooAD_2() {}
}
