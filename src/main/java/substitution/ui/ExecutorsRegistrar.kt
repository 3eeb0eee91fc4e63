/*
 * Chooses one of four U8 classes by an integer variant and pairs it with Executor in an s_2 value.
 * It passes that value to the container's h, casts the result to Executor and passes it to H_2.f.
 * The companion instances cover variants 0 through 3, and any other value takes the same branch as
 * 3.
 */
package substitution.ui

import V8.g_2
import V8.s_2
import V8.u_2
import xh.H_2
import java.util.concurrent.Executor

class ExecutorsRegistrar(@JvmField val variant: Int) : g_2 {
    /**
     * The cast fails at runtime if h returns null or anything other than an Executor.
     */
    override fun r(container: u_2): Any = when (variant) {
        0 -> H_2.f(
            container.h(
                s_2(
                    U8.a_2::class.java,
                    Executor::class.java,
                ),
            ) as Executor,
        )
        1 -> H_2.f(
            container.h(
                s_2(
                    U8.c_2::class.java,
                    Executor::class.java,
                ),
            ) as Executor,
        )
        2 -> H_2.f(
            container.h(
                s_2(
                    U8.b_2::class.java,
                    Executor::class.java,
                ),
            ) as Executor,
        )
        else -> H_2.f(
            container.h(
                s_2(
                    U8.d_2::class.java,
                    Executor::class.java,
                ),
            ) as Executor,
        )
    }

    /**
     * Variants 0, 1, 2 and 3 map to U8.a_2, U8.c_2, U8.b_2 and U8.d_2, which is not letter order.
     */
    companion object {
        @JvmField
        val blockingExecutor: ExecutorsRegistrar = ExecutorsRegistrar(0)

        @JvmField
        val uiExecutor: ExecutorsRegistrar = ExecutorsRegistrar(1)

        @JvmField
        val backgroundExecutor: ExecutorsRegistrar = ExecutorsRegistrar(2)

        @JvmField
        val lightweightExecutor: ExecutorsRegistrar = ExecutorsRegistrar(3)
    }
}
