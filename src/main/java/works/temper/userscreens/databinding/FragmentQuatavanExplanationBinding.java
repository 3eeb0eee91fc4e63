/*
 * Wraps the views of fragment_quatavan_explanation: four agreement texts, four plain views, a
 * checkbox, a continue LoadingButton, the btnOpenFaq MaterialButton, header texts and a toolbar.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to the parent
 * and then call bind. bind looks up every child and builds the instance through the private
 * constructor. Lookup order decides which id is reported when several children are missing, and
 * construction happens only after all of them are found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

/**
 * Binds fragment_quatavan_explanation: fourteen required children under a ScrollView root. All
 * fields are final and are set once, from bind.
 */
public final class FragmentQuatavanExplanationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.agreement_1; the fields agreement1 to agreement4 drop the underscore of their
   * ids.
   */
  @NonNull
  public final MaterialTextView agreement1;

  @NonNull
  public final MaterialTextView agreement2;

  @NonNull
  public final MaterialTextView agreement3;

  @NonNull
  public final MaterialTextView agreement4;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final MaterialButton btnOpenFaq;

  /**
   * Bound as MaterialCheckBox, so a plain CheckBox under cbAgreement would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final MaterialTextView subHeader;

  /**
   * Typed only as View, so any view class under R.id.view1 satisfies the lookup; the same holds
   * for view2 to view4.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentQuatavanExplanationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView agreement1, @NonNull MaterialTextView agreement2,
      @NonNull MaterialTextView agreement3, @NonNull MaterialTextView agreement4,
      @NonNull LoadingButton btnContinue, @NonNull MaterialButton btnOpenFaq,
      @NonNull MaterialCheckBox cbAgreement, @NonNull MaterialTextView headerTitle,
      @NonNull MaterialTextView subHeader, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.agreement1 = agreement1;
    this.agreement2 = agreement2;
    this.agreement3 = agreement3;
    this.agreement4 = agreement4;
    this.btnContinue = btnContinue;
    this.btnOpenFaq = btnOpenFaq;
    this.cbAgreement = cbAgreement;
    this.headerTitle = headerTitle;
    this.subHeader = subHeader;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuatavanExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuatavanExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the single add happens below and
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_quatavan_explanation, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true sends it straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuatavanExplanationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.agreement_1;
      // Each lookup casts its result to the declared type. A wrong class under a found id
      // therefore throws ClassCastException at the assignment instead of breaking out.
      MaterialTextView agreement1 = ViewBindings.findChildViewById(rootView, id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.agreement_2;
      MaterialTextView agreement2 = ViewBindings.findChildViewById(rootView, id);
      if (agreement2 == null) {
        break missingId;
      }

      id = R.id.agreement_3;
      MaterialTextView agreement3 = ViewBindings.findChildViewById(rootView, id);
      if (agreement3 == null) {
        break missingId;
      }

      id = R.id.agreement_4;
      MaterialTextView agreement4 = ViewBindings.findChildViewById(rootView, id);
      if (agreement4 == null) {
        break missingId;
      }

      // Only reached once all four agreement texts are found, so a missing agreement_3 stops bind
      // before btnContinue is checked.
      id = R.id.btnContinue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnOpenFaq;
      MaterialButton btnOpenFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFaq == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.subHeader;
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // view1 to view4 are checked after subHeader, so with subHeader and view2 both absent, the
      // error names subHeader.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast last, so a root that is not a ScrollView fails
      // here with ClassCastException.
      return new FragmentQuatavanExplanationBinding((ScrollView) rootView, agreement1, agreement2,
          agreement3, agreement4, btnContinue, btnOpenFaq, cbAgreement, headerTitle, subHeader,
          view1, view2, view3, view4, viewToolbar);
    }
    // The message uses the resource name for id, so the reported name is that of the first failed
    // lookup in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
