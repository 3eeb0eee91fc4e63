/*
 * Binds the fragment_name_input layout to typed fields for the name inputs, headers, next button
 * and toolbar. inflate builds the views and passes their root to bind. bind looks up eight
 * children by id and throws on the first missing one. The root ScrollView is not looked up but is
 * used directly as nestedScrollView, so that field and getRoot return the same object.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.userscreens.R;

public final class FragmentNameInputBinding implements ViewBinding {
  /**
   * The layout's top view; it is the same instance as nestedScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final TemperTextInputLayout inputFirstName;

  @NonNull
  public final TemperTextInputLayout inputLastName;

  /**
   * Not found by id: bind assigns the root view itself, so this is identical to getRoot().
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Private, so the only way to get an instance is through bind after all eight lookups have
   * succeeded.
   */
  private FragmentNameInputBinding(@NonNull ScrollView rootView, @NonNull LoadingButton btnNext,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull MaterialTextView header, @NonNull TemperTextInputLayout inputFirstName,
      @NonNull TemperTextInputLayout inputLastName, @NonNull ScrollView nestedScrollView,
      @NonNull MaterialTextView subHeader, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.header = header;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.nestedScrollView = nestedScrollView;
    this.subHeader = subHeader;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The view bind received; after inflate, this is the ScrollView at the top of the layout.
    return rootView;
  }

  @NonNull
  public static FragmentNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_name_input, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameInputBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Each id is stored before its lookup, so a break reports the view that was not found. If
    // etFirstName is found but etLastName is not, id ends as R.id.etLastName.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView and returns null for an unknown id;
      // a view of another class throws ClassCastException here.
      LoadingButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      TemperTextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      TemperTextInputLayout inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      // The cast runs before subHeader and viewToolbar are checked, so a root that is not a
      // ScrollView throws ClassCastException even if one of those views is missing.
      ScrollView nestedScrollView = (ScrollView) rootView;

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

      // Reached only when all eight lookups succeed; rootView is passed twice in effect, as the
      // root and as nestedScrollView.
      return new FragmentNameInputBinding((ScrollView) rootView, btnNext, etFirstName, etLastName,
          header, inputFirstName, inputLastName, nestedScrollView, subHeader, viewToolbar);
    }
    // The name is in package:type/entry form, so a missing viewToolbar produces a message ending
    // in id/viewToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
