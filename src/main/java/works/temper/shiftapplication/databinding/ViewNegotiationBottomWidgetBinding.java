/*
 * Binds a bottom widget with an apply button from the design system and a total-earnings text view
 * inside a ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind
 * looks up the button and then the text view, and throws an exception naming the first one that is
 * missing. Once an instance exists, both fields are non-null.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.shiftapplication.R;

public final class ViewNegotiationBottomWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnApplyShift;

  @NonNull
  public final MaterialTextView tvTotalEarnings;

  private ViewNegotiationBottomWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnApplyShift, @NonNull MaterialTextView tvTotalEarnings) {
    this.rootView = rootView;
    this.btnApplyShift = btnApplyShift;
    this.tvTotalEarnings = tvTotalEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNegotiationBottomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNegotiationBottomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the widget root is returned and attaching is
    // left to the line below.
    View root = inflater.inflate(R.layout.view_negotiation_bottom_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNegotiationBottomWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The button is checked first. If both children are missing, only btnApplyShift's id is
    // reported.
    missingId: {
      id = R.id.btnApplyShift;
      LoadingButton btnApplyShift = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyShift == null) {
        break missingId;
      }

      id = R.id.tvTotalEarnings;
      MaterialTextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      // Casting after both lookups means a wrong root type throws a ClassCastException only once
      // both children have been found.
      return new ViewNegotiationBottomWidgetBinding((ConstraintLayout) rootView, btnApplyShift,
          tvTotalEarnings);
    }
    // The id left in place by the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
