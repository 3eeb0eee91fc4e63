/*
 * Binds the view_shift_detail_checkout layout, a ConstraintLayout root with a RecyclerView and a
 * TextView, to typed fields. inflate creates the view and passes it to bind, which checks both
 * children and throws if either is absent.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view itself, so it duplicates what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCheckouts;

  @NonNull
  public final TextView txtCheckout;

  private ViewShiftDetailCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvCheckouts,
      @NonNull TextView txtCheckout) {
    this.rootView = rootView;
    this.root = root;
    this.rvCheckouts = rvCheckouts;
    this.txtCheckout = txtCheckout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shift_detail_checkout, parent, false);
    // When true, parent must be non-null. The view is added only after inflation, so bind is
    // handed the layout root and not the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A non-ConstraintLayout root fails here with ClassCastException before any child is
      // searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_checkouts;
      RecyclerView rvCheckouts = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckouts == null) {
        break missingId;
      }

      id = R.id.txt_checkout;
      TextView txtCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckout == null) {
        break missingId;
      }

      return new ViewShiftDetailCheckoutBinding((ConstraintLayout) rootView, root, rvCheckouts,
          txtCheckout);
    }
    // id holds rv_checkouts or txt_checkout, whichever lookup broke out first; the name is
    // resolved from the view's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
