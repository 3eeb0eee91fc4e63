package works.temper.quatavan.core.data.checkout

/** What the checkout screens need of a shift; one class with the checkout screens' model. */
typealias ShiftCheckoutData = works.temper.shiftdetail.ui.checkout.models.ShiftCheckoutData
