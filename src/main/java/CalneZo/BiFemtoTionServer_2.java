/*
 * Maps action type codes to names, and any code other than 1 or 2 fails.
 */
package CalneZo;

/**
 * Names of the action types: 1 is "close", 2 is "redirect".
 */
public final class BiFemtoTionServer_2 {

    public static final String InfraHydroList(int type) {
        return IshMorphoSuperBroad(type);
    }

    public static String IshMorphoSuperBroad(int type) {
        if (type == 1) {
            return "close";
        }
        if (type != 2) {
            // throw null raises a NullPointerException, so for example type 3 ends here.
            throw null;
        }
        return "redirect";
    }

    public static int[] TeraTransZooAD() {
        return ReIshDeEsqueSummary_2.InfraHydroList(2);
    }

}
