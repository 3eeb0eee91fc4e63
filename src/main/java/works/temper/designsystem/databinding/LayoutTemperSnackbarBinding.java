/*
 * Inflates the layout_temper_snackbar layout and wraps its root, which is itself the snackbar
 * view, in a holder. No child views are resolved. bind only rejects a null root and casts it to
 * SimpleCustomSnackbarView.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.snackbar.SimpleCustomSnackbarView;

public final class LayoutTemperSnackbarBinding implements ViewBinding {
  @NonNull
  private final SimpleCustomSnackbarView rootView;

  private LayoutTemperSnackbarBinding(@NonNull SimpleCustomSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleCustomSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.layout_temper_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperSnackbarBinding bind(@NonNull View rootView) {
    // This is the only validation, since bind performs no child lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    return new LayoutTemperSnackbarBinding((SimpleCustomSnackbarView) rootView);
  }
}
