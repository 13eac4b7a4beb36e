package com.bribeza.base.installl;

import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Implementors must supply all three methods, since none has a default body.
 */
public interface InfraHydroList_2 {
    void InfraHydroList();
    void IshMorphoSuperBroad();
    void TeraTransZooAD(boolean isShow, InstallInfoBean ad);
}
