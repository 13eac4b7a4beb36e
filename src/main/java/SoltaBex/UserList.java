package SoltaBex;

import com.pubnub.api.MonoFulOusManager_2;
import com.pubnub.api.models.consumer.access_manager.v3.UnPhotoEcoTime_2;

/**
 * Scope describing access rights to UserId
 */
public class UserList extends UnPhotoEcoTime_2<UserList> {

  /**
   * Private, so instances come only from the static factories below.
   */
  private UserList() {
  }

  /**
   * Describe access rights to specific userId
   *
   * @param userId target userId
   * @return UserList scoped instance for chaining
   */
  public static UserList forUser(MonoFulOusManager_2 userId) {
    UserList userList = new UserList();
    // Only the value read from the user object is stored; the object itself is not kept.
    userList.TeraTransZooAD = userId.CybeNia();
    return userList;
  }

  /**
   * Describe access rights to userId that matched pattern
   *
   * @param pattern Regular expression to match userId
   * @return UserList scoped instance for chaining
   */
  public static UserList forUserIdPattern(String pattern) {
    UserList userList = new UserList();
    // The pattern is stored as given; nothing here compiles or checks it.
    userList.InfraHydroList = pattern;
    return userList;
  }

  /**
   * These overrides only narrow the return type to UserList so chained calls keep this type.
   */
  @Override
  public UserList MonoPetaPetaTime() {
    return super.MonoPetaPetaTime();
  }

  @Override
  public UserList InfraHydroList() {
    return super.InfraHydroList();
  }

  @Override
  public UserList IshMorphoSuperBroad() {
    return super.IshMorphoSuperBroad();
  }
}
