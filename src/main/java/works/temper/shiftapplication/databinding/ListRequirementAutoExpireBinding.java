/*
 * Binds an auto-expire settings row: a ConstraintLayout root holding a switch plus a header and a
 * description text view. inflate inflates the layout and passes the root to bind. bind looks up
 * the switch and both text views in order, and throws an exception naming the first one that is
 * missing. autoExpireView is the root view itself, so it is never looked up and never reported
 * missing.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import works.temper.shiftapplication.R;

public final class ListRequirementAutoExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoExpireView;

  @NonNull
  public final MaterialSwitch switchAutoExpire;

  @NonNull
  public final MaterialTextView tvAutoExpireDescription;

  @NonNull
  public final MaterialTextView tvAutoExpireHeader;

  private ListRequirementAutoExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoExpireView, @NonNull MaterialSwitch switchAutoExpire,
      @NonNull MaterialTextView tvAutoExpireDescription,
      @NonNull MaterialTextView tvAutoExpireHeader) {
    this.rootView = rootView;
    this.autoExpireView = autoExpireView;
    this.switchAutoExpire = switchAutoExpire;
    this.tvAutoExpireDescription = tvAutoExpireDescription;
    this.tvAutoExpireHeader = tvAutoExpireHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequirementAutoExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequirementAutoExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens in the next step, so the
    // inflated root is returned in both cases.
    View root = inflater.inflate(R.layout.list_requirement_auto_expire, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequirementAutoExpireBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before a missing child could be reported.
      ConstraintLayout autoExpireView = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so that it still names the failed view when the
      // block breaks.
      id = R.id.switchAutoExpire;
      MaterialSwitch switchAutoExpire = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoExpire == null) {
        break missingId;
      }

      id = R.id.tvAutoExpireDescription;
      MaterialTextView tvAutoExpireDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoExpireDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoExpireHeader;
      MaterialTextView tvAutoExpireHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoExpireHeader == null) {
        break missingId;
      }

      // autoExpireView and rootView are the same object, passed twice.
      return new ListRequirementAutoExpireBinding((ConstraintLayout) rootView, autoExpireView,
          switchAutoExpire, tvAutoExpireDescription, tvAutoExpireHeader);
    }
    // For example, if the switch is present but the description is missing, id here is the
    // description's id, and the header is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
