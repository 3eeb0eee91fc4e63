/*
 * Gives typed access to the address auto-complete screen's views: inflate builds the layout and
 * hands its root to bind, which looks up each child by id and keeps the results in final fields.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

/** A view binding class for the fragment_address_auto_complete.xml layout. */
public final class FragmentAddressAutoCompleteBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind, where a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoCompleteInput;

  @NonNull
  public final MaterialTextView autoCompleteButtonText;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final MaterialTextView txtError;

  @NonNull
  public final LoadingButton btnAddressConfirm;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Called only from bind; each field is assigned once here.
   */
  private FragmentAddressAutoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoCompleteInput, @NonNull MaterialTextView autoCompleteButtonText,
      @NonNull ImageView imgArrow, @NonNull MaterialTextView txtError,
      @NonNull LoadingButton btnAddressConfirm, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.autoCompleteInput = autoCompleteInput;
    this.autoCompleteButtonText = autoCompleteButtonText;
    this.imgArrow = imgArrow;
    this.txtError = txtError;
    this.btnAddressConfirm = btnAddressConfirm;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the view is
    // added explicitly below when asked.
    View root = inflater.inflate(R.layout.fragment_address_auto_complete, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding bind(@NonNull View rootView) {
    // The lookups are passed by position, so their order has to follow the constructor's: input,
    // button text, arrow, error, confirm button, toolbar.
    return new FragmentAddressAutoCompleteBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.autoCompleteInput),
        ViewBindings.findChildViewById(rootView, R.id.autoCompleteButtonText),
        ViewBindings.findChildViewById(rootView, R.id.imgArrow),
        ViewBindings.findChildViewById(rootView, R.id.txtError),
        ViewBindings.findChildViewById(rootView, R.id.btnAddressConfirm),
        ViewBindings.findChildViewById(rootView, R.id.viewToolbar));
  }
}
