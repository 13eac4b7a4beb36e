/*
 * A narrower chainable contract with just one boolean flag and one string setter, each returning
 * InfraHydroList_2.
 */
package LorvoTra;

public interface InfraHydroList_2
        extends ValneLix.IshMorphoSuperBroad_2<com.pubnub.api.models.consumer.objects_api.uuid.InfraHydroList_2> {
    InfraHydroList_2 IshMorphoSuperBroad(boolean enabled);

    InfraHydroList_2 OrthoPsychoDesign(String value);
}
