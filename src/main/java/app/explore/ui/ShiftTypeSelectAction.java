/*
 * Zero-argument callback that reads a list item according to the variant and passes the result to
 * the selection callback. Variant 0 casts the item to CreateAccountAsGuestUIModel and sends its
 * data wrapped in a GuestAccountClickedAction. Any other variant casts it to PastShiftItemData and
 * sends the PastShiftType itself.
 */
package app.explore.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.shift.list.ShiftListItem;
import app.shift.model.CreateAccountAsGuestUIModel;
import app.shift.past.PastShiftItemData;

import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType;

public final class ShiftTypeSelectAction implements Function0 {
   public final int variant;
   public final Function1 $onSelected;
   public final ShiftListItem $this_with;

   public ShiftTypeSelectAction(Function1 onSelected, ShiftListItem item, int variant) {
      this.variant = variant;
      this.$onSelected = onSelected;
      this.$this_with = item;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            GuestAccountClickedAction action = new GuestAccountClickedAction(((CreateAccountAsGuestUIModel)this.$this_with).data);
            this.$onSelected.invoke(action);
            return Unit.INSTANCE;
         }
         default: {
            PastShiftType shiftType = ((PastShiftItemData)this.$this_with).shiftType;
            // Here the callback receives the bare PastShiftType rather than an action object, so a
            // callback paired with this variant has to accept that type.
            this.$onSelected.invoke(shiftType);
            return Unit.INSTANCE;
         }
      }
   }
}
