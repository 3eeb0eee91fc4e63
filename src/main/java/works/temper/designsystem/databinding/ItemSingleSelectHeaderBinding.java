/*
 * Creates the holder for the item_single_select_header layout, either by inflating the layout or
 * by wrapping a view that is already inflated. It exposes the root and the section header text
 * view as typed fields. Both inflate overloads end in bind, which resolves the header by id. A
 * holder is therefore only built once every field has a view.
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

public final class ItemSingleSelectHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemperMaterialTextView tvSectionHeader;

  private ItemSingleSelectHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemperMaterialTextView tvSectionHeader) {
    this.rootView = rootView;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below; passing true here would add the view to
    // parent at once and return parent instead of the inflated root.
    View root = inflater.inflate(R.layout.item_single_select_header, parent, false);
    // When attachToParent is true, parent must not be null, or this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvSectionHeader;
      TemperMaterialTextView tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemSingleSelectHeaderBinding((ConstraintLayout) rootView, tvSectionHeader);
    }
    // This line is reached only through a break, and id still holds the lookup that failed, so the
    // message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
