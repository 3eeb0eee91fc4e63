/*
 * Binds the experience detail form, whose CoordinatorLayout root holds an app bar and toolbar,
 * add, delete and save controls, six TextInputEditText fields, six input layouts, a switch, a
 * LinearLayout and two Guidelines. The inflate overloads build R.layout.fragment_experience_detail
 * and pass the root to bind, which searches for all twenty-one children in alphabetical order of
 * their field names and stops at the first one absent. Only when every lookup succeeds does bind
 * call the private constructor, so a binding never holds a null view. The fields are final, so a
 * binding stays tied to the tree it was made from.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.profile.R;

@SuppressWarnings("all")
public final class FragmentExperienceDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as CoordinatorLayout so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoadingButton btnAddExperience;

  @NonNull
  public final MaterialButton btnDeleteExperience;

  /**
   * Typed as MaterialTextView because that is the class bind looks it up as; changing the
   * element's class in the layout means changing this field, the constructor and the lookup
   * together.
   */
  @NonNull
  public final MaterialTextView btnSaveExperience;

  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etRoles;

  @NonNull
  public final TextInputEditText etUntil;

  /**
   * Guidelines are views with ids, so they are bound and required like the others even though they
   * draw nothing.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final LinearLayout llStillWork;

  @NonNull
  public final MaterialSwitch switchStillWork;

  @NonNull
  public final TemperTextInputLayout tiCompanyName;

  @NonNull
  public final TemperTextInputLayout tiFrom;

  @NonNull
  public final TemperTextInputLayout tiJobCategory;

  @NonNull
  public final TemperTextInputLayout tiLocation;

  @NonNull
  public final TemperTextInputLayout tiRoles;

  @NonNull
  public final TemperTextInputLayout tiUntil;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout element must be that class or a
   * subclass for the lookup's cast to pass.
   */
  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Only bind calls this constructor. Its arguments are positional and many share a type, e.g. six
   * TextInputEditText values in a row, so swapping two compiles without error and silently binds
   * the wrong fields.
   */
  private FragmentExperienceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LoadingButton btnAddExperience,
      @NonNull MaterialButton btnDeleteExperience, @NonNull MaterialTextView btnSaveExperience,
      @NonNull TextInputEditText etCategory, @NonNull TextInputEditText etCompanyName,
      @NonNull TextInputEditText etFrom, @NonNull TextInputEditText etLocation,
      @NonNull TextInputEditText etRoles, @NonNull TextInputEditText etUntil,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull LinearLayout llStillWork,
      @NonNull MaterialSwitch switchStillWork, @NonNull TemperTextInputLayout tiCompanyName,
      @NonNull TemperTextInputLayout tiFrom, @NonNull TemperTextInputLayout tiJobCategory,
      @NonNull TemperTextInputLayout tiLocation, @NonNull TemperTextInputLayout tiRoles,
      @NonNull TemperTextInputLayout tiUntil, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAddExperience = btnAddExperience;
    this.btnDeleteExperience = btnDeleteExperience;
    this.btnSaveExperience = btnSaveExperience;
    this.etCategory = etCategory;
    this.etCompanyName = etCompanyName;
    this.etFrom = etFrom;
    this.etLocation = etLocation;
    this.etRoles = etRoles;
    this.etUntil = etUntil;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.llStillWork = llStillWork;
    this.switchStillWork = switchStillWork;
    this.tiCompanyName = tiCompanyName;
    this.tiFrom = tiFrom;
    this.tiJobCategory = tiJobCategory;
    this.tiLocation = tiLocation;
    this.tiRoles = tiRoles;
    this.tiUntil = tiUntil;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperienceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; bind needs that view,
    // because it casts it to CoordinatorLayout and searches from it. Attaching happens afterwards,
    // and only with a non-null parent, since addView on a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_experience_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperienceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field names. If both etFrom and tiUntil are absent, the
    // check after etFrom breaks out first, so the message names etFrom and tiUntil is never
    // searched.
    missingId: {
      id = R.id.appbar;
      // The result type is inferred from this assignment, so an element with this id but another
      // class throws ClassCastException instead of yielding null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAddExperience;
      LoadingButton btnAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExperience == null) {
        break missingId;
      }

      id = R.id.btnDeleteExperience;
      MaterialButton btnDeleteExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteExperience == null) {
        break missingId;
      }

      id = R.id.btnSaveExperience;
      MaterialTextView btnSaveExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveExperience == null) {
        break missingId;
      }

      id = R.id.etCategory;
      TextInputEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etFrom;
      TextInputEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etLocation;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etRoles;
      TextInputEditText etRoles = ViewBindings.findChildViewById(rootView, id);
      if (etRoles == null) {
        break missingId;
      }

      id = R.id.etUntil;
      TextInputEditText etUntil = ViewBindings.findChildViewById(rootView, id);
      if (etUntil == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.llStillWork;
      LinearLayout llStillWork = ViewBindings.findChildViewById(rootView, id);
      if (llStillWork == null) {
        break missingId;
      }

      id = R.id.switchStillWork;
      MaterialSwitch switchStillWork = ViewBindings.findChildViewById(rootView, id);
      if (switchStillWork == null) {
        break missingId;
      }

      id = R.id.tiCompanyName;
      TemperTextInputLayout tiCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tiCompanyName == null) {
        break missingId;
      }

      id = R.id.tiFrom;
      TemperTextInputLayout tiFrom = ViewBindings.findChildViewById(rootView, id);
      if (tiFrom == null) {
        break missingId;
      }

      id = R.id.tiJobCategory;
      TemperTextInputLayout tiJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tiJobCategory == null) {
        break missingId;
      }

      id = R.id.tiLocation;
      TemperTextInputLayout tiLocation = ViewBindings.findChildViewById(rootView, id);
      if (tiLocation == null) {
        break missingId;
      }

      id = R.id.tiRoles;
      TemperTextInputLayout tiRoles = ViewBindings.findChildViewById(rootView, id);
      if (tiRoles == null) {
        break missingId;
      }

      id = R.id.tiUntil;
      TemperTextInputLayout tiUntil = ViewBindings.findChildViewById(rootView, id);
      if (tiUntil == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root class
      // throws ClassCastException here, after all lookups have already passed.
      return new FragmentExperienceDetailBinding((CoordinatorLayout) rootView, appbar,
          btnAddExperience, btnDeleteExperience, btnSaveExperience, etCategory, etCompanyName,
          etFrom, etLocation, etRoles, etUntil, glLeft, glRight, llStillWork, switchStillWork,
          tiCompanyName, tiFrom, tiJobCategory, tiLocation, tiRoles, tiUntil, viewToolbar);
    }
    // Reached only via a break, with id left at the failed lookup; getResourceName turns it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
