package SolnoTec;

import androidx.annotation.Nullable;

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

    @Nullable
    @KeepForSdk
    String getName();
}
