package works.temper.quatavan.planning.ui.shifts.data

/** The planning screens read a match's status as the GraphQL schema's enum. */
typealias MatchStatus = works.temper.core.apollo.type.MatchStatus
