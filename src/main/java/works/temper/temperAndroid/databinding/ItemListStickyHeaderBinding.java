/*
 * Binds the item_list_sticky_header layout to three typed views plus its root. The inflate
 * overloads create the tree and call bind. bind looks up two children by id and uses the root
 * itself as the section-header layout, then builds the instance; a missing child ends binding with
 * a NullPointerException naming it.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ItemListStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPreferredDate;

  /**
   * The same object as rootView, because the root carries this id.
   */
  @NonNull
  public final RelativeLayout rlSectionHeader;

  @NonNull
  public final TextView tvSectionHeader;

  private ItemListStickyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPreferredDate, @NonNull RelativeLayout rlSectionHeader,
      @NonNull TextView tvSectionHeader) {
    this.rootView = rootView;
    this.imgPreferredDate = imgPreferredDate;
    this.rlSectionHeader = rlSectionHeader;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's own root reaches bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_list_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStickyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_preferred_date;
      ImageView imgPreferredDate = ViewBindings.findChildViewById(rootView, id);
      if (imgPreferredDate == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view; the cast throws ClassCastException
      // if the root is not a RelativeLayout, before tv_section_header is checked.
      RelativeLayout rlSectionHeader = (RelativeLayout) rootView;

      // id is reassigned only now, so a missing tv_section_header is reported by its own name and
      // not img_preferred_date.
      id = R.id.tv_section_header;
      TextView tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }

      return new ItemListStickyHeaderBinding((RelativeLayout) rootView, imgPreferredDate,
          rlSectionHeader, tvSectionHeader);
    }
    // Reached only through a break, with id holding the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
