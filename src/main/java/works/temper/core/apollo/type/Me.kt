package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

/**
 * A union; only the members that have a type class here are listed.
 */
class Me {
  companion object {
    val type: UnionType = UnionType("Me", User.type, MissingStep.type)
  }
}
