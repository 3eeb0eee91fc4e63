/*
 * Immutable value item that carries a caller-given text resource id and a fixed image resource id,
 * with value-based equals, hashCode and toString.
 */
package ui.deductions;

import app.http.StringResources;
import app.util.helpers.SharedHelpers;

public final class TaxDeductionItem extends StringResources {
   public final int textRes;
   public final int imageRes;

   public TaxDeductionItem(int textRes) {
      this.textRes = textRes;
      // Every instance gets this same image id, so equality in effect depends on textRes alone.
      this.imageRes = 2131231957;
   }

   @Override
   public final int getImageRes() {
      return this.imageRes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaxDeductionItem)) {
         return false;
      } else {
         TaxDeductionItem otherItem = (TaxDeductionItem)other;
         if (this.textRes != otherItem.textRes) {
            return false;
         } else {
            return this.imageRes == otherItem.imageRes;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.textRes;
      // Example: textRes 1 and imageRes 2 give 1*31+2 = 33; large ids overflow and wrap as int
      // arithmetic.
      return result * 31 + this.imageRes;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("TaxDeduction(textRes=");
      builder = builder.append(this.textRes).append(", imageRes=");

      return SharedHelpers.appendIntAndString(this.imageRes, ")", builder);
   }
}
