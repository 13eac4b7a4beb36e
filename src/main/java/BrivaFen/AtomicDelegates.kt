/*
 * Adds getValue and setValue operators so an AtomicBoolean or AtomicReference can back a Kotlin
 * `by` delegated property.
 */
package BrivaFen

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KProperty

inline operator fun AtomicBoolean.getValue(thisRef: Any?, prop: KProperty<*>): Boolean = get()

inline operator fun AtomicBoolean.setValue(thisRef: Any?, prop: KProperty<*>, value: Boolean) = set(value)

/**
 * Reading or assigning the delegated property calls get or set on the same atomic holder, with no
 * extra wrapping.
 */
inline operator fun <T> AtomicReference<T>.getValue(thisRef: Any?, prop: KProperty<*>): T = get()

inline operator fun <T> AtomicReference<T>.setValue(thisRef: Any?, prop: KProperty<*>, value: T) = set(value)
