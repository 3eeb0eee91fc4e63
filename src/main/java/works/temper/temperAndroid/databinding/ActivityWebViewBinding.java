/*
 * Binds the web view activity's layout: the included toolbar, a progress bar and the WebView, each
 * looked up by id in order. inflate creates the tree, optionally adds it to a parent and hands it
 * to bind. bind throws with the name of the first id it cannot find.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.temperAndroid.R;

/**
 * activity_web_view: the web view activity's toolbar, its page's progress and the page.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar is wrapped in its own binding, so its title and close button are reached through
   * this field.
   */
  @NonNull
  public final ViewWebViewToolbarBinding includedToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWebViewToolbarBinding includedToolbar, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id = R.id.includedToolbar;
    View includedToolbar = rootView.findViewById(id);
    if (includedToolbar != null) {
      // The included layout is bound at once. If it lacks its close icon or title, that binding
      // throws before the progress bar is checked.
      ViewWebViewToolbarBinding binding_includedToolbar = ViewWebViewToolbarBinding.bind(includedToolbar);
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar != null) {
        id = R.id.webView;
        WebView webView = rootView.findViewById(id);
        if (webView != null) {
          // The root must be a LinearLayout, or the cast throws.
          return new ActivityWebViewBinding((LinearLayout) rootView, binding_includedToolbar,
              progressBar, webView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
