package GarnoRel;

/**
 * This is only a holder for the nested constants class and declares nothing of its own.
 */
public class TeraTransZooAD_2 {


    /**
     * Constant names do not match their string values, so search by value when tracing a key.
     * Every value except the last starts with ud_.
     */
    public static class TeraTransZooAD_3 {
        public static final String TeraTransZooAD = "ud_summary";

        public static final String IshMorphoSuperBroad = "ud_home_https_test";

        public static final String InfraHydroList = "ud_connected_https_test";

        public static final String BiFemtoTionServer = "ud_connected_1m_usage";

        public static final String CalveLin = "ud_disconnect_vpn";
        public static final String MonoFulOusManager = "ud_socket_test";

        public static final String OrthoPsychoDesign = "ud_bg_launch_home";

        public static final String TechnoZooThermoView = "ud_connect_vpn";


        public static final String CybeNia = "ud_ping";


        public static final String UltraPreTransSwitch = "ud_ss_conn_info";


        public static final String ThermoPsychoSwitch = "ud_connected_ping";

        public static final String MicroAbleTeraPoup = "e_vpn_core_action";
    }

}
