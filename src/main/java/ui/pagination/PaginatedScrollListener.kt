/*
 * Watches a RecyclerView and requests the next page when the list nears its end and the user is
 * not scrolling up. onScrolled records the direction from the sign of dy. onScrollStateChanged
 * reads that direction and decides whether to load, then resets the direction to NONE once
 * scrolling goes idle. The constructor registers the listener on the view and captures its layout
 * manager once, so swapping the manager later is not seen.
 */
package ui.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.http.ActionListFactory
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.designsystem.xml.pagination.RecyclerViewPaginator
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListViewModel
import app.shift.model2.PaginatorInfo
import selsadex.LoadedState
import selsadex.PastShiftTypeSwitchMap
import selsadex.SelsaDexViewHolder
import planning.PlanningCardNoneUIModel

public abstract class PaginatedScrollListener(view: RecyclerView) : RecyclerView.OnScrollListener() {
    public val layoutManager: RecyclerView.LayoutManager?
    public var scrollDirection: RecyclerViewPaginator.ScrollDirection

    init {
        view.addOnScrollListener(this)
        this.layoutManager = view.layoutManager
        this.scrollDirection = RecyclerViewPaginator.ScrollDirection.NONE
    }

    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // With no layout manager, both counts fall back to 0.
        val totalItemCount = this.layoutManager?.G() ?: 0
        val n = this.layoutManager?.Q() ?: 0
        // Only a LinearLayoutManager supplies a first visible position; any other manager uses 0.
        val firstVisibleItemPosition = if (this.layoutManager is LinearLayoutManager) {
            val findFirstVisibleItemPosition = (this.layoutManager as LinearLayoutManager).a1()
            var findLastVisibleItemPosition = (this.layoutManager as LinearLayoutManager).Z0()
            findFirstVisibleItemPosition
        } else {
            0
        }
        // Example: with totalItemCount 20, first position 70 and n 100, 20 + 70 + 10 = 100 >= 100,
        // so loading triggers; with first position 60 it does not.
        val shouldLoadMore = totalItemCount + firstVisibleItemPosition + 10 >= n
        // Only upward scrolling is excluded. DOWN and NONE both pass, so a state change near the
        // end can trigger loading even without a recent downward scroll.
        if (this.scrollDirection != RecyclerViewPaginator.ScrollDirection.UP && shouldLoadMore) {
            // Near the end of the list: append a placeholder item and request the next page.
            val model: SelsaDexListViewModel = (this as SelsaDexViewHolder).host.viewModel()
            val shiftType: PastShiftType? = model.shiftType
            // A null shiftType maps to -1. Loading continues only when the switch map yields 2 for
            // the type's ordinal.
            if ((if (shiftType == null) -1 else PastShiftTypeSwitchMap.`$SwitchMap$works$temper$designsystem$xml$groupie$items$shifttype$PastShiftType`[shiftType.ordinal]) == 2) {
                val paginatorInfo: PaginatorInfo? = model.paginatorInfo
                // Without paginator info or a next page, nothing is appended or requested.
                if (paginatorInfo != null && paginatorInfo.hasNextPage) {
                    val list = model.items + ActionListFactory.listOf(PlanningCardNoneUIModel)
                    // The placeholder list is pushed to state before loadPage is called.
                    model.state.k(LoadedState(list))
                    // Requests the page after the current one; currentPage 2 asks for page 3.
                    model.loadPage(paginatorInfo.currentPage + 1)
                }
            }
        }
        // 0 is RecyclerView.SCROLL_STATE_IDLE. The reset comes after the load check, so the idle
        // event itself can still start a load.
        if (newState == 0) {
            this.scrollDirection = RecyclerViewPaginator.ScrollDirection.NONE
        }
    }

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A dy of 0 counts as UP, so a purely horizontal scroll blocks loading until the state
        // goes idle.
        this.scrollDirection = if (dy > 0) RecyclerViewPaginator.ScrollDirection.DOWN else RecyclerViewPaginator.ScrollDirection.UP
    }
}
