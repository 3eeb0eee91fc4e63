/*
 * The pages list drives the pager's adapter, its page count and the button's label, which reads
 * next on every page but the last, where it reads finish. The button moves one page ahead. On the
 * last page, it instead stores the visited-education flag and then asks the onboarding flow for
 * the email step.
 */
package works.temper.userscreens.ui.education

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentEducationStepsBinding
import works.temper.userscreens.di.UserScreensGraph

/**
 * The onboarding education: a pager of what working through the app offers (freedom, making money,
 * support). The button turns the pages; on the last one it marks the education as seen and goes on
 * to the email step.
 */
class OnboardingEducationFragment : Fragment() {

    /**
     * Used only when the button is pressed on the last page.
     */
    lateinit var navigateNextFlowUseCase: NavigateNextFlowUseCase
    lateinit var sharedPreferences: SharedPreferences
    lateinit var regionSettingsProvider: RegionSettingsProvider
    lateinit var onBoardingPreferencesRepository: OnboardingPreferencesRepository

    private var binding: FragmentEducationStepsBinding? = null

    /**
     * Each triple holds a title string, a description string and an illustration drawable. The
     * order sets the page order, and the size sets lastIndex, which is 2 for these three pages.
     */
    private val pages = listOf(
        Triple(R.string.education_freedom_title, R.string.education_freedom_description, R.drawable.img_education_freedom),
        Triple(R.string.education_money_title, R.string.education_money_description, R.drawable.img_education_money),
        Triple(R.string.education_support_title, R.string.education_support_description, R.drawable.img_education_support),
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEducationStepsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Only the visible page's fragment is resumed, and the strings are resolved when a page's
        // fragment is created.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].let { (title, description, illustration) ->
                EducationPageFragment.newInstance(getString(title), getString(description), illustration)
            }
        }
        binding.indicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showButton(position)
        })
        // onPageSelected does not fire for the page shown first, so its label is set here.
        showButton(binding.viewPager.currentItem)
        binding.btnFinishEducation.setOnClickListener {
            val page = binding.viewPager.currentItem
            // With three pages, pages 0 and 1 move ahead and page 2 finishes.
            if (page < pages.lastIndex) {
                binding.viewPager.currentItem = page + 1
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Awaited before navigating, so the flag is stored by the time the email step
                    // opens. The launch runs in the view's scope and is cancelled if the view goes
                    // away first.
                    onBoardingPreferencesRepository.setVisitedEducationFlag(true)
                    navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.Email)
                }
            }
        }
    }

    private fun showButton(page: Int) {
        binding?.btnFinishEducation?.setText(if (page < pages.lastIndex) R.string.education_next else R.string.education_finish)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
