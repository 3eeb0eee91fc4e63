/*
 * Bundles the integer values an agreement screen shows; title and actionText are required, while
 * the other fields, including analytics and navigation targets, default to null.
 */
package works.temper.jobapplication.ui.agreement

data class AgreementUIModel(
    val image: Int? = null,
    val caption: Int? = null,
    val title: Int,
    val description: Int? = null,
    val actionText: Int,
    val moreInfo: Int? = null,
    val analyticsOpenEvent: AgreementFragment.AnalyticsOpenEvent? = null,
    val actionClick: AgreementFragment.Navigation? = null,
    val moreInfoClick: AgreementFragment.Navigation? = null
)
