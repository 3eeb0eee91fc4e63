/*
 * Passing state of a check chain: require tests the held value, then keeps this or hands off to a
 * FailingCheck.
 */
package app.strict

import androidx.window.core.VerificationMode

internal class PassingCheck(
    val value: Any,
    val mode: VerificationMode,
    private val factory: StrictFactory
) : SpecificationCheck() {

  override fun <D : Any> require(condition: (D) -> Boolean, message: String): SpecificationCheck {
    @Suppress("UNCHECKED_CAST")
    return if (condition(value as D)) {
      this
    } else {
      FailingCheck(value, message, factory, mode)
    }
  }

  /**
   * Returns the wrapped value unchanged; the cast to T is unchecked.
   */
  override fun <T : Any> evaluate(): T? {
    @Suppress("UNCHECKED_CAST")
    return value as T
  }
}
