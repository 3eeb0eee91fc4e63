/*
 * Converts the JSON result of PostVATIdMutation, whose submitVatID field can be one of several
 * GraphQL types, to and from Kotlin objects. Data passes submitVatID to SubmitVatID through
 * obj(true), which buffers the nested object so it can be rewound. SubmitVatID first reads
 * __typename. Then, for each of the Freelancer, VatVerificationFailed and
 * VatVerificationServiceNotAvailable type conditions that matches, it rewinds and reads the same
 * object again with that fragment's adapter. Writing reverses this by emitting __typename followed
 * by the fields of every non-null fragment into one flat object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import works.temper.core.apollo.PostVATIdMutation
import works.temper.core.apollo.type.HashID

@Suppress(names = ["RedundantVisibilityModifier","LocalVariableName","RemoveExplicitTypeArguments","NestedLambdaShadowedImport","PropertyName","RemoveRedundantQualifierName"])
object PostVATIdMutation_ResponseAdapter {

  object Data : Adapter<PostVATIdMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVATIdMutation.Data {
      var _submitVatID: PostVATIdMutation.SubmitVatID? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) rather than obj() is used because buffering is what lets SubmitVatID call
          // reader.rewind() on the nested object.
          0 -> _submitVatID = SubmitVatID.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostVATIdMutation.Data(
        submitVatID = _submitVatID!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostVATIdMutation.Data) {
      writer.name("submitVatID")
      SubmitVatID.obj(true).toJson(writer, customScalarAdapters, value.submitVatID)
    }

    val RESPONSE_NAMES: List<String> = listOf("submitVatID")
  }

  object SubmitVatID : Adapter<PostVATIdMutation.SubmitVatID> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVATIdMutation.SubmitVatID {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass looks only for __typename. The fragment fields, id or reason, are read
          // in the later passes.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename
      // Without __typename no fragment can be chosen, so a missing field fails here rather than
      // yielding an object with every fragment null.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found".toString())
      }
      // The object is re-read from the start for each fragment whose type matches __typename
      var onFreelancer: PostVATIdMutation.OnFreelancer? = null
      // This is true when __typename_ is Freelancer. For example,
      // {"__typename":"Freelancer","id":"a1"} sets onFreelancer, and the other two fragments stay
      // null.
      if (possibleTypes("Freelancer").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        // Rewinding is required because the first pass has already consumed the object, and each
        // fragment must read it from the start.
        reader.rewind()
        onFreelancer = OnFreelancer.fromJson(reader, customScalarAdapters)
      }
      var onVatVerificationFailed: PostVATIdMutation.OnVatVerificationFailed? = null
      // For {"__typename":"VatVerificationFailed","reason":"invalid"}, this branch matches and
      // gives onVatVerificationFailed with reason "invalid".
      if (possibleTypes("VatVerificationFailed").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVatVerificationFailed = OnVatVerificationFailed.fromJson(reader, customScalarAdapters)
      }
      var onVatVerificationServiceNotAvailable: PostVATIdMutation.OnVatVerificationServiceNotAvailable? = null
      if (possibleTypes("VatVerificationServiceNotAvailable").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVatVerificationServiceNotAvailable = OnVatVerificationServiceNotAvailable.fromJson(reader, customScalarAdapters)
      }
      return PostVATIdMutation.SubmitVatID(
        __typename = __typename_,
        onFreelancer = onFreelancer,
        onVatVerificationFailed = onVatVerificationFailed,
        onVatVerificationServiceNotAvailable = onVatVerificationServiceNotAvailable
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostVATIdMutation.SubmitVatID) {
      // __typename comes first and the fragment fields follow in the same object, so the output is
      // flat, which is the shape fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Null fragments are skipped entirely, so only the fields of the matching type are
            // written.
            if (value.onFreelancer != null) {
              OnFreelancer.toJson(writer, customScalarAdapters, value.onFreelancer)
            }
            if (value.onVatVerificationFailed != null) {
              OnVatVerificationFailed.toJson(writer, customScalarAdapters, value.onVatVerificationFailed)
            }
            if (value.onVatVerificationServiceNotAvailable != null) {
              OnVatVerificationServiceNotAvailable.toJson(writer, customScalarAdapters, value.onVatVerificationServiceNotAvailable)
            }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnFreelancer : Adapter<PostVATIdMutation.OnFreelancer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVATIdMutation.OnFreelancer {
      var _id: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the upload mutations, this HashID adapter is not wrapped in nullable(). A
          // missing id makes the !! below throw.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostVATIdMutation.OnFreelancer(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostVATIdMutation.OnFreelancer) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  object OnVatVerificationFailed : Adapter<PostVATIdMutation.OnVatVerificationFailed> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVATIdMutation.OnVatVerificationFailed {
      var _reason: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason is required. If the object lacks it, _reason stays null and the !! throws a
          // NullPointerException.
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostVATIdMutation.OnVatVerificationFailed(
        reason = _reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostVATIdMutation.OnVatVerificationFailed) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf("reason")
  }

  object OnVatVerificationServiceNotAvailable : Adapter<PostVATIdMutation.OnVatVerificationServiceNotAvailable> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVATIdMutation.OnVatVerificationServiceNotAvailable {
      var _reason: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This has the same shape as OnVatVerificationFailed. Both fragments carry a reason
          // string, and which one gets filled depends only on __typename.
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostVATIdMutation.OnVatVerificationServiceNotAvailable(
        reason = _reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostVATIdMutation.OnVatVerificationServiceNotAvailable) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf("reason")
  }
}
