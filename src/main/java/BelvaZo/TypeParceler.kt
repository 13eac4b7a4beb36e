/*
 * Repeatable, documented, source-only marker applicable to classes and properties.
 */
package BelvaZo

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class TypeParceler
