package SelteTo;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated.
 */
public final class Utils {

    private Utils(){
        // Empty constructor to prevent instantiation.
    }

}
