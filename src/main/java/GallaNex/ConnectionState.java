/*
 * Shared connection status plus the constant key names and values used when building log bundles.
 * The mutable static currentState starts as Idle and is read by HttpsTestLogger and
 * HttpsTestDetailLogger to pick the action value. The nested classes hold only constants: bundle
 * keys for HTTPS test records, an on/off integer pair, and the two action strings.
 */
package GallaNex;

import com.github.shadowsocks.bg.BaseService;

public class ConnectionState {

    /**
     * Public, unsynchronized static field that any class may overwrite; readers see Idle until
     * some code assigns another state.
     */
    public static BaseService.State currentState = BaseService.State.Idle;
    /**
     * Bundle key names that both HTTPS test loggers write under; the count keys are filled only by
     * the detail logger.
     */
    public static class HttpsKeys {
        public static final String TEST_URL = "ud_https_test_url";
        public static final String TEST_STATUS = "ud_https_test_status";
        public static final String TEST_ELAPSE = "ud_https_test_elapse";
        public static final String TEST_MSG = "ud_https_test_msg";
        public static final String TEST_STATUS_CODE = "ud_https_test_status_code";
        public static final String NET = "ud_https_net";
        public static final String TEST_GROUP_ID = "ud_https_test_group_id";
        public static final String TEST_REGION = "ud_https_test_region";
        public static final String TEST_SERVER = "ud_https_test_server";
        public static final String TEST_SERVER_PORT = "ud_https_test_server_port";
        public static final String ACTION = "ud_https_action";
        public static final String TEST_TOTAL_CNT = "ud_https_test_total_cnt";
        public static final String TEST_SUCC_CNT = "ud_https_test_succ_cnt";

    }
    /**
     * Integer flag values, with 1 for on and 0 for off.
     */
    public static class Toggle {
        public static final int ON = 1;
        public static final int OFF = 0;
    }

    /**
     * Values for the action key: "connected" when currentState is Connected, "stop" for every
     * other state.
     */
    public static class ActionNames {
        public static final String CONNECTED = "connected";
        public static final String STOP = "stop";
    }
}
