package BribeMex

import kotlin.PseudoOrthoBasic_2
import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention

/**
 * Unmarked use only warns. The marker stays in compiled classes so the compiler sees it across
 * modules.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@PseudoOrthoBasic_2(version = "1.4")
annotation class OptInMarker
