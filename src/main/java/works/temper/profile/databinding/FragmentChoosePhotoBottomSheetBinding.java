/*
 * Binds the choose-photo bottom sheet, whose LinearLayout root contains two LinearLayout children.
 * inflate builds R.layout.fragment_choose_photo_bottom_sheet and hands its root to bind, which
 * finds both children and throws if either is absent.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.profile.R;

@SuppressWarnings("all")
public final class FragmentChoosePhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseFromLibraryLinearLayout;

  @NonNull
  public final LinearLayout takePhotoLinearLayout;

  private FragmentChoosePhotoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseFromLibraryLinearLayout,
      @NonNull LinearLayout takePhotoLinearLayout) {
    this.rootView = rootView;
    this.chooseFromLibraryLinearLayout = chooseFromLibraryLinearLayout;
    this.takePhotoLinearLayout = takePhotoLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the sheet's root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is a separate step so bind gets the
    // sheet root, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_photo_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePhotoBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // chooseFromLibraryLinearLayout is checked first, so when both children are absent the
    // exception names that one.
    missingId: {
      id = R.id.chooseFromLibraryLinearLayout;
      LinearLayout chooseFromLibraryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromLibraryLinearLayout == null) {
        break missingId;
      }

      id = R.id.takePhotoLinearLayout;
      LinearLayout takePhotoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLinearLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root element is another class throws
      // ClassCastException here.
      return new FragmentChoosePhotoBottomSheetBinding((LinearLayout) rootView,
          chooseFromLibraryLinearLayout, takePhotoLinearLayout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
