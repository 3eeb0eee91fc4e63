/*
 * Binds view_separator, whose root is the only exposed view: bind does no child lookups and stores
 * the same View as both rootView and flViewSeparator.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.temperAndroid.R;

public final class ViewSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, not a child of it.
   */
  @NonNull
  public final View flViewSeparator;

  private ViewSeparatorBinding(@NonNull View rootView, @NonNull View flViewSeparator) {
    this.rootView = rootView;
    this.flViewSeparator = flViewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps root as the separator itself; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorBinding bind(@NonNull View rootView) {
    // Explicit check, because bind does no lookup that would otherwise fail on null; the
    // annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSeparatorBinding(rootView, rootView);
  }
}
