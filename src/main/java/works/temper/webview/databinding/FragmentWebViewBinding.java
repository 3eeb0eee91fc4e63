/*
 * Gives typed access to the views of the fragment_web_view layout. inflate builds the view tree
 * and hands it to bind, which looks up the progress bar, toolbar and web view by ID and wraps them
 * with the root. The root view serves as both rootView and webViewContainer, so both fields refer
 * to the same ConstraintLayout.
 */
package works.temper.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.webview.R;
import works.temper.webview.extensions.ExtendedWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ContentLoadingProgressBar progressBar;

  public final Toolbar viewToolbar;

  public final ExtendedWebView webView;

  public final ConstraintLayout webViewContainer;

  private FragmentWebViewBinding(ConstraintLayout rootView,
      ContentLoadingProgressBar progressBar, Toolbar viewToolbar,
      ExtendedWebView webView, ConstraintLayout webViewContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewToolbar = viewToolbar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; that happens below instead. So parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      ExtendedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup is made for the container: the root itself is used. The cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout webViewContainer = (ConstraintLayout) rootView;

      return new FragmentWebViewBinding((ConstraintLayout) rootView, progressBar, viewToolbar,
          webView, webViewContainer);
    }
    // id still holds the ID whose lookup failed, because each step assigns it just before
    // searching. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
