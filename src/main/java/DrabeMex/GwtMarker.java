/*
 * Empty annotation type that is itself marked with GwtCompatible.
 */
package DrabeMex;

@GwtCompatible
public @interface GwtMarker {
}
