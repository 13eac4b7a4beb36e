/*
 * Marker interface that adds no members to OrthoPsychoDesign_2.
 */
package RalviNor;

public interface ThermoView extends OrthoPsychoDesign_2 {}
