/*
 * Keeps a local cache of js and css files fetched from given URLs under the app's files directory,
 * and serves them back to a WebView as responses in place of network loads. Each URL maps to a
 * file name by replacing "/" with "_", and any text after the first "=" counts as a version. One
 * shared instance, built by getInstance, lists the cache directory once. saveFilesInStorage checks
 * URLs against that listing, deletes older versions, downloads the missing ones and sets a
 * shared-preference flag when all of them succeed. getWebResourceIfExist looks up a request by
 * extension and cached path.
 */
package works.temper.temperAndroid.ui.webcontainer

import android.webkit.WebResourceResponse

import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.utils.SharedPref

class WebviewResourceHelper private constructor() {

    val overridableExtensions = listOf("js", "css")
    val localWebResourcePath = File(TemperApplication.instance.filesDir.toString() + "/web_resources/")
    /**
     * Read once, on first access during init, so files written later are not in it; a null listing
     * becomes an empty array.
     */
    private val webResourcesPathList: Array<String> by lazy { localWebResourcePath.list() ?: arrayOf() }
    private var fileToBeWritten = 0
    private var fileHasWritten = 0

    /**
     * Holds the part of each cached name before its first "=": a file named "https:__x_app.js?v=3"
     * is stored as "https:__x_app.js?v".
     */
    private val filesWithoutVersion = ArrayList<String>()

    init {
        // Runs before the lazy listing is first read on the next line, so the listing sees an
        // existing directory.
        if(!localWebResourcePath.exists()) localWebResourcePath.mkdir()
        if (webResourcesPathList.isNotEmpty())
            webResourcesPathList.forEach {
                filesWithoutVersion.add(it.split("=")[0])
            }
    }

    fun getLocalFileNameForUrl(url: String): String = url.replace("/", "_")

    private fun fileExists(fileName: String): Boolean {
        val filePath = TemperApplication.instance.filesDir.toString() + "/web_resources/" + fileName
        return File(filePath).exists()
    }

    private fun getFileFullPath(relativePath: String): String {
        return TemperApplication.instance.filesDir.toString() + "/web_resources/" + relativePath
    }

    fun getLocalFilePath(url: String): String {
        val fileName = getLocalFileNameForUrl(url)
        // An empty string means no cached copy, and callers treat it as a miss.
        if (fileName.isNotEmpty() && fileExists(fileName)) {
            return getFileFullPath(fileName)
        }
        return ""
    }

    fun getFileExt(fileName: String): String {
        var tempFileName = fileName.split("/").last() // last path segment
        if (tempFileName.contains("?")) {
            tempFileName = tempFileName.split("?").first()
        }
        if (tempFileName.contains(".map")) {
            tempFileName = tempFileName.replace(".map", "")
        }
        return tempFileName.split(".").last()
    }

    /**
     * Other extensions get an empty string, which getWebResourceIfExist treats as not servable.
     */
    fun getMimeType(fileExtension: String): String {
        return if(fileExtension == "css") "text/css"
        else if(fileExtension == "js") "text/javascript"
        else ""
    }
    suspend fun saveFilesInStorage(downloadUrl: List<String> ) {
        val urlsToDownload = ArrayList<String>()
        downloadUrl.forEach { server_url ->
            val url = getLocalFileNameForUrl(server_url)
            // The check is against the startup listing, so only files present at first listing
            // count as cached.
            if(!webResourcesPathList.contains(url)) {
                urlsToDownload.add(server_url)
                // Removes every snapshot file whose versionless part is the same, so an
                // older version is gone before the new one is fetched.
                deleteIfExistWithDifferentVersion(url)
            }
        }
        fileToBeWritten = urlsToDownload.size
        if(fileToBeWritten == 0) {
            SharedPref.saveBoolean("works.temper.temper_android.web_cache_stored", true)
            return
        }
        // The flag stays false until every queued download succeeds.
        SharedPref.saveBoolean("works.temper.temper_android.web_cache_stored", false)
        urlsToDownload.forEach {
            // Each call suspends until its download ends, so files are fetched one at a time.
            downloadAndSaveFile(arrayOf(it))
        }
    }

    private suspend fun downloadAndSaveFile(downloadUrl: Array<String>) {
        // The network and file work blocks, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            try {
                // Open a connection to the url
                val url = URL(downloadUrl[0])
                val conn = url.openConnection() as HttpURLConnection
                try {
                    conn.requestMethod = "GET"
                    conn.connect()
                    // Define InputStreams
                    conn.inputStream.use { inputStream ->
                        val fileName = getLocalFileNameForUrl(downloadUrl[0])
                        val file = File(localWebResourcePath, fileName)
                        file.createNewFile()
                        try {
                            // Define OutputStreams
                            val outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                            // Save file
                            outputStream.use { inputStream.copyTo(it) }
                        } catch (e: Exception) {
                            // Drops a partly written file so it is never served later, then
                            // rethrows so the success counter below is skipped.
                            file.delete()
                            throw e
                        }
                    }
                } finally {
                    conn.disconnect()
                }
                // Only successful downloads count, so a single failure keeps the flag false.
                fileHasWritten += 1
                if(fileToBeWritten == fileHasWritten) {
                    SharedPref.saveBoolean("works.temper.temper_android.web_cache_stored", true)
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed, so the remaining URLs are still tried.
                Timber.e(e)
            }
        }
    }

    private fun deleteIfExistWithDifferentVersion(localFileName: String) {
        // extracts the name of file without version
        val fileNameWithoutVersion = localFileName.split("=")[0]
        webResourcesPathList.forEach {
            if(it.split("=")[0] == fileNameWithoutVersion) {
                // This also removes a file whose name matches the new name exactly, though the
                // caller reaches here only when the exact name was not listed.
                File(localWebResourcePath, it).delete()
                Timber.tag("FILE DELETED").i(it)
            }
        }
    }


    companion object {

        private var instance: WebviewResourceHelper? = null

        /**
         * The first call builds the instance, which runs init and takes the directory listing.
         */
        fun getInstance(): WebviewResourceHelper {
            if (instance == null) {
                instance = WebviewResourceHelper()
            }
            return instance!!
        }

        @Throws(FileNotFoundException::class)
        fun getWebResourceResponseFromFile(filePath: String, mimeType: String, encoding: String): WebResourceResponse {
            val _file = File(filePath)
            val bufferedInputStream = SentryFileInputStream.Factory.create(FileInputStream(_file), _file)
            val headers = HashMap<String, String>()
            headers["Access-Control-Allow-Origin"] = "*"
            // The status is always 200. The wildcard header lets pages of any origin read the
            // response.
            return WebResourceResponse(mimeType, encoding, 200, "OK", headers, bufferedInputStream)
        }

        fun getWebResourceIfExist(url: String): WebResourceResponse? {
            val fileExt = getInstance().getFileExt(url)
            if (getInstance().overridableExtensions.contains(fileExt)) {
                val tempPath = getInstance().getLocalFilePath(url)
                // An empty path means nothing is cached for this URL, so the request falls through
                // to the network.
                if (tempPath.isNotEmpty()) {
                    val mimeType = getInstance().getMimeType(fileExt)
                    if (mimeType.isNotEmpty()) {
                        try {
                            Timber.tag("shouldInterceptRequest").i(tempPath)
                            // Throws if the file is gone between the existence check and opening,
                            // and then the catch below returns null.
                            return getWebResourceResponseFromFile(tempPath, mimeType, "UTF-8")
                        }
                        catch (e: FileNotFoundException) {
                            // do nothing
                        }
                    }
                }
            }
            // no local copy of an overridable resource
            return null
        }

    }

}
