/*
 * Supplies one StringResources item plus title and description resource ids.
 */
package ui.deductions;

import app.http.StringResources;

public interface DeductionItemsProvider {
   public StringResources getItem();

   int getTitleRes();

   int getDescriptionRes();
}
