/*
 * Supplies supported documents and country native names from two bundled raw JSON resources,
 * decoding each with the injected Json parser. Each method loads its resource only when its cached
 * field is empty, then keeps and returns the cached value, so later calls skip the read and
 * decode. Documents are decoded as SupportedDocuments and turned into the list by the mapper.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local.datasource

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsDataSource
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.utils.RawResourceReader
import com.ixsafen.api.client.data.SupportedDocuments
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

open class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val jsonParser: Json,
    private val documentMapper: SupportedDocumentMapper
) : AllDocumentsDataSource {

    /**
     * Empty doubles as the not-loaded marker, so a resource that decodes to an empty list is read
     * again on every call.
     */
    private var supportedDocuments: List<SupportedDocument> = emptyList()
    private var countryCodeNativeNameMap: Map<String, String> = emptyMap()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        // If list of supported documents is empty we need to read the json and map it
        if (supportedDocuments.isEmpty()) {
            val documentsJson = resourceReader.read(R.raw.ixsafen_supported_documents)
            val documents = jsonParser.decodeFromString<SupportedDocuments>(documentsJson)
            supportedDocuments = documentMapper.mapSupportedDocuments(documents)
        }

        return supportedDocuments
    }

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        if (countryCodeNativeNameMap.isEmpty()) {
            val countryCodeJson = resourceReader.read(R.raw.ixsafen_country_code_native_name_map)
            countryCodeNativeNameMap = jsonParser.decodeFromString<Map<String, String>>(countryCodeJson)
        }

        return countryCodeNativeNameMap
    }
}
