/*
 * Injects the fragment through its activity's application context; fails when no activity is
 * attached.
 */
package works.temper.webview.di

import works.temper.webview.WebViewFragment

fun WebViewFragment.inject() =
    WebViewComponentProvider.provide(requireNotNull(activity?.applicationContext))
        .inject(this)
