/*
 * Builds r_2 and t_2 values, each wrapping a D_2 in which one of u_2, B_2, m0.k_2 or y_2 is set
 * and the rest are null. Size variants go through b (giving r_2) or i (giving t_2), after the
 * horizontal and vertical callers turn their alignment into a g1.d_2 value. Wherever mask is
 * tested, value 1 swaps the spec for a fixed n0.a_2.g result, and value 2 swaps the other argument
 * for a fixed default. Fields b, c and d hold the same expressions that the functions rebuild
 * inline on each call.
 */
package androidx.compose.animation

import F7.l2_2
import F7.n2_2
import m0.B_2
import m0.D_2
import m0.r_2
import m0.t_2
import m0.u_2
import m0.y_2
import n0.K_2
import n0.V_2
import n0.W_2
import n0.v_2
import n1.j0_2

object i_2 {
    @JvmField
    val a: W_2 = W_2(
        `EnterExitTransitionKt$TransformOriginVectorConverter$1`.d,
        `EnterExitTransitionKt$TransformOriginVectorConverter$2`.d
    )

    /**
     * Same arguments as the default spec in e, f and g.
     */
    @JvmField
    val b: K_2 = n0.a_2.g(0.0f, 400.0f, null, 5)

    /**
     * Same arguments as the spec used by n and q.
     */
    @JvmField
    val c: K_2 = n0.a_2.g(0.0f, 400.0f, Z1.h_2(l2_2.a(1, 1)), 1)

    /**
     * Same arguments as the default spec in a, c, d, h, j and k.
     */
    @JvmField
    val d: K_2 = n0.a_2.g(0.0f, 400.0f, Z1.j(n2_2.a(1, 1)), 1)

    // Bit 0 of mask selects the default spring, bit 1 the default alignment.
    @JvmStatic
    fun a(animationSpec: V_2?, expandFrom: g1.g_2?, mask: Int): r_2 {
        var spec: v_2? = animationSpec
        if ((mask and 1) != 0) {
            spec = n0.a_2.g(0.0f, 400.0f, Z1.j(n2_2.a(1, 1)), 1)
        }
        var alignment = expandFrom
        val end = g1.b_2.o
        if ((mask and 2) != 0) {
            alignment = end
        }
        val expandWidth = `EnterExitTransitionKt$expandHorizontally$1`.d
        // The alignment is mapped before delegating: g1.b_2.m gives d, g1.b_2.o gives f, and
        // anything else, null included, gives e. For example, a(null, null, 3) sets both defaults,
        // so the alignment is o and b receives g1.b_2.f.
        return b(
            if (alignment == g1.b_2.m) g1.b_2.d else if (alignment == end) g1.b_2.f else g1.b_2.e,
            `EnterExitTransitionKt$expandHorizontally$2`(expandWidth), spec, true
        )
    }

    /**
     * Shared by a, c and d: the m0.k_2 component goes in the third D_2 slot, and clip is passed
     * through unchanged.
     */
    @JvmStatic
    fun b(alignment: g1.d_2?, sizeFunction: Function1<*, *>?, animationSpec: v_2?, clip: Boolean): r_2 {
        return r_2(D_2(null, null, m0.k_2(alignment, sizeFunction, animationSpec, clip), null, false, null, 59))
    }

    @JvmStatic
    fun c(animationSpec: V_2?, expandFrom: g1.i_2?, mask: Int): r_2 {
        var spec: v_2? = animationSpec
        if ((mask and 1) != 0) {
            spec = n0.a_2.g(0.0f, 400.0f, Z1.j(n2_2.a(1, 1)), 1)
        }
        // Unlike a and d, the alignment reaches b unmapped: either expandFrom or, with mask value
        // 2, g1.b_2.i.
        return b(if ((mask and 2) != 0) g1.b_2.i else expandFrom, `EnterExitTransitionKt$expandIn$1`.d, spec, true)
    }

    /**
     * Has no spec parameter, so the spec is always the fixed default. Only mask value 2 is read;
     * it forces g1.b_2.l, which maps to g1.b_2.h, while g1.b_2.j maps to b and anything else maps
     * to e.
     */
    @JvmStatic
    fun d(expandFrom: g1.h_2?, mask: Int): r_2 {
        val spec: K_2 = n0.a_2.g(0.0f, 400.0f, Z1.j(n2_2.a(1, 1)), 1)
        var alignment = expandFrom
        val bottom = g1.b_2.l
        if ((mask and 2) != 0) {
            alignment = bottom
        }
        val expandHeight = `EnterExitTransitionKt$expandVertically$1`.d
        return b(
            if (alignment == g1.b_2.j) g1.b_2.b else if (alignment == bottom) g1.b_2.h else g1.b_2.e,
            `EnterExitTransitionKt$expandVertically$2`(expandHeight), spec, true
        )
    }

    @JvmStatic
    fun e(animationSpec: n0.r_2?, initialAlpha: Float, mask: Int): r_2 {
        val spec: v_2? = if ((mask and 1) != 0) n0.a_2.g(0.0f, 400.0f, null, 5) else animationSpec
        // Mask value 2 discards initialAlpha and uses 0, so e(x, 0.5f, 2) builds u_2(0.0f, x).
        val alpha = if ((mask and 2) != 0) 0.0f else initialAlpha
        return r_2(D_2(u_2(alpha, spec), null, null, null, false, null, 62))
    }

    /**
     * Like e with the float fixed at 0, but wrapped in t_2.
     */
    @JvmStatic
    fun f(animationSpec: n0.r_2?, mask: Int): t_2 {
        val spec: v_2? = if ((mask and 1) != 0) n0.a_2.g(0.0f, 400.0f, null, 5) else animationSpec
        return t_2(D_2(u_2(0.0f, spec), null, null, null, false, null, 62))
    }

    @JvmStatic
    fun g(animationSpec: V_2?, initialScale: Float, mask: Int): r_2 {
        val spec: v_2? = if ((mask and 1) != 0) n0.a_2.g(0.0f, 400.0f, null, 5) else animationSpec
        // initialScale is never masked; only the spec can be defaulted, and origin is always
        // j0_2.b.
        val origin = j0_2.b
        return r_2(D_2(null, null, null, y_2(initialScale, origin, spec), false, null, 55))
    }

    /**
     * Mirror of a that delegates to i, with the same mask rules and the same alignment mapping.
     */
    @JvmStatic
    fun h(animationSpec: V_2?, shrinkTowards: g1.g_2?, mask: Int): t_2 {
        var spec: v_2? = animationSpec
        if ((mask and 1) != 0) {
            spec = n0.a_2.g(0.0f, 400.0f, Z1.j(n2_2.a(1, 1)), 1)
        }
        var alignment = shrinkTowards
        val end = g1.b_2.o
        if ((mask and 2) != 0) {
            alignment = end
        }
        val shrinkWidth = `EnterExitTransitionKt$shrinkHorizontally$1`.d
        return i(
            if (alignment == g1.b_2.m) g1.b_2.d else if (alignment == end) g1.b_2.f else g1.b_2.e,
            `EnterExitTransitionKt$shrinkHorizontally$2`(shrinkWidth), spec, true
        )
    }

    @JvmStatic
    fun i(alignment: g1.d_2?, sizeFunction: Function1<*, *>?, animationSpec: v_2?, clip: Boolean): t_2 {
        return t_2(D_2(null, null, m0.k_2(alignment, sizeFunction, animationSpec, clip), null, false, null, 59))
    }

    @JvmStatic
    fun j(animationSpec: V_2?, shrinkTowards: g1.i_2?, mask: Int): t_2 {
        var spec: v_2? = animationSpec
        if ((mask and 1) != 0) {
            spec = n0.a_2.g(0.0f, 400.0f, Z1.j(n2_2.a(1, 1)), 1)
        }
        return i(if ((mask and 2) != 0) g1.b_2.i else shrinkTowards, `EnterExitTransitionKt$shrinkOut$1`.d, spec, true)
    }

    /**
     * Takes no arguments: the spec, alignment and size function are all fixed, so the result
     * depends on no input.
     */
    @JvmStatic
    fun k(): t_2 {
        val spec: K_2 = n0.a_2.g(0.0f, 400.0f, Z1.j(n2_2.a(1, 1)), 1)
        val bottom = g1.b_2.l
        val shrinkHeight = `EnterExitTransitionKt$shrinkVertically$1`.d
        return i(
            if (bottom == g1.b_2.j) g1.b_2.b else if (bottom == bottom) g1.b_2.h else g1.b_2.e,
            `EnterExitTransitionKt$shrinkVertically$2`(shrinkHeight), spec, true
        )
    }

    @JvmStatic
    fun l(offsetFunction: Function1<*, *>?, animationSpec: v_2?): r_2 {
        // The spec goes into B_2 as passed, null included, because no mask is applied here.
        val slide = `EnterExitTransitionKt$slideInHorizontally$2`(offsetFunction)
        return r_2(D_2(null, B_2(slide, animationSpec), null, null, false, null, 61))
    }

    @JvmStatic
    fun m(offsetFunction: Function1<*, *>?, animationSpec: v_2?): r_2 {
        val slide = `EnterExitTransitionKt$slideInVertically$2`(offsetFunction)
        return r_2(D_2(null, B_2(slide, animationSpec), null, null, false, null, 61))
    }

    /**
     * Delegates to m with the spec fixed to the same arguments as field c.
     */
    @JvmStatic
    fun n(offsetFunction: Function1<*, *>?): r_2 {
        return m(offsetFunction, n0.a_2.g(0.0f, 400.0f, Z1.h_2(l2_2.a(1, 1)), 1))
    }

    /**
     * Exit counterparts of l and m: the same D_2 shape, wrapped in t_2.
     */
    @JvmStatic
    fun o(offsetFunction: Function1<*, *>?, animationSpec: v_2?): t_2 {
        val slide = `EnterExitTransitionKt$slideOutHorizontally$2`(offsetFunction)
        return t_2(D_2(null, B_2(slide, animationSpec), null, null, false, null, 61))
    }

    @JvmStatic
    fun p(offsetFunction: Function1<*, *>?, animationSpec: v_2?): t_2 {
        val slide = `EnterExitTransitionKt$slideOutVertically$2`(offsetFunction)
        return t_2(D_2(null, B_2(slide, animationSpec), null, null, false, null, 61))
    }

    /**
     * Mask value 1 is not read, so the spec always uses the field c arguments; value 2 swaps
     * offsetFunction for slideOutVertically$1.d.
     */
    @JvmStatic
    fun q(offsetFunction: Function1<*, *>?, mask: Int): t_2 {
        val spec: K_2 = n0.a_2.g(0.0f, 400.0f, Z1.h_2(l2_2.a(1, 1)), 1)
        return p(if ((mask and 2) != 0) `EnterExitTransitionKt$slideOutVertically$1`.d else offsetFunction, spec)
    }
}
