/*
 * Empty holder class; its private constructor stops anything from creating instances.
 */
package CybeNia;

public final class Constants {

    private Constants() {
    }

}
