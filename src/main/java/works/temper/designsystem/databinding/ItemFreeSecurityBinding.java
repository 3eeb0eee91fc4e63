/*
 * Binds the item_free_security layout: a ConstraintLayout root with an AppCompatImageView logo and
 * a LinearLayout that holds options. Either inflate overload builds the tree and calls bind. bind
 * resolves the logo first and the options container second, and returns a binding only when both
 * exist.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;

public final class ItemFreeSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView freeSecurityLogo;

  /**
   * Exposed as a LinearLayout, so rows can be added to it with addView after binding.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  private ItemFreeSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView freeSecurityLogo, @NonNull LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.freeSecurityLogo = freeSecurityLogo;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; adding the view to it happens in
    // the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeSecurityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Each failed lookup breaks out of this block to the throw below; freeSecurityLogo is checked
    // first, so if both views are absent the message names only freeSecurityLogo.
    missingId: {
      id = R.id.freeSecurityLogo;
      AppCompatImageView freeSecurityLogo = ViewBindings.findChildViewById(rootView, id);
      if (freeSecurityLogo == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemFreeSecurityBinding((ConstraintLayout) rootView, freeSecurityLogo,
          optionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
