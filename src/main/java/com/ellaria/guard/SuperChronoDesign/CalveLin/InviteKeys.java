/*
 * Constant strings for the invite feature, shared by whatever code imports them; nothing here
 * reads or writes them. Every key is prefixed sp_key_invite_, while the three *_TAG values carry
 * no prefix.
 */
package com.ellaria.guard.SuperChronoDesign.CalveLin;

public class InviteKeys {

    /***
     * Invite 相关的存储键
     */

    public static final String INSTALL_BY_INVITE_CODE = "sp_key_invite_install_by_invite_code";

    public static final String INSTALL_REWARD_INVITED_FINISH = "sp_key_invite_install_reward_invited_finish";

    public static final String INVITE_3_FRIENDS = "sp_key_invite_invite_3_friends";

    public static final String INVITE_5_FRIENDS = "sp_key_invite_invite_5_friends";

    public static final String INVITE_10_FRIENDS = "sp_key_invite_invite_10_friends";

    /**
     * Each tag equals its matching key minus the sp_key_invite_ prefix; for example,
     * sp_key_invite_invite_5_friends loses the prefix to give invite_5_friends. Keep the pairs in
     * step if one is renamed.
     */
    public static final String INVITE_5_FRIENDS_TAG = "invite_5_friends";

    public static final String INVITE_10_FRIENDS_TAG = "invite_10_friends";

    public static final String INVITE_3_FRIENDS_TAG = "invite_3_friends";

    public static final String INVITE_PAGE_LAST_SHOW_TS = "sp_key_invite_invite_page_last_show_ts";

    public static final String INVITE_REMAIN_LAST_SHOW_TS = "sp_key_invite_invite_remain_last_show_ts";

    public static final String LAST_REQUEST_CONFIG_TS = "sp_key_invite_last_request_config_ts";

    public static final String CURRENT_COUNT_USERS = "sp_key_invite_current_count_users";

    public static final String CURRENT_COUNT_CREDITS = "sp_key_invite_current_count_credits";

    public static final String CURRENT_CONFIG_RESPONSE = "sp_key_invite_current_config_response";

    public static final String CURRENT_INFO_RESPONSE = "sp_key_invite_current_info_response";
}
