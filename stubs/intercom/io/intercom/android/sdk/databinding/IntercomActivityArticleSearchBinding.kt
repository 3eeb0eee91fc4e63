// Stand-in for an internal Intercom SDK view binding (io.intercom.android.sdk.databinding) that the code names.
package io.intercom.android.sdk.databinding

class IntercomActivityArticleSearchBinding
