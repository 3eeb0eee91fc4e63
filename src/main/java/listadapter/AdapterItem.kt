package listadapter

import com.xwray.groupie.Item

/** A row of an [ItemAdapter]. */
typealias AdapterItem = Item<*>
