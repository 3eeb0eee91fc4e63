/*
 * Navigation effect that carries the checkout data built from a complete-checkout click.
 */
package app.shiftdetail.events

import works.temper.quatavan.core.data.checkout.ShiftCheckoutData

data class Checkout(
    val checkoutData: ShiftCheckoutData,
) : ShiftDetailsEffect
