/*
 * Marker for type uses, kept in binaries but hidden from reflection.
 */
package BelvaZo

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class RawValue
