/*
 * The smallest contract here: a single string setter returning IshMorphoSuperBroad_2, so calls can
 * be chained.
 */
package LorvoTra;

public interface IshMorphoSuperBroad_2
        extends ValneLix.IshMorphoSuperBroad_2<com.pubnub.api.models.consumer.objects_api.uuid.IshMorphoSuperBroad_2> {
    IshMorphoSuperBroad_2 OrthoPsychoDesign(String value);
}
