// Stand-in: Apollo's DefaultHttpEngine (OkHttp) under its obfuscated name.
package g6

import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpEngine
import okhttp3.OkHttpClient

class b_2(okHttpClient: OkHttpClient) : HttpEngine by DefaultHttpEngine(okHttpClient)
