/*
 * Declares Lockable, an empty class whose instances synchronizedOn uses as monitor locks.
 */
package BrivaFen

class Lockable
