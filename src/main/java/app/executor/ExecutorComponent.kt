/*
 * Wraps one of four qualified Executor bindings as a coroutine launcher, chosen by the tag each
 * instance carries. create looks up the Executor under a QualifiedType pairing a qualifier class
 * with Executor and hands it to CoroutineLaunchers.fromExecutor. The companion holds one shared
 * instance per tag.
 */
package app.executor

import components.ComponentRegistrar
import components.QualifiedType
import components.ViewModelDelegate
import coroutines.CoroutineLaunchers
import qualifiers.BackgroundExecutorQualifier
import qualifiers.BlockingExecutorQualifier
import qualifiers.DefaultExecutorQualifier
import qualifiers.LightweightExecutorQualifier
import java.util.concurrent.Executor

class ExecutorComponent(
    val tag: Int,
) : ComponentRegistrar<Any> {
    override fun create(container: ViewModelDelegate): Any {
        return when (tag) {
            // The result of container.get is cast to Executor, so a binding of another type throws
            // ClassCastException.
            TAG_BLOCKING -> CoroutineLaunchers.fromExecutor(
                container.get(QualifiedType(BlockingExecutorQualifier::class.java, Executor::class.java)) as Executor,
            )
            TAG_BACKGROUND -> CoroutineLaunchers.fromExecutor(
                container.get(QualifiedType(BackgroundExecutorQualifier::class.java, Executor::class.java)) as Executor,
            )
            TAG_LIGHTWEIGHT -> CoroutineLaunchers.fromExecutor(
                container.get(QualifiedType(LightweightExecutorQualifier::class.java, Executor::class.java)) as Executor,
            )
            else -> CoroutineLaunchers.fromExecutor(
                container.get(QualifiedType(DefaultExecutorQualifier::class.java, Executor::class.java)) as Executor,
            )
        }
    }

    companion object {
        private const val TAG_BLOCKING = 0
        private const val TAG_BACKGROUND = 1
        private const val TAG_LIGHTWEIGHT = 2
        private const val TAG_DEFAULT = 3

        @JvmField
        val BLOCKING_EXECUTOR: ExecutorComponent = ExecutorComponent(TAG_BLOCKING)

        @JvmField
        val BACKGROUND_EXECUTOR: ExecutorComponent = ExecutorComponent(TAG_BACKGROUND)

        @JvmField
        val LIGHTWEIGHT_EXECUTOR: ExecutorComponent = ExecutorComponent(TAG_LIGHTWEIGHT)

        @JvmField
        val DEFAULT_EXECUTOR: ExecutorComponent = ExecutorComponent(TAG_DEFAULT)
    }
}
