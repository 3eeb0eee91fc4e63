/*
 * Binds the item_banner layout: a ConstraintLayout root with two MaterialButtons, two ImageViews,
 * two MaterialTextViews and two plain Views, all exposed as final fields. inflate creates the tree
 * without attaching it through LayoutInflater, adds it to parent when asked, and calls bind. bind
 * walks the eight children by id in a fixed order and records each id before searching. It throws
 * a NullPointerException naming the first one absent, and builds the instance only if all are
 * found.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBannerSecondaryAction;

  @NonNull
  public final MaterialButton btnPrimaryAction;

  /**
   * Not a child: bind sets this to the root itself, so it and getRoot are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final MaterialTextView tvBannerDescription;

  @NonNull
  public final MaterialTextView tvBannerTitle;

  /**
   * The divider fields are typed View, so any widget with these ids satisfies the lookup.
   */
  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBannerSecondaryAction, @NonNull MaterialButton btnPrimaryAction,
      @NonNull ConstraintLayout clBannerContainer, @NonNull ImageView ivBannerClose,
      @NonNull ImageView ivBannerImage, @NonNull MaterialTextView tvBannerDescription,
      @NonNull MaterialTextView tvBannerTitle, @NonNull View viewDividerBottom,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.btnBannerSecondaryAction = btnBannerSecondaryAction;
    this.btnPrimaryAction = btnPrimaryAction;
    this.clBannerContainer = clBannerContainer;
    this.ivBannerClose = ivBannerClose;
    this.ivBannerImage = ivBannerImage;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerTitle = tvBannerTitle;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so this returns the banner root. A true value would return parent
    // instead, and bind would then search and cast parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btnBannerSecondaryAction, btnPrimaryAction, the root cast, then ivBannerClose,
    // ivBannerImage, tvBannerDescription, tvBannerTitle, viewDividerBottom, viewDividerTop. For
    // example, with both dividers missing the message names viewDividerBottom.
    missingId: {
      id = R.id.btnBannerSecondaryAction;
      MaterialButton btnBannerSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerSecondaryAction == null) {
        break missingId;
      }

      id = R.id.btnPrimaryAction;
      MaterialButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // This cast sits after the two button lookups. A root that is not a ConstraintLayout but is
      // missing a button reports the button; otherwise it throws ClassCastException here.
      ConstraintLayout clBannerContainer = (ConstraintLayout) rootView;

      id = R.id.ivBannerClose;
      ImageView ivBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.ivBannerImage;
      ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.tvBannerDescription;
      MaterialTextView tvBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDescription == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      MaterialTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerBottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and again through clBannerContainer.
      return new ItemBannerBinding((ConstraintLayout) rootView, btnBannerSecondaryAction,
          btnPrimaryAction, clBannerContainer, ivBannerClose, ivBannerImage, tvBannerDescription,
          tvBannerTitle, viewDividerBottom, viewDividerTop);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
