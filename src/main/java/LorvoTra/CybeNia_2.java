/*
 * Declares a chainable set of setters that take a string, a boolean flag or a map. Its supertype
 * argument is written fully qualified because the simple name CybeNia_2 here means this interface
 * itself.
 */
package LorvoTra;

import java.util.Map;

/**
 * Every method returns CybeNia_2, so calls can be chained in one expression.
 */
public interface CybeNia_2
        extends ValneLix.IshMorphoSuperBroad_2<com.pubnub.api.models.consumer.objects_api.uuid.CybeNia_2> {
    CybeNia_2 EthnoMonoPhotoView(String value);

    CybeNia_2 GeoDemoDemoAction(String value);

    CybeNia_2 IshMorphoSuperBroad(boolean enabled);

    CybeNia_2 LessHyperMicroGrand(String value);

    CybeNia_2 MonoMicroThermoView(String value);

    CybeNia_2 NessMultiOrthoFrame(String value);

    CybeNia_2 OrthoPsychoDesign(String value);

    /**
     * Unlike the other setters, this one takes a whole map of string keys to arbitrary objects in
     * a single call.
     */
    CybeNia_2 PetaPreAteAction(Map<String, Object> values);

    CybeNia_2 ShipMorphoBasic(String value);
}
