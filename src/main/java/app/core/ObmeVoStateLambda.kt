/*
 * Kind 0 takes a String and returns Unit; other kinds return a copy of the ObmeVoModelState with
 * every property unchanged.
 */
package app.core

import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState

class ObmeVoStateLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            p1 as String
            Unit
        }
        else -> (p1 as ObmeVoModelState).copy()
    }
}
