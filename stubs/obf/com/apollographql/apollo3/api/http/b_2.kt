// Stand-in: Apollo's DefaultHttpRequestComposer under its obfuscated name.
package com.apollographql.apollo3.api.http

class b_2(serverUrl: String) : HttpRequestComposer by DefaultHttpRequestComposer(serverUrl)
