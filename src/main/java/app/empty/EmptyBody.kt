/*
 * Exposes one shared EmptyBody, built in the companion from Th.a_2.a(o0_2.a) after Th.a_2.e runs.
 */
package app.empty

import Wh.d_2
import Wh.o0_2
import Xh.t_2

class EmptyBody(serializer: d_2) : t_2(serializer) {

    companion object {
        @JvmField
        val instance: EmptyBody

        init {
            Th.a_2.e(String.Companion)
            instance = EmptyBody(Th.a_2.a(o0_2.a))
        }
    }
}
