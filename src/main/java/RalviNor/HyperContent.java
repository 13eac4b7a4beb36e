/*
 * Marker interface that adds no members to PreSocioMultiServer_2.
 */
package RalviNor;

public interface HyperContent extends PreSocioMultiServer_2 {}
