/*
 * Keys and ids for the invite feature, covering three invite tasks of 3, 5 and 10 friends plus
 * cached responses, timestamps, counters and the invite code.
 */
package com.ellaria.guard.common.invite;

public class InviteCommonConstants {
    /**
     * Task storage keys are the prefix "sp_key_invite_" followed by the matching bare task id
     * below.
     */
    public static final String KEY_INVITE_TASK_THIRD_ID = "sp_key_invite_invite_10_friends";
    public static final String KEY_INVITE_TASK_SECOND_ID = "sp_key_invite_invite_5_friends";
    public static final String KEY_INVITE_TASK_FIRST_ID = "sp_key_invite_invite_3_friends";

    /**
     * These bare ids match the suffixes of the task keys above. For example, INVITE_TASK_FIRST_ID
     * "invite_3_friends" pairs with KEY_INVITE_TASK_FIRST_ID.
     */
    public static final String INVITE_TASK_SECOND_ID = "invite_5_friends";
    public static final String INVITE_TASK_FIRST_ID = "invite_3_friends";
    public static final String INVITE_TASK_THIRD_ID = "invite_10_friends";




    public static final String KEY_INVITE_CONFIG_RESPONSE = "sp_key_invite_current_config_response";


    /**
     * This key and the next two store timestamps of the last remain display, page display and
     * config request.
     */
    public static final String KEY_INVITE_REMAIN_LAST_SHOW_TS = "sp_key_invite_invite_remain_last_show_ts";

    public static final String KEY_INVITE_PAGE_LAST_SHOW_TS = "sp_key_invite_invite_page_last_show_ts";

    public static final String KEY_INVITE_LAST_REQUEST_RECORD_TS = "sp_key_invite_last_request_config_ts";

    public static final String KEY_INVITE_INFO_RESPONSE = "sp_key_invite_current_info_response";

    public static final String KEY_INVITE_COUNT_USERS = "sp_key_invite_current_count_users";

    public static final String KEY_INVITE_COUNT_CREDIT = "sp_key_invite_current_count_credits";

    /**
     * Stores the promo code that the install came in with.
     */
    public static final String KEY_OTHER_INVITED_PROMO_CODE = "sp_key_invite_install_by_invite_code";

    public static final String KEY_INSTALL_REWARD_BY_INVITED_FINISH = "sp_key_invite_install_reward_invited_finish";
}
