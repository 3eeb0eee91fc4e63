/*
 * Turns the view model's list of work experiences into overview items and publishes them, or, for
 * type 0, only asks the view model to refresh. The items are the leading items followed by one
 * detail per experience, or by a single empty item when there are no experiences.
 */
package workexperience.ui

import common.DateFormatting
import mapping.MappingFunction
import util.ItemSources
import workexperience.model.ExperienceOverviewItem
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewViewModel

// One class for several view model observers; the type selects which one runs.
class ExperienceOverviewViewModelCallback(private val viewModel: ExperienceOverviewViewModel, private val type: Int) : Function1<List<WorkExperience>?, Unit> {
  public override fun invoke(experiences: List<WorkExperience>?): Unit {
    when (type) {
      0 -> {
        viewModel.refresh()
        return
      }
    }
    // While skipItemUpdates is set, the incoming list is dropped and the items keep their last
    // value.
    if (viewModel.skipItemUpdates) {
      return
    }
    // Callers other than type 0 must pass a list; null throws here.
    val experiencesFromServer: List<WorkExperience> = experiences!!

    viewModel.hasExperiences.j(experiencesFromServer.isNotEmpty())

    val mappedExperiences: List<ExperienceOverviewItem> = if (experiencesFromServer.isEmpty()) arrayListOf(ExperienceOverviewItem.Empty) else experiencesFromServer.map { experience ->
      val occupation: String = experience.category?.name ?: ""
      val endDate: String = experience.company ?: ""
      val areas: String = experience.areas.joinToString(transform = MappingFunction(8))
      val start = experience.startDate
      val startDate: String = if (start != null) DateFormatting.format(start) else ""
      val end = experience.endDate
      val durationDate: String = if (end != null) DateFormatting.format(end) else ""
      val isFreelance: Boolean = experience.isFreelance
      ExperienceOverviewItem.Detail(occupation, endDate, areas, startDate, durationDate, isFreelance)
    }

    // Example: two leading items and three experiences give five items, with the leading ones
    // first.
    val leadingItems = ItemSources.currentItems(viewModel.leadingItems) as Collection<ExperienceOverviewItem>
    viewModel.items.j(ArrayList(leadingItems.plus(mappedExperiences)))
  }
}
