/*
 * Subclasses resolve a label string using an Android Context.
 */
package ui.labels;

import android.content.Context;

public abstract class ContextLabelProvider {
   public abstract String getLabel(Context context);
}
