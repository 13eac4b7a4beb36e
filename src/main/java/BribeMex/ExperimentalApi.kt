/*
 * Marks declarations whose use draws a compiler warning unless callers explicitly opt in.
 */
package BribeMex

import kotlin.SinceKotlin
import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin(version = "1.9")
annotation class ExperimentalApi
