/*
 * Holds the arguments of PrivivanMultipleAdRequest.runAdRequest so that call can be passed on as a
 * zero-argument function and run later.
 */
package app.privivan.ads

import app.fulfillment.reducers.StoreSelectReducer
import com.caltano.platform.privivan.PrivivanMultipleAdRequest
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class AdRequestTask(
    private val task: Function0<Any>,
    private val request: PrivivanMultipleAdRequest,
    private val timeoutFlag: Ref.IntRef,
    private val maxCount: Int,
    private val results: LinkedHashMap<Any, Any>,
    private val resultRef: Ref.ObjectRef<Any>,
    private val pending: ArrayList<Any>,
    private val handler: StoreSelectReducer,
) : Function0<Any> {
    override fun invoke(): Any {
        // The Ref holders, maps and list are passed as the same objects, so any changes
        // runAdRequest makes to them are seen by their other holders; its result is returned
        // unchanged.
        return PrivivanMultipleAdRequest.runAdRequest(
            task,
            request,
            timeoutFlag,
            maxCount,
            results,
            resultRef,
            pending,
            handler,
        )
    }
}
