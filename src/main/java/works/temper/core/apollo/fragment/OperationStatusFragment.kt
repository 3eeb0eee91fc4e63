/*
 * Holds one non-null Boolean status, read and written by its response adapter.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Fragment

data class OperationStatusFragment(
  val status: Boolean
) : Fragment.Data
