/*
 * Binds the list_item_navigation_text_view layout: an arrow image, two text views and a background
 * view, all required children of a ConstraintLayout root. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and builds the binding. If a child is absent, bind
 * throws naming the first one it could not find.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ListItemNavigationTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final TemperMaterialTextView tvDescription;

  @NonNull
  public final TemperMaterialTextView tvInputText;

  /**
   * Typed only as View, so callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View viewBackground;

  private ListItemNavigationTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRightArrow, @NonNull TemperMaterialTextView tvDescription,
      @NonNull TemperMaterialTextView tvInputText, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.tvDescription = tvDescription;
    this.tvInputText = tvInputText;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavigationTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavigationTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; when attachToParent is true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_navigation_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigationTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that was missing;
    // the four checks run in field order, so a layout lacking both tvInputText and viewBackground
    // is reported as missing tvInputText.
    missingId: {
      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TemperMaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInputText;
      TemperMaterialTextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ListItemNavigationTextViewBinding((ConstraintLayout) rootView, imgRightArrow,
          tvDescription, tvInputText, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
