/*
 * Zero-argument callback that pairs the stored date state with a list item's date in a
 * DateClickedAction and passes that action to the selection callback. The variant decides how the
 * item is read: 0 casts it to NotifyAvailableShiftUIModel, and any other value casts it to
 * ShiftNoResultsUIModel.
 */
package app.explore.ui;

import app.shift.list.ShiftListItem;
import app.shift.model.NotifyAvailableShiftUIModel;
import app.shift.model.ShiftNoResultsUIModel;
import app.textfield.DateState;

import j$.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectAction implements Function0 {
   public final int variant;
   public final Function1 $onDateSelected;
   public final DateState state;
   public final ShiftListItem $this_with;

   public DateSelectAction(Function1 onDateSelected, DateState state, ShiftListItem item, int variant) {
      this.variant = variant;
      this.$onDateSelected = onDateSelected;
      this.state = state;
      this.$this_with = item;
   }

   @Override
   public final Object invoke() {
      // The cast happens only here, so an item of the wrong model type fails with
      // ClassCastException when the callback runs, not when it is built.
      switch (this.variant) {
         case 0: {
            LocalDate date = ((NotifyAvailableShiftUIModel)this.$this_with).date;
            DateClickedAction action = new DateClickedAction(this.state, date);
            this.$onDateSelected.invoke(action);
            return Unit.INSTANCE;
         }
         default: {
            LocalDate date = ((ShiftNoResultsUIModel)this.$this_with).date;
            DateClickedAction action = new DateClickedAction(this.state, date);
            this.$onDateSelected.invoke(action);
            return Unit.INSTANCE;
         }
      }
   }
}
