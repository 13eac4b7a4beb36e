/*
 * Source-only marker annotation for type uses, carrying no parameters.
 */
package BelvaZo

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class WriteWith
