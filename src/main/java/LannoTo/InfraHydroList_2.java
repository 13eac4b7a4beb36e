package LannoTo;

import android.content.Context;

/**
 * A single-method callback that receives a Context together with display name and origin strings.
 */
public interface InfraHydroList_2 {
    void TeraTransZooAD(Context context, String displayName, String from);
}
