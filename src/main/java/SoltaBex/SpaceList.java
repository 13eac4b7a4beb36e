package SoltaBex;

import com.pubnub.api.BiFemtoTionServer_2;
import com.pubnub.api.models.consumer.access_manager.v3.UnPhotoEcoTime_2;

/**
 * Scope describing access rights to SpaceId
 */
public class SpaceList extends UnPhotoEcoTime_2<SpaceList> {

  /**
   * Private, so instances come only from the static factories below.
   */
  private SpaceList() {
  }

  /**
   * Describe access rights to specific spaceId
   *
   * @param spaceId target spaceId
   * @return SpaceList scoped instance for chaining
   */
  public static SpaceList forSpace(BiFemtoTionServer_2 spaceId) {
    SpaceList spaceList = new SpaceList();
    // Only the value read from the space object is stored; the object itself is not kept.
    spaceList.TeraTransZooAD = spaceId.TeraTransZooAD();
    return spaceList;
  }

  /**
   * Describe access rights to spaceId that matched pattern
   *
   * @param pattern Regular expression to match spaceId
   * @return SpaceList scoped instance for chaining
   */
  public static SpaceList forSpaceIdPattern(String pattern) {
    SpaceList spaceList = new SpaceList();
    // The pattern is stored as given; nothing here compiles or checks it.
    spaceList.InfraHydroList = pattern;
    return spaceList;
  }

  /**
   * Each override only narrows the return type to SpaceList, so chained calls keep this type.
   */
  @Override
  public SpaceList MonoPetaPetaTime() {
    return super.MonoPetaPetaTime();
  }

  @Override
  public SpaceList PicoBioMentMore() {
    return super.PicoBioMentMore();
  }

  @Override
  public SpaceList ScriboIdeoGrand() {
    return super.ScriboIdeoGrand();
  }

  @Override
  public SpaceList UltraHyperContent() {
    return super.UltraHyperContent();
  }

  @Override
  public SpaceList PreSocioMultiServer() {
    return super.PreSocioMultiServer();
  }

  @Override
  public SpaceList InfraHydroList() {
    return super.InfraHydroList();
  }

  @Override
  public SpaceList IshMorphoSuperBroad() {
    return super.IshMorphoSuperBroad();
  }
}
