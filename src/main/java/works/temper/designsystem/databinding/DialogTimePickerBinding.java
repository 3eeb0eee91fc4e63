/*
 * Wraps the dialog_time_picker layout: a ConstraintLayout root holding a LinearLayout and two
 * RecyclerViews, exposed as final fields. bind resolves the three children in a fixed order and
 * throws a NullPointerException naming the first one absent. inflate builds the view tree and
 * routes it through bind.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final RecyclerView rvMinute;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTimePicker, @NonNull RecyclerView rvHours,
      @NonNull RecyclerView rvMinute) {
    this.rootView = rootView;
    this.llTimePicker = llTimePicker;
    this.rvHours = rvHours;
    this.rvMinute = rvMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so this call returns the layout's own root, not parent; attaching
    // then happens by hand below.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here after root has already been added to parent when attachToParent
    // is true.
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is llTimePicker, rvHours, rvMinute. With both lists missing, only rvHours is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.llTimePicker;
      LinearLayout llTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (llTimePicker == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.rvMinute;
      RecyclerView rvMinute = ViewBindings.findChildViewById(rootView, id);
      if (rvMinute == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child has been found.
      return new DialogTimePickerBinding((ConstraintLayout) rootView, llTimePicker, rvHours,
          rvMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
