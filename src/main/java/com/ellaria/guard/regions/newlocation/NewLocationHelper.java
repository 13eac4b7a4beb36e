/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ellaria.guard.regions.newlocation;

public class NewLocationHelper {}
