/*
 * Groups event name strings under a nested class, so callers refer to them as EventKeys.EventNames
 * followed by the constant.
 */
package GarnoRel;

/**
 * This is only a holder for the nested constants class and declares nothing of its own.
 */
public class EventKeys {


    /**
     * Event names. Every value except the last starts with ud_.
     */
    public static class EventNames {
        /**
         * These are compile-time constants that Java copies into callers, so changing a value
         * needs the callers rebuilt.
         */
        public static final String SUMMARY = "ud_summary";

        public static final String HOME_HTTPS_TEST = "ud_home_https_test";

        public static final String CONNECTED_HTTPS_TEST = "ud_connected_https_test";

        public static final String CONNECTED_1M_USAGE = "ud_connected_1m_usage";

        public static final String DISCONNECT_VPN = "ud_disconnect_vpn";
        public static final String SOCKET_TEST = "ud_socket_test";

        public static final String BG_LAUNCH_HOME = "ud_bg_launch_home";

        public static final String CONNECT_VPN = "ud_connect_vpn";


        public static final String PING = "ud_ping";


        public static final String SS_CONN_INFO = "ud_ss_conn_info";


        public static final String CONNECTED_PING = "ud_connected_ping";

        /**
         * This value uses the e_ prefix, so a filter on ud_ alone misses it.
         */
        public static final String VPN_CORE_ACTION = "e_vpn_core_action";
    }

}
