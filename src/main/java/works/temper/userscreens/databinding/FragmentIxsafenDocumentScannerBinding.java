/*
 * Builds a set of final, typed references into the fragment_ixsafen_document_scanner view tree and
 * fails at once if any expected id is absent. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up each id in turn and wraps
 * the three list items and the toolbar in their own binding types. Only after all of that does it
 * call the private constructor, so no instance exists with a view missing. Each call to bind
 * creates a new instance, and instances share no state.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.databinding.ActionableListItemBinding;
import works.temper.designsystem.databinding.AppBarBinding;
import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;
import works.temper.userscreens.R;

/**
 * Holds typed references to the views with ids in fragment_ixsafen_document_scanner. The three
 * document items and the toolbar come from included layouts, so they are exposed as their own
 * bindings rather than as raw views.
 */
public final class FragmentIxsafenDocumentScannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and handed out only through getRoot, which returns
   * it typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionableItemContainer;

  @NonNull
  public final LoadingButton btnBypassIxsafen;

  @NonNull
  public final TextView btnCancelProcess;

  @NonNull
  public final MaterialButton btnContactCustomerSupport;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * The three document items are ActionableListItemBinding instances built from their included
   * roots, so callers reach an item's inner views through that binding rather than through this
   * class.
   */
  @NonNull
  public final ActionableListItemBinding euPassportItem;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ActionableListItemBinding nationalIDItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ActionableListItemBinding residentPermitItem;

  @NonNull
  public final RecyclerView rvErrorMessages;

  @NonNull
  public final SpannableTextView subHeader;

  @NonNull
  public final TemperMaterialTextView temperMaterialTextView;

  @NonNull
  public final TemperMaterialTextView txtLoadingMessage;

  @NonNull
  public final RelativeLayout viewContainer;

  /**
   * Toolbar from an included layout, wrapped as an AppBarBinding in the same way as the document
   * items.
   */
  @NonNull
  public final AppBarBinding viewToolbar;

  private FragmentIxsafenDocumentScannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionableItemContainer, @NonNull LoadingButton btnBypassIxsafen,
      @NonNull TextView btnCancelProcess, @NonNull MaterialButton btnContactCustomerSupport,
      @NonNull MaterialButton btnTryAgain, @NonNull ConstraintLayout errorView,
      @NonNull ActionableListItemBinding euPassportItem, @NonNull MaterialTextView header,
      @NonNull ConstraintLayout loadingView, @NonNull ActionableListItemBinding nationalIDItem,
      @NonNull ProgressBar progressBar, @NonNull ActionableListItemBinding residentPermitItem,
      @NonNull RecyclerView rvErrorMessages, @NonNull SpannableTextView subHeader,
      @NonNull TemperMaterialTextView temperMaterialTextView,
      @NonNull TemperMaterialTextView txtLoadingMessage, @NonNull RelativeLayout viewContainer,
      @NonNull AppBarBinding viewToolbar) {
    this.rootView = rootView;
    this.actionableItemContainer = actionableItemContainer;
    this.btnBypassIxsafen = btnBypassIxsafen;
    this.btnCancelProcess = btnCancelProcess;
    this.btnContactCustomerSupport = btnContactCustomerSupport;
    this.btnTryAgain = btnTryAgain;
    this.errorView = errorView;
    this.euPassportItem = euPassportItem;
    this.header = header;
    this.loadingView = loadingView;
    this.nationalIDItem = nationalIDItem;
    this.progressBar = progressBar;
    this.residentPermitItem = residentPermitItem;
    this.rvErrorMessages = rvErrorMessages;
    this.subHeader = subHeader;
    this.temperMaterialTextView = temperMaterialTextView;
    this.txtLoadingMessage = txtLoadingMessage;
    this.viewContainer = viewContainer;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Returns the same FrameLayout reference that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxsafenDocumentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxsafenDocumentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from parent
    // without attaching. Attachment happens separately below, so the inflated view is the layout's
    // own root and not parent.
    View root = inflater.inflate(R.layout.fragment_ixsafen_document_scanner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same id checks as a root supplied from outside.
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root. Any other view type fails the cast at the end
   * with a ClassCastException, even when every id is found.
   */
  @NonNull
  public static FragmentIxsafenDocumentScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup makes the error name the right view. If btnTryAgain is the
      // first one absent, id still holds R.id.btnTryAgain when the break lands, so the message
      // names that id. The search stops at the first missing view, so only one id is reported even
      // when several are missing.
      id = R.id.actionableItemContainer;
      LinearLayout actionableItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionableItemContainer == null) {
        break missingId;
      }

      id = R.id.btnBypassIxsafen;
      LoadingButton btnBypassIxsafen = ViewBindings.findChildViewById(rootView, id);
      if (btnBypassIxsafen == null) {
        break missingId;
      }

      id = R.id.btnCancelProcess;
      TextView btnCancelProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelProcess == null) {
        break missingId;
      }

      id = R.id.btnContactCustomerSupport;
      MaterialButton btnContactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.euPassportItem;
      // Looked up as a plain View because only the included item's root is needed here.
      // ActionableListItemBinding.bind then builds the item's binding from it.
      View euPassportItem = ViewBindings.findChildViewById(rootView, id);
      if (euPassportItem == null) {
        break missingId;
      }
      ActionableListItemBinding binding_euPassportItem = ActionableListItemBinding.bind(euPassportItem);

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nationalIDItem;
      // Same pattern as euPassportItem. All three items share one binding type and differ only by
      // id.
      View nationalIDItem = ViewBindings.findChildViewById(rootView, id);
      if (nationalIDItem == null) {
        break missingId;
      }
      ActionableListItemBinding binding_nationalIDItem = ActionableListItemBinding.bind(nationalIDItem);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.residentPermitItem;
      // The third item follows the same pattern, so a missing residentPermitItem is reported by
      // its own id before any binding is built for it.
      View residentPermitItem = ViewBindings.findChildViewById(rootView, id);
      if (residentPermitItem == null) {
        break missingId;
      }
      ActionableListItemBinding binding_residentPermitItem = ActionableListItemBinding.bind(residentPermitItem);

      id = R.id.rvErrorMessages;
      RecyclerView rvErrorMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvErrorMessages == null) {
        break missingId;
      }

      id = R.id.subHeader;
      SpannableTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.temperMaterialTextView;
      TemperMaterialTextView temperMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperMaterialTextView == null) {
        break missingId;
      }

      id = R.id.txtLoadingMessage;
      TemperMaterialTextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      // Checked for null before AppBarBinding.bind receives it, so that call is never handed a
      // missing toolbar.
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      AppBarBinding binding_viewToolbar = AppBarBinding.bind(viewToolbar);

      // Reached only after all eighteen lookups pass. The cast of rootView relies on the layout's
      // root being a FrameLayout.
      return new FragmentIxsafenDocumentScannerBinding((FrameLayout) rootView,
          actionableItemContainer, btnBypassIxsafen, btnCancelProcess, btnContactCustomerSupport,
          btnTryAgain, errorView, binding_euPassportItem, header, loadingView, binding_nationalIDItem,
          progressBar, binding_residentPermitItem, rvErrorMessages, subHeader,
          temperMaterialTextView, txtLoadingMessage, viewContainer, binding_viewToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example ending in id/btnTryAgain, so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
