/*
 * Holds typed references to the eight ID-bearing child views of fragment_filter_client_name, among
 * them a TextInputEditText, a TemperTextInputLayout, a ProgressBar and a RecyclerView. Both
 * inflate overloads funnel into bind, which looks the views up in field order. It either builds
 * the holder through the private constructor or throws on the first absent ID, so no field is ever
 * null once an instance exists.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.filters.R;

public final class FragmentFilterClientNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as plain View, so any widget class placed at this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etClientName;

  @NonNull
  public final TemperTextInputLayout inputClientName;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvClientNameResults;

  @NonNull
  public final TextView tvFilterClientNameTitle;

  private FragmentFilterClientNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull View divider, @NonNull TextInputEditText etClientName,
      @NonNull TemperTextInputLayout inputClientName, @NonNull ConstraintLayout layoutToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvClientNameResults,
      @NonNull TextView tvFilterClientNameTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.divider = divider;
    this.etClientName = etClientName;
    this.inputClientName = inputClientName;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.rvClientNameResults = rvClientNameResults;
    this.tvFilterClientNameTitle = tvFilterClientNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterClientNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to generate for the root. The root's own
    // layout_width and layout_height attributes are therefore not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterClientNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so root is the layout's top view that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_filter_client_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; passing null with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterClientNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so with both etClientName and
    // progressBar absent only etClientName is named in the message.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etClientName;
      TextInputEditText etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.inputClientName;
      // The generic lookup casts to the declared type, so a view of another class at this ID
      // throws ClassCastException rather than the missing-view error.
      TemperTextInputLayout inputClientName = ViewBindings.findChildViewById(rootView, id);
      if (inputClientName == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvClientNameResults;
      RecyclerView rvClientNameResults = ViewBindings.findChildViewById(rootView, id);
      if (rvClientNameResults == null) {
        break missingId;
      }

      id = R.id.tvFilterClientNameTitle;
      TextView tvFilterClientNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterClientNameTitle == null) {
        break missingId;
      }

      return new FragmentFilterClientNameBinding((ConstraintLayout) rootView, btnBack, divider,
          etClientName, inputClientName, layoutToolbar, progressBar, rvClientNameResults,
          tvFilterClientNameTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
