/*
 * Defines string constants: three invite tier names and a set of key strings, one for each tier
 * and for several other entries. Every KEY_ constant begins with the same prefix, whether it is
 * built from PREFIX or from the same literal text.
 */
package CyraRex;

public class InviteKeys {

    private static final String PREFIX = "sp_key_invite_";

    public static final String INVITE_3_FRIENDS = "invite_3_friends";
    /**
     * Spells the prefix out as a literal equal to PREFIX, as the 5 and 10 friend keys do too, so
     * this key reads sp_key_invite_invite_3_friends.
     */
    public static final String KEY_INVITE_3_FRIENDS = "sp_key_invite_" + INVITE_3_FRIENDS;

    public static final String INVITE_5_FRIENDS = "invite_5_friends";
    public static final String KEY_INVITE_5_FRIENDS = "sp_key_invite_" + INVITE_5_FRIENDS;

    public static final String INVITE_10_FRIENDS = "invite_10_friends";
    public static final String KEY_INVITE_10_FRIENDS = "sp_key_invite_" + INVITE_10_FRIENDS;

    public static final String KEY_INSTALL_BY_INVITE_CODE = PREFIX + "install_by_invite_code";
    public static final String KEY_INSTALL_REWARD_INVITED_FINISH = PREFIX + "install_reward_invited_finish";
    public static final String KEY_CURRENT_COUNT_USERS = PREFIX + "current_count_users";
    public static final String KEY_CURRENT_COUNT_CREDITS = PREFIX + "current_count_credits";

    public static final String KEY_CURRENT_CONFIG_RESPONSE = PREFIX + "current_config_response";
    public static final String KEY_CURRENT_INFO_RESPONSE = PREFIX + "current_info_response";
    public static final String KEY_LAST_REQUEST_CONFIG_TS = PREFIX + "last_request_config_ts";

    public static final String KEY_INVITE_REMAIN_LAST_SHOW_TS = PREFIX + "invite_remain_last_show_ts";
    public static final String KEY_INVITE_PAGE_LAST_SHOW_TS = PREFIX + "invite_page_last_show_ts";
}
