/*
 * Builds objects and computes small values behind one two-argument function, with the id fixed at
 * construction choosing a single branch of the when on every call. Ids 0 to 12 and 14 to 23 read
 * only first, cast it to Fi.a_2, call its a with a class and two nulls, and construct an API,
 * repository, use case or service, so each of those calls returns a new instance. Id 13 reads only
 * second. Id 24 and every other id treat first as an accumulator and second as a coroutine context
 * element, the shape of a CoroutineContext.fold operation. The result is typed Any?, so callers
 * must cast it back.
 */
package di

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import blocks.BlockApi
import blocks.BlockApiImpl
import blocks.BlockRepository
import blocksdomain.GetBlocksUseCase
import chart.ChartRepository
import chartdomain.GetChartUseCase
import com.caltatro.works.filters.data.FilterApiImpl
import com.caltatro.works.filters.data.FilterLanguageRepository
import com.caltatro.works.zenlenia.data.ZenleniaApiImpl
import com.caltatro.works.zenlenia.data.ZenleniaRepository
import config.AppConfig
import callbacks.FilterApi
import filtersdomain.GetFiltersUseCase
import flexpoolapi.ZenleniaApi
import flexpooldomain.ZenleniaCacheService
import flexpooldomain.ZenleniaCommandService
import flexpooldomain.ZenleniaMapper
import flexpooldomain.ZenleniaQueryService
import flexpooldomain.ZenleniaRefreshService
import flexpooldomain.ZenleniaStore
import flexpooldomain.ZenleniaSyncService
import listing.ListItem
import local.LocalDataSource
import market.MarketApi
import market.MarketApiImpl
import market.MarketRepository
import marketdomain.GetMarketUseCase
import stats.StatsApi
import stats.StatsApiImpl
import stats.StatsRepository
import statsdomain.GetStatsUseCase
import statsdomain.RefreshStatsUseCase

import kotlin.coroutines.CoroutineContext

/**
 * Shared body of the module definitions and small lambdas; [id] selects which one runs.
 */
class DefinitionFactory(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatch depends on id alone, so two instances given the same arguments can return unrelated
     * values. In any branch that casts an argument, a null or mistyped argument throws at that
     * cast, before any lookup or construction runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> {
            val scope = first as Fi.a_2
            scope.a(ChartRepository::class, null, null) as ChartRepository
            GetChartUseCase(0)
        }

        1 -> {
            val scope = first as Fi.a_2
            // The Ktorfit lookup and its cast must succeed before FilterApiImpl is built; ids 4,
            // 14, 18 and 21 make the same lookup.
            val ktorfit = scope.a(Ktorfit::class, null, null) as Ktorfit
            FilterApiImpl(ktorfit)
        }

        2 -> {
            val scope = first as Fi.a_2
            // The lookup asks for the FilterApi type, not FilterApiImpl, so
            // FilterLanguageRepository receives whatever object comes back for that type.
            val filterApi = scope.a(FilterApi::class, null, null) as FilterApi
            FilterLanguageRepository(filterApi)
        }

        3 -> {
            val scope = first as Fi.a_2
            // By type, ids 1 to 3 form a chain: Ktorfit feeds the filter API, the API feeds
            // FilterLanguageRepository, and the repository feeds GetFiltersUseCase.
            val filterRepository = scope.a(FilterLanguageRepository::class, null, null) as FilterLanguageRepository
            GetFiltersUseCase(filterRepository)
        }

        4 -> {
            val scope = first as Fi.a_2
            val ktorfit = scope.a(Ktorfit::class, null, null) as Ktorfit
            ZenleniaApiImpl(ktorfit)
        }

        5 -> {
            val scope = first as Fi.a_2
            val zenleniaApi = scope.a(ZenleniaApi::class, null, null) as ZenleniaApi
            val localDataSource = scope.a(LocalDataSource::class, null, null) as LocalDataSource
            val appConfig = scope.a(AppConfig::class, null, null) as AppConfig
            // The three lookups run in this order, and their results go to ZenleniaRepository
            // positionally as API, local data source and config; ids 6 to 12 depend on this
            // repository type.
            ZenleniaRepository(zenleniaApi, localDataSource, appConfig)
        }

        6 -> {
            val scope = first as Fi.a_2
            // Ids 6 to 12 each look up ZenleniaRepository again on every call, passing it as the
            // only constructor argument.
            val repository = scope.a(ZenleniaRepository::class, null, null) as ZenleniaRepository
            ZenleniaMapper(repository)
        }

        7 -> {
            val scope = first as Fi.a_2
            val repository = scope.a(ZenleniaRepository::class, null, null) as ZenleniaRepository
            ZenleniaRefreshService(repository)
        }

        8 -> {
            val scope = first as Fi.a_2
            val repository = scope.a(ZenleniaRepository::class, null, null) as ZenleniaRepository
            ZenleniaCommandService(repository)
        }

        9 -> {
            val scope = first as Fi.a_2
            val repository = scope.a(ZenleniaRepository::class, null, null) as ZenleniaRepository
            ZenleniaCacheService(repository)
        }

        10 -> {
            val scope = first as Fi.a_2
            val repository = scope.a(ZenleniaRepository::class, null, null) as ZenleniaRepository
            ZenleniaSyncService(repository)
        }

        11 -> {
            val scope = first as Fi.a_2
            val repository = scope.a(ZenleniaRepository::class, null, null) as ZenleniaRepository
            ZenleniaStore(repository)
        }

        12 -> {
            val scope = first as Fi.a_2
            val repository = scope.a(ZenleniaRepository::class, null, null) as ZenleniaRepository
            ZenleniaQueryService(repository)
        }

        13 -> {
            // Key of a list item
            val item = second as ListItem
            // first is not read here; second must be a non-null ListItem, and the result is the id
            // of its entry.
            item.entry.id
        }

        14 -> {
            val scope = first as Fi.a_2
            val ktorfit = scope.a(Ktorfit::class, null, null) as Ktorfit
            val statsApi = StatsApiImpl()
            KtorfitConverterHelper(ktorfit)
            // A block's value is its last expression, so this branch returns statsApi rather than
            // the helper; ids 18 and 21 end the same way with their own API objects.
            statsApi
        }

        15 -> {
            val scope = first as Fi.a_2
            scope.a(StatsApi::class, null, null) as StatsApi
            StatsRepository()
        }

        16 -> {
            val scope = first as Fi.a_2
            scope.a(StatsRepository::class, null, null) as StatsRepository
            GetStatsUseCase(0)
        }

        17 -> {
            val scope = first as Fi.a_2
            RefreshStatsUseCase.Companion
            scope.a(StatsRepository::class, null, null) as StatsRepository
            RefreshStatsUseCase(0)
        }

        18 -> {
            val scope = first as Fi.a_2
            val ktorfit = scope.a(Ktorfit::class, null, null) as Ktorfit
            val marketApi = MarketApiImpl()
            KtorfitConverterHelper(ktorfit)
            marketApi
        }

        19 -> {
            val scope = first as Fi.a_2
            scope.a(MarketApi::class, null, null) as MarketApi
            scope.a(AppConfig::class, null, null) as AppConfig
            scope.a(LocalDataSource::class, null, null) as LocalDataSource
            MarketRepository()
        }

        20 -> {
            val scope = first as Fi.a_2
            scope.a(MarketRepository::class, null, null) as MarketRepository
            GetMarketUseCase(0)
        }

        21 -> {
            val scope = first as Fi.a_2
            val ktorfit = scope.a(Ktorfit::class, null, null) as Ktorfit
            val blockApi = BlockApiImpl()
            KtorfitConverterHelper(ktorfit)
            blockApi
        }

        22 -> {
            val scope = first as Fi.a_2
            scope.a(BlockApi::class, null, null) as BlockApi
            BlockRepository()
        }

        23 -> {
            val scope = first as Fi.a_2
            scope.a(BlockRepository::class, null, null) as BlockRepository
            GetBlocksUseCase(0)
        }

        24 -> {
            // True once any element of the context is an xh.v_2
            val found = first as Boolean
            // Because || short-circuits, the type check stops running once found is true; starting
            // from false over elements plain, xh.v_2, plain, the values go false, true, true.
            found || second is xh.v_2
        }

        else -> {
            // Adds each element to the context, xh.v_2 elements through z0()
            val context = first as CoroutineContext
            // Any id outside 0 to 24, such as 25 or -1, lands in this branch.
            val element = second as CoroutineContext.Element
            if (element is xh.v_2) {
                // CoroutineContext plus keeps the elements of both sides, but an element on the
                // right replaces one with the same key. A fold starting from EmptyCoroutineContext
                // therefore rebuilds the context with each xh.v_2 swapped for the result of its
                // z0().
                context + element.z0()
            } else {
                context + element
            }
        }
    }
}
