package MeltaLio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binary units, each 1024 times the last. BYTES_PER_GB is 1,073,741,824, so two of them overflow
 * int.
 */
public final class ByteConstants {
    /**
     * A single byte
     */
    public static final int BYTE = 1;
    /**
     * Number of bytes in a kilobyte
     */
    public static final int BYTES_PER_KB = BYTE * 1024;
    /**
     * Number of bytes in a megabyte
     */
    public static final int BYTES_PER_MB = BYTES_PER_KB * 1024;
    /**
     * Number of bytes in a gigabyte
     */
    public static final int BYTES_PER_GB = BYTES_PER_MB * 1024;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ByteUnitDef {

    }
}
