/*
 * Wraps the view_shift_detail_client layout in an object with typed fields for its root, one
 * ImageView and two TextViews. Layout creation goes through inflate, which passes its result to
 * bind. bind can also be called on an already inflated view, and in either case every child must
 * be found before the instance exists.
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

public final class ViewShiftDetailClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClientDes;

  /**
   * Set from the root view, not from a lookup, so it is the same ConstraintLayout getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtClientDes;

  @NonNull
  public final TextView txtClientName;

  private ViewShiftDetailClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClientDes, @NonNull ConstraintLayout root,
      @NonNull TextView txtClientDes, @NonNull TextView txtClientName) {
    this.rootView = rootView;
    this.imgClientDes = imgClientDes;
    this.root = root;
    this.txtClientDes = txtClientDes;
    this.txtClientName = txtClientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but not attaching lets the inflater apply that parent's layout params while
    // keeping the returned view as the layout root.
    View root = inflater.inflate(R.layout.view_shift_detail_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null leaves its id in id and jumps past the block to
    // the exception.
    missingId: {
      id = R.id.img_client_des;
      ImageView imgClientDes = ViewBindings.findChildViewById(rootView, id);
      if (imgClientDes == null) {
        break missingId;
      }

      // Sits between lookups, so a root of the wrong type is only detected once img_client_des has
      // been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_client_des;
      TextView txtClientDes = ViewBindings.findChildViewById(rootView, id);
      if (txtClientDes == null) {
        break missingId;
      }

      id = R.id.txt_client_name;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      return new ViewShiftDetailClientBinding((ConstraintLayout) rootView, imgClientDes, root,
          txtClientDes, txtClientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
