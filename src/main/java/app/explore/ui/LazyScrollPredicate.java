/*
 * Zero-argument predicate over a LazyListState, where the variant picks which value is read.
 * Variant 0 computes whether the list has scrolled close to its end, and variants 1 and above
 * return values read through the state's d member.
 */
package app.explore.ui;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.lazylist.ListItemIndex;
import app.lazylist.ListItemInfo;

public final class LazyScrollPredicate implements Function0 {
   public final int variant;
   public final LazyListState listState;

   public LazyScrollPredicate(LazyListState listState, int variant) {
      this.variant = variant;
      this.listState = listState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // true once the last visible item is within three items of the end
            ListItemInfo lastVisible = (ListItemInfo)CollectionsKt.lastOrNull((List)this.listState.h().j);
            // When no item is visible the index stays 0, so the check is true only when h().m is 3
            // or less. With m = 20, a last visible index of 17 gives true and 16 gives false.
            int lastIndex = 0;
            if (lastVisible != null) {
               lastIndex = ((ListItemIndex)lastVisible).index;
            }

            boolean nearEnd;
            if (lastIndex >= this.listState.h().m - 3) {
               nearEnd = true;
            } else {
               nearEnd = false;
            }

            return nearEnd;
         }
         case 1:
            return this.listState.d.b.i();
         default:
            return this.listState.d.c.i();
      }
   }
}
