/*
 * Runs one of two no-argument actions picked by kind. Kind 0 passes a link attribute's url to a
 * String callback. Any other kind cancels work by UUID through a WorkManagerImpl and then
 * reschedules.
 */
package app.auth.handlers

import androidx.room.RoomDatabase
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable

import com.caltano.platform.domain.auth.model.ShopperAttributeInput

import java.util.UUID

public class WorkCancelOrLinkAction(
    public val kind: Int,
    public val first: Any,
    public val second: Any,
) : Function0<Any?> {

    // kind 0 opens an attribute link, any other kind cancels the work with the given id
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                var function: Function1<String, Unit> = first as Function1<String, Unit>
                function.invoke((second as ShopperAttributeInput.Link).url)
                Unit
            }
            else -> {
                val operation: WorkManagerImpl = first as WorkManagerImpl
                val id: UUID = second as UUID

                val workDatabase: RoomDatabase = operation.workDatabase
                // The cancel call runs inside one Room transaction, so its database writes commit
                // or roll back together.
                workDatabase.runInTransaction(Runnable {
                    CancelWorkRunnable.b(operation, id)
                })
                // Scheduling runs only after the transaction has returned, using the
                // configuration, database and scheduler list of the same WorkManagerImpl.
                Schedulers.schedule(operation.configuration, operation.workDatabase, operation.schedulers)
                Unit
            }
        }
    }
}
