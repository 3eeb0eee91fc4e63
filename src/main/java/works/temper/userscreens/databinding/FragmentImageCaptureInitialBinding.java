/*
 * Wraps the views of fragment_image_capture_initial under a RelativeLayout root: two
 * MaterialButtons, a header TextView, a MaterialTextView subheader and a toolbar. Both inflate
 * overloads hand the inflated root to bind. bind finds each child in turn and builds the instance
 * through the private constructor, or throws a NullPointerException naming the first child it
 * cannot find.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.userscreens.R;

public final class FragmentImageCaptureInitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * Declared as a plain TextView, unlike subHeader, so bind accepts any TextView subclass under
   * this id.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentImageCaptureInitialBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnTakePhoto, @NonNull MaterialButton btnUpload,
      @NonNull TextView header, @NonNull MaterialTextView subHeader, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.btnUpload = btnUpload;
    this.header = header;
    this.subHeader = subHeader;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCaptureInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCaptureInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent, when given, only shapes its layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_image_capture_initial, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCaptureInitialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      MaterialButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      // btnTakePhoto and btnUpload are both MaterialButtons with separate ids, and each must be
      // found for bind to continue.
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subHeader;
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // All five lookups succeeded here. The root is cast only now, so a root that is not a
      // RelativeLayout gives ClassCastException.
      return new FragmentImageCaptureInitialBinding((RelativeLayout) rootView, btnTakePhoto,
          btnUpload, header, subHeader, viewToolbar);
    }
    // id is left at the lookup that broke out, for example R.id.subHeader when header was found
    // but subHeader was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
