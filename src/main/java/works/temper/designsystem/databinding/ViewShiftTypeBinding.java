/*
 * Inflates the shift type layout straight into a parent the caller supplies and binds its label
 * and two plain views. Unlike a standalone inflate, the parent itself becomes the binding's root,
 * so getRoot returns the container that was passed in rather than a new view.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ViewShiftTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TemperMaterialTextView tvShiftType;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTopRight;

  private ViewShiftTypeBinding(@NonNull View rootView,
      @NonNull TemperMaterialTextView tvShiftType, @NonNull View viewStart,
      @NonNull View viewTopRight) {
    this.rootView = rootView;
    this.tvShiftType = tvShiftType;
    this.viewStart = viewStart;
    this.viewTopRight = viewTopRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, so a null parent fails with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is then
    // called on parent and finds the children beneath it.
    inflater.inflate(R.layout.view_shift_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShiftTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvShiftType;
      TemperMaterialTextView tvShiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftType == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.viewTopRight;
      View viewTopRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTopRight == null) {
        break missingId;
      }

      return new ViewShiftTypeBinding(rootView, tvShiftType, viewStart, viewTopRight);
    }
    // Reached only after a break; it names the first of tvShiftType, viewStart and viewTopRight
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
