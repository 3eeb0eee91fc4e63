/*
 * Holds one non-null url string, read and written by MissingStepFragmentImpl_ResponseAdapter.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Fragment

data class MissingStepFragment(
  val url: String
) : Fragment.Data
