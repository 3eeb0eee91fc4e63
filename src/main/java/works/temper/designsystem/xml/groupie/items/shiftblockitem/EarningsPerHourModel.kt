/*
 * Pairs an hourly earnings amount with its currency as a value.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

data class EarningsPerHourModel(val currency: String, val amount: Double)
