package works.temper.designsystem.compose.fileUpload

/**
 * Data class for file upload item
 */
data class UploadedFileData(
    val fileId: String = "LOADING",
    val fileName: String,
    val url: String = "",
    val isLoading: Boolean = false,
)
