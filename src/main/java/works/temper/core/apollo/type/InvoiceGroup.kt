package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * List of invoices grouped together
 */
class InvoiceGroup {
  companion object {
    /**
     * An object type descriptor; its name string must equal the schema's name.
     */
    val type: ObjectType = ObjectType.Builder("InvoiceGroup").build()
  }
}
