/*
 * Function2 that captures every argument of ExploreScreenContent.renderItem so the item can be
 * drawn again later with only a composer supplied. On invoke it casts the first argument to
 * V0.g_2, ignores the second, and passes the stored change flags with the lowest bit set through
 * ComposeUtils.updateChangedFlags.
 */
package app.explore.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.ComposeUtils;
import app.explore.config.ExploreConfig;
import app.explore.state.ExploreState;
import app.shift.list.ShiftListItem;

import works.temper.explore.ui.composable.explore.ExploreScreenContent;

public final class ExploreContent implements Function2 {
   public final ExploreState $callbacks;
   public final ExploreConfig $config;
   public final boolean $isSelected;
   public final ShiftListItem $items;
   public final int $position;
   public final Function1 $this_with;
   public final List $group;
   public final int $$changed;

   public ExploreContent(ShiftListItem items, int position, boolean isSelected, List group, ExploreState callbacks, ExploreConfig config, Function1 onClick, int changed) {
      this.$items = items;
      this.$position = position;
      this.$isSelected = isSelected;
      this.$group = group;
      this.$callbacks = callbacks;
      this.$config = config;
      this.$this_with = onClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // $this_with holds the click callback passed to the constructor, and it goes to renderItem
      // in the last callback slot. The changedFlags argument is never read; only the stored
      // $$changed feeds the flags.
      ExploreScreenContent.renderItem(this.$items, this.$position, this.$isSelected, this.$group, this.$callbacks, this.$config, this.$this_with, (V0.g_2)composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
