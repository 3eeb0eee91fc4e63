/*
 * Binds the item_free_security_rules_and_regulations_option layout, whose root is a single
 * MaterialTextView; bind takes the root as optionText, so the field and getRoot return the same
 * view and there are no children to look up.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemFreeSecurityRulesAndRegulationsOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView optionText;

  private ItemFreeSecurityRulesAndRegulationsOptionBinding(@NonNull MaterialTextView rootView,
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
  public static ItemFreeSecurityRulesAndRegulationsOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeSecurityRulesAndRegulationsOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_security_rules_and_regulations_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeSecurityRulesAndRegulationsOptionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from becoming a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root passed in is some other view type, for example a
    // ConstraintLayout from a different layout.
    MaterialTextView optionText = (MaterialTextView) rootView;

    return new ItemFreeSecurityRulesAndRegulationsOptionBinding((MaterialTextView) rootView, optionText);
  }
}
