/*
 * Holds typed references to the root and five children of the view_shift_detail_address layout, so
 * callers use fields instead of repeated view lookups. Both inflate overloads end in bind, and
 * bind can also take a view inflated elsewhere. bind verifies every required child before it
 * builds the instance, so a returned binding never has a null field.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClientWrapper;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgMap;

  /**
   * Not a separate child: bind fills it by casting the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtAddressLine1;

  @NonNull
  public final TextView txtAddressLine2;

  private ViewShiftDetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClientWrapper, @NonNull ImageView imgArrow,
      @NonNull ImageView imgMap, @NonNull ConstraintLayout root, @NonNull TextView txtAddressLine1,
      @NonNull TextView txtAddressLine2) {
    this.rootView = rootView;
    this.clClientWrapper = clClientWrapper;
    this.imgArrow = imgArrow;
    this.imgMap = imgMap;
    this.root = root;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtAddressLine2 = txtAddressLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root that parent's layout
    // params without adding it, so bind still receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_shift_detail_address, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before it searches, so a break leaves id naming the first child that
    // was not found; with both image views absent, only img_arrow is reported.
    missingId: {
      id = R.id.cl_client_wrapper;
      ConstraintLayout clClientWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clClientWrapper == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed in is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_address_line_1;
      TextView txtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.txt_address_line_2;
      TextView txtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine2 == null) {
        break missingId;
      }

      return new ViewShiftDetailAddressBinding((ConstraintLayout) rootView, clClientWrapper, imgArrow, imgMap,
          root, txtAddressLine1, txtAddressLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
