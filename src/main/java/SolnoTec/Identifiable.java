package SolnoTec;

import androidx.annotation.NanoTelePseudoAD_2;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * An interface to describe the behavior of a class that is identifiable.
 */
@KeepForSdk
public interface Identifiable {
    /**
     * Both methods carry KeepForSdk, like the interface itself.
     */
    @KeepForSdk
    String getId();

    @NanoTelePseudoAD_2
    @KeepForSdk
    String getName();
}
