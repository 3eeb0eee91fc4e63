package works.temper.quatavan.planning.ui.shifts.composables

// Default content type for list items: none
class ElteRenKeyedItemLambda : Function1<Any?, Any?> {
    override fun invoke(
        item: Any?,
    ) : Any? {
        // Every item gets the same null, so all items share one content type.
        return null
    }
}
