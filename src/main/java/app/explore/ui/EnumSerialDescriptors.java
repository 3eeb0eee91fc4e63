/*
 * Zero-argument callback whose fields hold different things depending on the constructor used. The
 * three-argument descriptor constructor sets variant 1, and invoke then builds an array of enum
 * element descriptors. The callback constructor sets variant 0, storing the callback in $prefix,
 * the item in $enumDescriptor and the position in $elementsCount, and invoke then sends a
 * ShiftClickedAction.
 */
package app.explore.ui;

import app.shift.list.ShiftListItem;
import app.shift.model.ShiftUIModel;
import app.textfield.DescriptorFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

public final class EnumSerialDescriptors implements Function0 {
   public final int variant;
   public final int $elementsCount;
   public final Object $prefix;
   public final Object $enumDescriptor;

   public EnumSerialDescriptors(int elementsCount, String prefix, EnumDescriptor enumDescriptor) {
      this.variant = 1;
      this.$elementsCount = elementsCount;
      this.$prefix = prefix;
      this.$enumDescriptor = enumDescriptor;
   }

   /**
    * $prefix must hold a Function1 and $enumDescriptor a ShiftUIModel here, because invoke casts
    * them to those types.
    */
   public EnumSerialDescriptors(Function1 onSelected, ShiftListItem item, int position) {
      this.variant = 0;
      this.$prefix = onSelected;
      this.$enumDescriptor = item;
      this.$elementsCount = position;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            ShiftClickedAction action = new ShiftClickedAction((ShiftUIModel)this.$enumDescriptor, this.$elementsCount);
            ((Function1)this.$prefix).invoke(action);
            return Unit.INSTANCE;
         }
         default: {
            // Builds one descriptor per element, named prefix + "." + e[i] with no child
            // descriptors. With count 2 and prefix "Kind", the names are "Kind." + e[0] and
            // "Kind." + e[1]. A count of 0 gives an empty array.
            int count = this.$elementsCount;
            SerialDescriptor[] descriptors = new SerialDescriptor[count];

            for(int i = 0; i < count; ++i) {
               descriptors[i] = DescriptorFactory.createDescriptor((String)this.$prefix + "." + ((EnumDescriptor)this.$enumDescriptor).e[i], Uh.l_2.e, new SerialDescriptor[0]);
            }

            return descriptors;
         }
      }
   }
}
