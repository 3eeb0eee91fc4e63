/*
 * Carries the job whose title JobTitleView shows.
 */
package works.temper.temperAndroid.components.jobTitle

import address.models.JobModel
import works.temper.temperAndroid.ui.base.BaseViewModel

class JobTitleViewModel(val job: JobModel) : BaseViewModel()
