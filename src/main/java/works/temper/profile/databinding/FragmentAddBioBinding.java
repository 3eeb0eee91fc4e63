/*
 * Gives typed access to the views of the fragment_add_bio layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and delegate to bind. bind looks up ten required
 * children by id and either returns a binding holding all of them or throws, naming the first one
 * it could not find. Callers show getRoot and reach individual views through the public fields.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.profile.R;

public final class FragmentAddBioBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnAddressConfirm;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatEditText etBio;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtBioTip;

  @NonNull
  public final TextView txtCheckExamples;

  @NonNull
  public final TextView txtNotSureWhatToWrite;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, after each view has been checked for null; that
   * check is what backs the NonNull markings on the fields.
   */
  private FragmentAddBioBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnAddressConfirm, @NonNull MaterialButton closeButton,
      @NonNull AppCompatEditText etBio, @NonNull FrameLayout header, @NonNull TextView textView4,
      @NonNull TextView titleTextView, @NonNull TextView txtBioTip,
      @NonNull TextView txtCheckExamples, @NonNull TextView txtNotSureWhatToWrite,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddressConfirm = btnAddressConfirm;
    this.closeButton = closeButton;
    this.etBio = etBio;
    this.header = header;
    this.textView4 = textView4;
    this.titleTextView = titleTextView;
    this.txtBioTip = txtBioTip;
    this.txtCheckExamples = txtCheckExamples;
    this.txtNotSureWhatToWrite = txtNotSureWhatToWrite;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below; parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBioBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one, so a break leaves id holding the
    // failing view's id. If etBio is absent, for example, btnAddressConfirm and closeButton are
    // found, the third lookup returns null and id stays R.id.etBio.
    missingId: {
      id = R.id.btnAddressConfirm;
      LoadingButton btnAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressConfirm == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.etBio;
      AppCompatEditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtBioTip;
      TextView txtBioTip = ViewBindings.findChildViewById(rootView, id);
      if (txtBioTip == null) {
        break missingId;
      }

      id = R.id.txtCheckExamples;
      TextView txtCheckExamples = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckExamples == null) {
        break missingId;
      }

      id = R.id.txtNotSureWhatToWrite;
      TextView txtNotSureWhatToWrite = ViewBindings.findChildViewById(rootView, id);
      if (txtNotSureWhatToWrite == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAddBioBinding((LinearLayout) rootView, btnAddressConfirm, closeButton,
          etBio, header, textView4, titleTextView, txtBioTip, txtCheckExamples,
          txtNotSureWhatToWrite, txtTitle);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/etBio; only the
    // first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
