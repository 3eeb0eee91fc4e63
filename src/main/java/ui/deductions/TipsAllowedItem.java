/*
 * Fixed-content value item: the no-argument constructor sets both the text and image resource ids
 * to constants, with value-based equals, hashCode and toString.
 */
package ui.deductions;

import app.http.StringResources;
import app.util.helpers.SharedHelpers;

public final class TipsAllowedItem extends StringResources {
   public final int textRes;
   public final int imageRes;

   /**
    * Since both fields are constants, every TipsAllowedItem equals every other and all share one
    * hash code.
    */
   public TipsAllowedItem() {
      this.textRes = 2132019987;
      this.imageRes = 2131231935;
   }

   @Override
   public final int getImageRes() {
      return this.imageRes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TipsAllowedItem)) {
         return false;
      } else {
         TipsAllowedItem otherItem = (TipsAllowedItem)other;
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
      // Combines as textRes*31 + imageRes in int arithmetic, so the product wraps on overflow;
      // equal items still give equal results.
      return result * 31 + this.imageRes;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("TipsAllowed(textRes=");
      builder = builder.append(this.textRes).append(", imageRes=");

      return SharedHelpers.appendIntAndString(this.imageRes, ")", builder);
   }
}
