/*
 * Binds the shift-detail share row, a ConstraintLayout root with a separator view, two images and
 * a text, to typed fields. The inflate overloads inflate R.layout.view_shift_detail_share_shift
 * and hand the root to bind. bind finds the four children in order inside a labeled block and
 * builds the binding through the private constructor. The first missing ID ends the lookups and is
 * named in a NullPointerException.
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

public final class ViewShiftDetailShareShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on the separator unless they cast it.
   */
  @NonNull
  public final View flViewSeparator;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtShare;

  private ViewShiftDetailShareShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View flViewSeparator, @NonNull ImageView imgArrow, @NonNull ImageView imgShare,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.flViewSeparator = flViewSeparator;
    this.imgArrow = imgArrow;
    this.imgShare = imgShare;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailShareShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailShareShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It returns the new root and uses parent only for
    // layout params, and parent.addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.view_shift_detail_share_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailShareShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_view_separator;
      View flViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flViewSeparator == null) {
        break missingId;
      }

      // The img_arrow ID is also used in the loading layout. The lookup searches only under this
      // rootView, so the two do not clash.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Only reached once all four children were found. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ViewShiftDetailShareShiftBinding((ConstraintLayout) rootView, flViewSeparator,
          imgArrow, imgShare, txtShare);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
