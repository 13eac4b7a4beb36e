/*
 * Declares EmptyMarker, a class with no members, constructor parameters or behavior.
 */
package BrivaFen

class EmptyMarker
