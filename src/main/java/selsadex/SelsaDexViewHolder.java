/*
 * A scroll listener that stores the list fragment and passes the RecyclerView to the
 * PaginatedScrollListener constructor.
 */
package selsadex;

import androidx.recyclerview.widget.RecyclerView;

import ui.pagination.PaginatedScrollListener;

import works.temper.freeflex.planning.ui.shifts.selsadex.SelsaDexListFragment;

public final class SelsaDexViewHolder extends PaginatedScrollListener {
    public final SelsaDexListFragment fragment;

    public SelsaDexViewHolder(SelsaDexListFragment fragment, RecyclerView recylerView){
        super(recylerView);

        this.fragment = fragment;
    }

}
