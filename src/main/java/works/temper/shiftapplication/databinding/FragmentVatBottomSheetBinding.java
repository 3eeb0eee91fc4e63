/*
 * Binds the VAT bottom sheet layout, exposing its submit button, the VAT number field, its text
 * input layout and three text views. inflate creates the tree from fragment_vat_bottom_sheet and
 * passes the root to bind. bind finds all six children by ID in a fixed order; it returns an
 * instance only when each is found and otherwise throws, naming the first missing ID. Fields are
 * final and set once in the private constructor.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.shiftapplication.R;

public final class FragmentVatBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnSubmitVat;

  @NonNull
  public final TextInputEditText etVatNumber;

  @NonNull
  public final TextView tvAddVatId;

  @NonNull
  public final TextView tvAddVatNote;

  /**
   * Declared as MaterialTextView while tvAddVatId and tvAddVatNote are plain TextView. The layout
   * must therefore supply a MaterialTextView under this ID, or the typed lookup in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvVatError;

  @NonNull
  public final TemperTextInputLayout vatTextInput;

  private FragmentVatBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnSubmitVat, @NonNull TextInputEditText etVatNumber,
      @NonNull TextView tvAddVatId, @NonNull TextView tvAddVatNote,
      @NonNull MaterialTextView tvVatError, @NonNull TemperTextInputLayout vatTextInput) {
    this.rootView = rootView;
    this.btnSubmitVat = btnSubmitVat;
    this.etVatNumber = etVatNumber;
    this.tvAddVatId = tvAddVatId;
    this.tvAddVatNote = tvAddVatNote;
    this.tvVatError = tvVatError;
    this.vatTextInput = vatTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent inform the root's
    // layout params without adding it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_vat_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVatBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup so that, on a break, id names the missing view. With
    // etVatNumber absent, for example, the message reports the resource name of R.id.etVatNumber
    // and no later ID is checked.
    missingId: {
      id = R.id.btnSubmitVat;
      LoadingButton btnSubmitVat = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitVat == null) {
        break missingId;
      }

      id = R.id.etVatNumber;
      TextInputEditText etVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVatNumber == null) {
        break missingId;
      }

      id = R.id.tvAddVatId;
      TextView tvAddVatId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVatId == null) {
        break missingId;
      }

      id = R.id.tvAddVatNote;
      TextView tvAddVatNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVatNote == null) {
        break missingId;
      }

      id = R.id.tvVatError;
      MaterialTextView tvVatError = ViewBindings.findChildViewById(rootView, id);
      if (tvVatError == null) {
        break missingId;
      }

      id = R.id.vatTextInput;
      TemperTextInputLayout vatTextInput = ViewBindings.findChildViewById(rootView, id);
      if (vatTextInput == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root other than a ConstraintLayout throws
      // ClassCastException.
      return new FragmentVatBottomSheetBinding((ConstraintLayout) rootView, btnSubmitVat,
          etVatNumber, tvAddVatId, tvAddVatNote, tvVatError, vatTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
