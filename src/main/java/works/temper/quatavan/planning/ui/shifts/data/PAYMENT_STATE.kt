package works.temper.quatavan.planning.ui.shifts.data

/** A match's payment and fine states, as the GraphQL schema's enum. */
typealias PAYMENT_STATE = works.temper.core.apollo.type.PaymentState
