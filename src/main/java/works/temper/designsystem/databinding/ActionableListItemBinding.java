/*
 * Holds typed references to the views of the actionable_list_item layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind, or a
 * caller hands an already inflated root straight to bind. bind checks that each required child
 * exists before it builds the instance. The fields are fixed at construction and point into the
 * one view tree whose root FrameLayout getRoot returns.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;

public final class ActionableListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionableItemImage;

  @NonNull
  public final TextView actionableItemText;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a child lookup: bind fills this with the root itself cast to FrameLayout, so it and
   * getRoot return the same object.
   */
  @NonNull
  public final FrameLayout llActionableListContainer;

  @NonNull
  public final TextView textView;

  private ActionableListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionableItemImage, @NonNull TextView actionableItemText,
      @NonNull ImageView imageView, @NonNull FrameLayout llActionableListContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionableItemImage = actionableItemImage;
    this.actionableItemText = actionableItemText;
    this.imageView = imageView;
    this.llActionableListContainer = llActionableListContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so LayoutInflater returns this
    // layout's root rather than parent, which is what bind needs; a non-null parent still supplies
    // the layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.actionable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionableListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order. For example, if actionableItemImage exists but actionableItemText does
    // not, the exception names actionableItemText.
    missingId: {
      id = R.id.actionableItemImage;
      ImageView actionableItemImage = ViewBindings.findChildViewById(rootView, id);
      if (actionableItemImage == null) {
        break missingId;
      }

      id = R.id.actionableItemText;
      TextView actionableItemText = ViewBindings.findChildViewById(rootView, id);
      if (actionableItemText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a root of the wrong type that also lacks a child
      // fails with the missing-id exception first; otherwise it throws ClassCastException here.
      FrameLayout llActionableListContainer = (FrameLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActionableListItemBinding((FrameLayout) rootView, actionableItemImage,
          actionableItemText, imageView, llActionableListContainer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
