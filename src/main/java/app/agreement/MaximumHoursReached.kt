/*
 * Agreement event carrying a URL, which AgreementCollector passes to UrlLauncher.openUrl.
 */
package app.agreement

data class MaximumHoursReached(val url: String) : AgreementEvent()
