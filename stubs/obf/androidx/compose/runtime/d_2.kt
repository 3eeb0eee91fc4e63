// Stand-in: ComposerImpl under its obfuscated name, with the members that code in compiled form
// calls. Composer is sealed, so this is no Composer: it wraps the real one and hands every call
// on to it; the adapters take it in place of a composer and unwrap it. O (inserting) and P
// (compoundKeyHash) are fields, refreshed after each call that can change them.
@file:OptIn(InternalComposeApi::class, ExperimentalComposeRuntimeApi::class)

package androidx.compose.runtime

import V0.b0_2
import V0.g_2
import V0.v0_2

open class d_2 private constructor(@JvmField val real: Composer) : g_2 {
    @JvmField var O: Boolean = real.inserting
    @JvmField var P: Int = real.compoundKeyHash

    private fun sync() {
        O = real.inserting
        P = real.compoundKeyHash
    }

    /** skipping */
    fun x(): Boolean = real.skipping

    /** skipToGroupEnd */
    fun K() { real.skipToGroupEnd(); sync() }

    /** startRestartGroup */
    fun S(key: Int): d_2 { real.startRestartGroup(key); sync(); return this }

    /** endRestartGroup */
    fun r(): b0_2? { val scope = real.endRestartGroup(); sync(); return scope?.let { b0_2(it) } }

    /** startReplaceGroup */
    fun Q(key: Int) { real.startReplaceGroup(key); sync() }

    /** endNode when [node], else endReplaceGroup */
    fun p(node: Boolean) { if (node) real.endNode() else real.endReplaceGroup(); sync() }

    /** rememberedValue */
    fun G(): Any? = real.rememberedValue()

    /** updateRememberedValue */
    fun a0(value: Any?) = real.updateRememberedValue(value)

    /** changed */
    fun h(value: Any?): Boolean = real.changed(value)

    /** changedInstance */
    fun f(value: Any?): Boolean = real.changedInstance(value)

    /** consume, of a real CompositionLocal or of a [v0_2] */
    fun k(local: Any?): Any? = real.consume(if (local is v0_2) local.real else local as CompositionLocal<*>)

    /** currentCompositionLocalMap */
    fun m(): CompositionLocalMap = real.currentCompositionLocalMap

    /** startReusableNode */
    fun U() { real.startReusableNode(); sync() }

    /** createNode */
    fun l(factory: Function0<*>) { real.createNode(factory); sync() }

    /** useNode */
    fun d0() { real.useNode(); sync() }

    companion object {
        /** The composer as a d_2: itself when it is one, else a new wrapper around it. */
        @JvmStatic
        fun of(composer: Any): d_2 = composer as? d_2 ?: d_2(composer as Composer)

        /** The real composer behind a wrapper, for handing on to the library. */
        @JvmStatic
        fun unwrap(composer: Any): Composer = (composer as? d_2)?.real ?: composer as Composer
    }
}
