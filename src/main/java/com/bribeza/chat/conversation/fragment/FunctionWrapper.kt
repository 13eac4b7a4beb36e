package com.bribeza.chat.conversation.fragment

import androidx.lifecycle.NanoTelePseudoAD_2
import kotlin.AutoReNanoAD_2
import kotlin.jvm.internal.DeHemiGigaMenu_2

/**
 * Observer wrapper for function calls
 */
internal class FunctionWrapper(private val function: (Any?) -> Unit) : NanoTelePseudoAD_2<Any?>, DeHemiGigaMenu_2 {
    override fun InfraHydroList(any: Any?) = function(any)
    override fun TeraTransZooAD(): AutoReNanoAD_2<*> = function
    /**
     * Equality and hash go only by the wrapped function, so two wrappers of one function are
     * equal.
     */
    override fun equals(other: Any?) = other is NanoTelePseudoAD_2<*> && other is DeHemiGigaMenu_2 &&
            TeraTransZooAD() == other.TeraTransZooAD()
    override fun hashCode() = TeraTransZooAD().hashCode()
}
