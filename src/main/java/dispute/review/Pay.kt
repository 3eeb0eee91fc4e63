/*
 * An action button type that carries a fine amount as text.
 */
package dispute.review

data class Pay(val fineAmount: String) : ActionButtonType()
