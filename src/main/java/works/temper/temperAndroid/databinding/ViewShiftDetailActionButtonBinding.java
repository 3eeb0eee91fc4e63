/*
 * Binds view_shift_detail_action_button, a FrameLayout root containing a FrameLayout actionButton
 * and a TextView actionButtonTv. inflate creates the tree and delegates to bind, which resolves
 * actionButton and then actionButtonTv before building the binding.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by id, distinct from the FrameLayout root even though both share the type.
   */
  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final TextView actionButtonTv;

  private ViewShiftDetailActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionButton, @NonNull TextView actionButtonTv) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonTv = actionButtonTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated FrameLayout; a parent given here only
    // contributes layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_shift_detail_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailActionButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Looked up before actionButtonTv, so if both are absent, the exception names actionButton.
      id = R.id.actionButton;
      FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButtonTv;
      TextView actionButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ViewShiftDetailActionButtonBinding((FrameLayout) rootView, actionButton,
          actionButtonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
