/*
 * Holds one shared Boolean constant, fixed to false.
 */
package com.iab.omid.library.kidoznet;

public final class Flags {
    public static final Boolean ENABLED_FLAG = Boolean.FALSE;
}
