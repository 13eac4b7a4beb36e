/*
 * Provides small threading helpers: the current thread's id, CopyOnWriteArrayList factories and a
 * synchronized block locked on a Lockable.
 */
package BrivaFen


import com.squareup.sqldelight.Query

import java.util.concurrent.CopyOnWriteArrayList

inline fun currentThreadId(): Long = Thread.currentThread().id

fun queryList(): MutableList<Query<*>> = CopyOnWriteArrayList()

@JvmName(name = "copyOnWriteListGeneric")
internal inline fun <T : Any> copyOnWriteList(): MutableList<T> = CopyOnWriteArrayList()

/**
 * Returns the block's result; other threads locking the same Lockable instance wait meanwhile.
 */
inline fun <T> Lockable.synchronizedOn(block: () -> T) = synchronized(this, block)
