/*
 * Lists the eleven kinds of option that a ProfileOptionModel's type can take.
 */
package works.temper.profile.ui.profile

enum class ProfileOptionType {
    TEMPER_ID,
    FLEX_POOL,
    PRIVACY_POLICY,
    TERMS,
    FINANCE,
    NOTIFICATION_SETTINGS,
    INSURANCE_SETTINGS,
    ASK_QUESTIONS,
    REFER_FRIEND,
    FAQ,
    TEMPER_COMMUNITY
}
