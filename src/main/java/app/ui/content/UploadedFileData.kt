package app.ui.content

/**
 * An uploaded file as shown in the UI; [fileId] is "LOADING" unless given.
 */
data class UploadedFileData(
    val fileId: String = "LOADING",
    val fileName: String,
    val url: String = "",
    val isLoading: Boolean = false
)
