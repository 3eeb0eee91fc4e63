/*
 * Builds the holder for the list_check_selection_item layout, whose root is a LinearLayout. It
 * exposes typed references to the checkbox and the title. The inflate overloads create the view
 * and pass it to bind. bind checks the checkbox first, then the title, and throws with the first
 * missing id instead of returning a partial holder.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ListCheckSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Despite its name, this field holds the LinearLayout root itself, the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListCheckSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull LinearLayout clContainer,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout; parent, if non-null, only lends layout
    // params.
    View root = inflater.inflate(R.layout.list_check_selection_item, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckSelectionItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      // A missing checkbox breaks out at once, so the title is not searched for, and the error
      // names checkbox.
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout. A root of another type throws
      // ClassCastException, not the missing-view error.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListCheckSelectionItemBinding((LinearLayout) rootView, checkbox, clContainer,
          tvTitle);
    }
    // id holds whichever lookup failed last, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
