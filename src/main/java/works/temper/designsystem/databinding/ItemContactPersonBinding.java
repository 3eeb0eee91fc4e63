/*
 * Binds the item_contact_person layout: a ConstraintLayout root with two TemperMaterialTextView
 * children for a contact's name and number. Both inflate overloads end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up each child by id and throws as soon as
 * one is absent, so a returned binding has all fields set.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ItemContactPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemperMaterialTextView tvContactPersonName;

  @NonNull
  public final TemperMaterialTextView tvContactPersonNumber;

  private ItemContactPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemperMaterialTextView tvContactPersonName,
      @NonNull TemperMaterialTextView tvContactPersonNumber) {
    this.rootView = rootView;
    this.tvContactPersonName = tvContactPersonName;
    this.tvContactPersonNumber = tvContactPersonNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params while the attach flag stays false
    // here; the view is added below instead, so a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, so lookups run
    // in field order and only the first missing id is reported.
    missingId: {
      id = R.id.tvContactPersonName;
      TemperMaterialTextView tvContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonName == null) {
        break missingId;
      }

      id = R.id.tvContactPersonNumber;
      TemperMaterialTextView tvContactPersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonNumber == null) {
        break missingId;
      }

      return new ItemContactPersonBinding((ConstraintLayout) rootView, tvContactPersonName,
          tvContactPersonNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
