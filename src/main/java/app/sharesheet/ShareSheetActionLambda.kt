/*
 * Holds two no-argument actions. The first runs the share sheet's tap callback and then raises a
 * Compose state flag so readers of the flag recompose. The second runs a by-name cancellation
 * inside one work database transaction and then calls the schedulers again with the configuration.
 */
package app.sharesheet

import androidx.compose.runtime.MutableState
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import com.caltano.platform.ui.componentCore.TopBarTrailingContent.ShareSheet

internal class ShareSheetActionLambda(
    private val shareSheet: ShareSheet,
    private val showShareSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shareSheet.content.onShareTap.invoke()
        // This is set only after the tap callback returns; if the callback throws, the flag stays
        // unchanged.
        showShareSheet.value = true
    }
}

// Cancels the unique work with the given name and reschedules the remaining work.
internal class CancelWorkByNameAction(
    private val name: String,
    private val workManagerImpl: WorkManagerImpl,
) : () -> Unit {
    override fun invoke() {
        val workDatabase = workManagerImpl.workDatabase
        workDatabase.runInTransaction(
            Runnable {
                CancelWorkRunnable.a(workDatabase, name, workManagerImpl)
            },
        )
        // This runs after runInTransaction has returned, outside the transaction, so the
        // schedulers see the committed database.
        Schedulers.schedule(workManagerImpl.configuration, workDatabase, workManagerImpl.schedulers)
    }
}
