/*
 * Opt-in marker; using annotated declarations warns at compile time unless the caller opts in.
 */
package BribeMex

import kotlin.SinceKotlin
import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin(version = "1.4")
annotation class OptInMarker
