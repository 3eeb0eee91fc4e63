/*
 * Binds a layout whose root is itself the option text view, so there are no child lookups. bind
 * casts the given view and stores it twice, as root and as optionText. A view of any other type
 * fails at the cast with a ClassCastException.
 */
package works.temper.jobpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import works.temper.jobpage.R;

public final class ItemRedesignedRulesAndRegulationsOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView optionText;

  private ItemRedesignedRulesAndRegulationsOptionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView optionText) {
    this.rootView = rootView;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedesignedRulesAndRegulationsOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedesignedRulesAndRegulationsOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; the view is added to it later and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_redesigned_rules_and_regulations_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedesignedRulesAndRegulationsOptionBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the id lookups the other bindings use. Casting null would
    // succeed and yield a binding whose fields are both null, so null is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // optionText and rootView are the same object; both fields point to one view.
    MaterialTextView optionText = (MaterialTextView) rootView;

    return new ItemRedesignedRulesAndRegulationsOptionBinding((MaterialTextView) rootView,
        optionText);
  }
}
