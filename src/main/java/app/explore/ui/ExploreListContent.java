/*
 * Function2 that captures every argument of ExploreScreenContent.renderLoadedState so the loaded
 * list can be drawn again later with only a composer. On invoke it casts the first argument to
 * V0.g_2, ignores the second, and passes $$changed with its lowest bit set through
 * ComposeUtils.updateChangedFlags.
 */
package app.explore.ui;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.ComposeUtils;
import app.query.QueryState;

import works.temper.explore.ui.composable.explore.ExploreScreenContent;

public final class ExploreListContent implements Function2 {
   public final boolean $enabled;
   public final Function1 $onSelect;
   public final QueryState $query;
   public final Set $selection;
   public final LazyListState $this_with;
   public final List $items;
   public final int $$changed;

   public ExploreListContent(QueryState query, Set selection, List items, boolean enabled, Function1 onSelect, LazyListState listState, int changed) {
      this.$query = query;
      this.$selection = selection;
      this.$items = items;
      this.$enabled = enabled;
      this.$onSelect = onSelect;
      this.$this_with = listState;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // $this_with is the LazyListState given to the constructor, and it is passed where
      // renderLoadedState expects the list state.
      ExploreScreenContent.renderLoadedState(this.$query, this.$selection, this.$items, this.$enabled, this.$onSelect, this.$this_with, (V0.g_2)composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
