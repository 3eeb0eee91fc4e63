/*
 * Holds references to the country selection screen: a RecyclerView of countries, description and
 * subtitle text views, a title LinearLayout, a Space and a select LoadingButton, under a
 * LinearLayout root. inflate builds the tree from R.layout.fragment_country_selection and hands it
 * to bind, which looks up six child views by id before building the binding. If a view is missing,
 * bind throws a NullPointerException that names its resource id.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

/**
 * A view binding class for the fragment_country_selection.xml layout.
 *
 * <p>It provides a simple way to interact with the country selection views.
 */
public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A Space is required like any other view, so removing it from the layout makes bind throw even
   * though it draws nothing.
   */
  @NonNull
  public final Space onboardingSpace;

  @NonNull
  public final LoadingButton selectCountryButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Stores the looked-up views unchanged; it can be reached only through bind.
   */
  private FragmentCountrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull TextView descriptionTextView,
      @NonNull Space onboardingSpace, @NonNull LoadingButton selectCountryButton,
      @NonNull TextView subtitleTextView, @NonNull LinearLayout titleLinearLayout) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.descriptionTextView = descriptionTextView;
    this.onboardingSpace = onboardingSpace;
    this.selectCountryButton = selectCountryButton;
    this.subtitleTextView = subtitleTextView;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when asked, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so when a lookup returns null and the block is left, id
    // names that view. For example, in a tree lacking only selectCountryButton, the first three
    // lookups succeed and the message names selectCountryButton.
    missingId: {
      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.onboardingSpace;
      Space onboardingSpace = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSpace == null) {
        break missingId;
      }

      id = R.id.selectCountryButton;
      LoadingButton selectCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all six lookups; another root type throws
      // ClassCastException here.
      return new FragmentCountrySelectionBinding((LinearLayout) rootView, countriesRecyclerView,
          descriptionTextView, onboardingSpace, selectCountryButton, subtitleTextView,
          titleLinearLayout);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
