/*
 * User flows in which an error can occur. Each caption is the lowercase text that
 * ProductionTemperLogger sets as the Sentry scenario tag.
 */
package works.temper.quatavan.core.logging

enum class UserScenario(val caption: String) {
    AUTH("auth"),
    REGISTRATION("registration"),
    EXPLORE("explore"),
    APPLYING_FOR_SHIFT("applying_for_shift"),
    CANCELLING_SHIFT("cancelling_shift"),
    CHECKOUT("checkout"),
    CHECKOUT_FEEDBACK("checkout_feedback"),
    PAYING_NO_SHOW("paying_no_show"),
    PROFILE("profile"),
    PUSH_NOTIFICATIONS("push_notifications"),
    INBOX("inbox"),
    NO_SHOW_DISPUTE("no_show_dispute"),
}
