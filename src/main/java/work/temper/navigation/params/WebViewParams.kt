package work.temper.navigation.params

import kotlinx.parcelize.Parcelize

/** Arguments of the in-app web view: a title and either a URL or HTML to load. */
@Parcelize
data class WebViewParams(val title: String, val loadType: LoadType) : Params() {

    sealed class LoadType : android.os.Parcelable {
        @Parcelize
        data class Url(val url: String) : LoadType()

        @Parcelize
        data class Data(val data: String) : LoadType()
    }
}
