/*
 * Member-less common type returned for payment link results.
 */
package works.temper.quatavan.core.data.payfine

interface PaymentLink
