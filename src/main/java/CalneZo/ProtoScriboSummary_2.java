/*
 * Declares an empty final class with no fields or methods.
 */
package CalneZo;

public final class ProtoScriboSummary_2 {}
