/*
 * Gives a deep link's first query value under a name, or null.
 */
package linkextensions

import links.DeepLink

fun DeepLink.getQueryParameter(name: String): String? = url.queryParameter(name)
