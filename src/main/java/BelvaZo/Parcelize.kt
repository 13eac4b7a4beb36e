/*
 * Class marker annotation stored in compiled binaries but invisible to reflection.
 */
package BelvaZo

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Parcelize
