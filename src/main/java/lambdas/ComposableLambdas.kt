package lambdas

import androidx.compose.runtime.internal.a_2

/**
 * rememberComposableLambda under the names code in compiled form calls it by: a composable lambda
 * of [block] remembered in the composition under [key].
 */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, composer: Any, block: Any): a_2 = a_2.remember(key, composer, block)

    @JvmStatic
    fun rememberLambda(key: Int, composer: Any, block: Any): a_2 = a_2.remember(key, composer, block)

    @JvmStatic
    fun create(key: Int, composer: Any, block: Any): a_2 = a_2.remember(key, composer, block)

    @JvmStatic
    fun remember(key: Int, composer: Any, block: Any): a_2 = a_2.remember(key, composer, block)
}
