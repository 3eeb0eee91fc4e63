package works.temper.quatavan.planning.ui.applications.data

/** Pending applications page the same way as past shifts. */
typealias PaginatorInfo = works.temper.quatavan.planning.ui.shifts.data.PaginatorInfo
