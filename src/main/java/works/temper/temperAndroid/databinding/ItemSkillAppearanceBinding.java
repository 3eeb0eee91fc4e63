/*
 * Binds the item_skill_appearance layout, whose RelativeLayout root doubles as rlMain, plus one
 * TextView. The inflate overloads create the tree and delegate to bind, which checks the single
 * required child and builds the binding.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ItemSkillAppearanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvSkillAppearance;

  private ItemSkillAppearanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvSkillAppearance) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvSkillAppearance = tvSkillAppearance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the layout's own top view
    // for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skill_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillAppearanceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    int id;
    missingId: {
      // tv_skill_appearance is the only required child, so it is the only id the exception can
      // report.
      id = R.id.tv_skill_appearance;
      TextView tvSkillAppearance = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillAppearance == null) {
        break missingId;
      }

      return new ItemSkillAppearanceBinding((RelativeLayout) rootView, rlMain, tvSkillAppearance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
