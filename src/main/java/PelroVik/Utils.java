package PelroVik;

/** A class to hold utilities */
public final class Utils {
    /** Class constructor: take no arguments */
    private Utils() { }
}
