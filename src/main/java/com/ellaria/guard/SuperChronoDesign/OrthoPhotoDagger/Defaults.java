/*
 * Holds one shared int default, zero.
 */
package com.ellaria.guard.SuperChronoDesign.OrthoPhotoDagger;

public class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
