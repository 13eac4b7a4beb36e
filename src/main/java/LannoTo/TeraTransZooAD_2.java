package LannoTo;

import android.content.Context;

/**
 * The second method's parameter is written fully qualified because that class has the same simple
 * name as this interface.
 */
public interface TeraTransZooAD_2 {
    void TeraTransZooAD(Context context, String tag, String from, int adType, String previousAdFrom, String rewardScene);

    void IshMorphoSuperBroad(Context context, com.telsavio.telsavio.ad.bean.AdBean failed, String scene, int adType);
}
