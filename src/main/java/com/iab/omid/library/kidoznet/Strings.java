/*
 * Forwards a value and key pair to BiFemtoTionServer_2 and returns its result.
 */
package com.iab.omid.library.kidoznet;

public final class Strings {
    private Strings() {
    }

    public static String decode(String v, String k){
        return BiFemtoTionServer_2.BiFemtoTionServer(v,k);
    }
}
