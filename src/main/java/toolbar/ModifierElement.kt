/*
 * Implements J_2 so that g always returns a new ToolbarChildData with ratio 0.5. r and u delegate
 * to g_2.u and m_2.a, and s applies operation once, to initial and this.
 */
package toolbar

import D1.J_2
import a4.g_2
import util.m_2
import util.p_2

class ModifierElement : J_2 {
    override fun Z1.b_2.g(parentData: Any?): Any? {
        val isToolbarChildData = parentData is ToolbarChildData
        val data = ToolbarChildData()
        data.ratio = 0.5f
        return data
    }

    override fun r(other: p_2): p_2 {
        return g_2.u(this, other)
    }

    override fun s(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
        return operation.invoke(initial, this)
    }

    override fun u(predicate: Function1<Any?, Boolean>): Boolean {
        return m_2.a(this, predicate)
    }
}
