/*
 * Holds references to the address search screen: a back ImageView, a search EditText, a
 * ConstraintLayout search bar, a progress indicator and a RecyclerView of results, all under a
 * ScrollView root. inflate builds the tree from R.layout.fragment_address_search_result and hands
 * it to bind. bind looks up five child views by id and throws NullPointerException naming the
 * first one that is absent. The root ScrollView is stored twice, as rootView and as
 * addressSearchScrollView.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.userscreens.R;

/**
 * A view binding class for the fragment_address_search_result.xml layout.
 *
 * <p>It provides a simple way to interact with the address search result views.
 */
public final class FragmentAddressSearchResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView addressSearchScrollView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvAddressSearchResults;

  @NonNull
  public final ConstraintLayout searchBar;

  private FragmentAddressSearchResultBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView addressSearchScrollView, @NonNull ImageView btnBack,
      @NonNull EditText etSearch, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView rvAddressSearchResults, @NonNull ConstraintLayout searchBar) {
    this.rootView = rootView;
    this.addressSearchScrollView = addressSearchScrollView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.progressIndicator = progressIndicator;
    this.rvAddressSearchResults = rvAddressSearchResults;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchResultBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ScrollView fails with
    // ClassCastException before missing ids are checked.
    ScrollView addressSearchScrollView = (ScrollView) rootView;

    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // resource id; for example, a tree without etSearch reports etSearch even if later views are
    // also missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvAddressSearchResults;
      RecyclerView rvAddressSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressSearchResults == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first two constructor arguments are the same
      // view.
      return new FragmentAddressSearchResultBinding((ScrollView) rootView, addressSearchScrollView,
          btnBack, etSearch, progressIndicator, rvAddressSearchResults, searchBar);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
