// Stand-in: the obfuscated holder of rememberComposableLambda; d(key, composer, block).
package d1


object a_2 {
    @JvmStatic
    fun d(key: Int, composer: Any, block: Any): androidx.compose.runtime.internal.a_2 =
        androidx.compose.runtime.internal.a_2.remember(key, composer, block)
}
