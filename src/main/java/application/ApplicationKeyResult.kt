package application

import app.http.BlockReason

/** Applying stopped at a step the worker still has to take, named by [key]. */
data class ApplicationKeyResult(val key: BlockReason) : ApplicationResult()
