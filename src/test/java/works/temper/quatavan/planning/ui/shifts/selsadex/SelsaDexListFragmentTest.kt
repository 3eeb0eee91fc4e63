package works.temper.quatavan.planning.ui.shifts.selsadex

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import work.temper.navigation.params.SelsaDexParams
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.PlanningState
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.planning.R
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator
import works.temper.quatavan.planning.ui.shifts.data.CompletedShiftDataMapper
import works.temper.quatavan.planning.ui.shifts.data.MatchAlertDataMapper
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository
import works.temper.quatavan.planning.ui.shifts.data.PlanningMatchDataMapper
import works.temper.quatavan.planning.ui.shifts.domain.GetDordeLiaUseCase
import works.temper.quatavan.planning.ui.shifts.domain.GetWaitingForPaymentsUseCase
import works.temper.quatavan.planning.ui.shifts.domain.PlanningCardUIModelMapper

/** Job 28's past shifts: the completed list, a page at a time as it is scrolled, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelsaDexListFragmentTest {

    private val backend = Backend().also { Handlers.register(it) }.start()
    private val opened = mutableListOf<String>()

    @After
    fun stop() = backend.stop()

    @Test
    fun completedShiftsLoadTheNextPageAtTheEndOfTheList() {
        val now = OffsetDateTime.now()
        (1..25).forEach { n ->
            backend.state.planning.matches += PlanningState.Match(
                id = "m$n", shiftId = "s$n", clientId = "c$n", clientName = "Client $n", category = "Cook",
                startsAt = now.minusDays(n.toLong()), endsAt = now.minusDays(n.toLong()).plusHours(3), netEarningsPerHour = 13.0,
                status = "COMPLETED", paymentState = "PAID", paidAmount = 39.0,
            )
        }
        val logger = DebugTemperLogger()
        val server = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val mapper = PlanningMatchDataMapper(logger)
        val repository = MatchRepository(
            QuataVanApolloModule.providesApolloClient(server, OkHttpClient()),
            MatchAlertDataMapper(logger), mapper, CompletedShiftDataMapper(logger, mapper), Dispatchers.IO,
        )
        val factory = SelsaDexListViewModel_Factory.create(
            { GetWaitingForPaymentsUseCase(repository, PlanningCardUIModelMapper()) },
            { GetDordeLiaUseCase(repository, PlanningCardUIModelMapper()) },
        )
        val fragment = SelsaDexListFragment().apply { arguments = bundleOf("params" to SelsaDexParams(PastShiftType.COMPLETED)) }
        SelsaDexListFragment_MembersInjector.injectViewModelFactory(
            fragment, ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(SelsaDexListViewModel::class.java to Provider { factory.get() })),
        )
        SelsaDexListFragment_MembersInjector.injectNavigator(fragment, object : PlanningShiftsOverviewNavigator {
            override fun openShiftDetailFragment(context: Context, matchId: String, shiftId: String) { opened += "shift $matchId" }
            override fun openShiftDetailLegacyFragment(context: Context, matchId: String, shiftId: String) { opened += "legacy shift $matchId" }
            override fun openSelsaDexListFragment(context: Context, pastShiftType: PastShiftType) = Unit
            override fun openPayTheFineFlow(context: Context, clientName: String, date: String, matchId: String) = Unit
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvSelsaDex)!!

        awaitCards(fragment, 20)
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollToPosition(19)
        awaitCards(fragment, 25)
        assertEquals(25, list.adapter!!.itemCount)

        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(works.temper.designsystem.R.id.clPlanningCard)!!.performClick()
        assertEquals(listOf("legacy shift m1"), opened)
    }

    private fun awaitCards(fragment: SelsaDexListFragment, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (((fragment.viewModel.state.value as? SelsaDexListViewModel.State.Loaded)?.cards?.size ?: 0) < count &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
