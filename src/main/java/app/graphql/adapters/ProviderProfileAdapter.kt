/*
 * Maps Client to and from an object with eight keys. They cover name, photo, a documents list,
 * factoring settings, the payment term, the average response time and the blocked minutes before a
 * shift. Writing emits the keys in RESPONSE_KEYS order, and documents is delegated element by
 * element to DownloadInfoAdapter. Reading fills nullable locals and then builds Client. Four
 * fields are required and four may stay null.
 */
package app.graphql.adapters

import app.graphql.Client
import app.graphql.Document
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [Client].
 */
object ProviderProfileAdapter : X5.a_2<Client> {
    /**
     * Branch numbers in the read loop are positions in this list, from 0 for name to 7 for
     * blocked_minutes_before_shift. Inserting a key shifts every branch after it.
     */
    val RESPONSE_KEYS = listOf(
        "name",
        "photo",
        "documents",
        "factoring_allowed",
        "factoring_payment_term_in_days",
        "payment_term",
        "avg_response_time_in_hours",
        "blocked_minutes_before_shift",
    )

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: Client,
    ) {
        writer.Y0("name")
        X5.c_2.a.a(writer, customScalarAdapters, value.name)
        writer.Y0("photo")
        X5.c_2.i.a(writer, customScalarAdapters, value.photo)
        writer.Y0("documents")
        // Each Document is written with the DownloadInfoAdapter wrapper between writer.u() and
        // writer.t(). An empty documents list still makes both calls, with nothing between them.
        run {
            val `$list` = value.documents
            val `$array` = X5.c_2.b(DownloadInfoAdapter, false)
            writer.u()
            for (it in `$list`) {
                `$array`.a(writer, customScalarAdapters, it)
            }
            writer.t()
        }

        writer.Y0("factoring_allowed")
        X5.c_2.f.a(writer, customScalarAdapters, value.factoringAllowed)

        writer.Y0("factoring_payment_term_in_days")
        X5.c_2.b.a(writer, customScalarAdapters, value.factoringPaymentTermInDays)

        writer.Y0("payment_term")
        // paymentTerm and blockedMinutesBeforeShift are nullable Ints and share X5.c_2.k. The
        // required factoringPaymentTermInDays above uses X5.c_2.b instead.
        X5.c_2.k.a(writer, customScalarAdapters, value.paymentTerm)

        writer.Y0("avg_response_time_in_hours")
        X5.c_2.j.a(writer, customScalarAdapters, value.avgResponseTimeInHours)

        writer.Y0("blocked_minutes_before_shift")
        X5.c_2.k.a(writer, customScalarAdapters, value.blockedMinutesBeforeShift)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): Client {
        var name: String? = null
        var photo: String? = null
        var documents: MutableList<Document>? = null
        var factoringAllowed: Boolean? = null
        var factoringPaymentTermInDays: Int? = null
        var paymentTerm: Int? = null
        var avgResponseTimeInHours: Double? = null
        var blockedMinutesBeforeShift: Int? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> name = X5.c_2.a.b(reader, customScalarAdapters)
                1 -> photo = X5.c_2.i.b(reader, customScalarAdapters)
                2 -> {
                val `$array` = X5.c_2.b(DownloadInfoAdapter, false)
                reader.u()
                // The list is created anew each time key 2 is seen, so a repeated documents key
                // keeps only the last array. Elements are added while reader.hasNext() is true.
                documents = mutableListOf()
                while (reader.hasNext()) {
                    documents.add(`$array`.b(reader, customScalarAdapters))
                }
                reader.t()

                }
                3 -> factoringAllowed = X5.c_2.f.b(reader, customScalarAdapters)
                4 -> factoringPaymentTermInDays = X5.c_2.b.b(reader, customScalarAdapters)
                5 -> paymentTerm = X5.c_2.k.b(reader, customScalarAdapters)
                6 -> avgResponseTimeInHours = X5.c_2.j.b(reader, customScalarAdapters)
                7 -> blockedMinutesBeforeShift = X5.c_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // name, documents, factoringAllowed and factoringPaymentTermInDays must have been read, or
        // !! throws NullPointerException. The other four may stay null; for example, a response
        // without payment_term gives paymentTerm = null.
        return Client(
            name = name!!,
            photo = photo,
            documents = documents!!,
            factoringAllowed = factoringAllowed!!,
            factoringPaymentTermInDays = factoringPaymentTermInDays!!,
            paymentTerm = paymentTerm,
            avgResponseTimeInHours = avgResponseTimeInHours,
            blockedMinutesBeforeShift = blockedMinutesBeforeShift
        )
    }
}
