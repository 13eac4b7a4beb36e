/*
 * Chainable setters take flags, an include value, PNSortKey sort keys, a string and an Integer,
 * and each returns TeraTransZooAD_2.
 */
package LorvoTra;

import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;

import java.util.Collection;

public interface TeraTransZooAD_2
extends ValneLix.IshMorphoSuperBroad_2<com.pubnub.api.models.consumer.objects_api.uuid.TeraTransZooAD_2> {
    TeraTransZooAD_2 IshMorphoSuperBroad(boolean enabled);

    TeraTransZooAD_2 MicroAbleTeraPoup(TeleDemoEcoViewSwitch.TeraTransZooAD_2 include);

    TeraTransZooAD_2 CalveLin(boolean enabled);

    TeraTransZooAD_2 TechnoZooThermoView(Collection<PNSortKey> sortKeys);

    TeraTransZooAD_2 ThermoPsychoSwitch(String value);

    /**
     * The boxed Integer parameter accepts null, which a plain int could not.
     */
    TeraTransZooAD_2 CybeNia(Integer value);
}
