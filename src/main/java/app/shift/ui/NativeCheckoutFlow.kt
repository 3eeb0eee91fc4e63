package app.shift.ui

import works.temper.quatavan.core.data.checkout.ShiftCheckoutData

/**
 * Page for native checkout flow.
 */
data class NativeCheckoutFlow(val checkoutData: ShiftCheckoutData) : ShiftDetailsState()
