/*
 * Marker annotation for properties; source retention drops it from compiled classes.
 */
package BelvaZo

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class IgnoredOnParcel
