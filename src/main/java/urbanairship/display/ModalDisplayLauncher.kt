package urbanairship.display

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.android.layout.display.DisplayArgsLoader
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.app.GlobalActivityMonitor
import java.util.Collections
import java.util.UUID

class ModalDisplayLauncher(private val activityMonitor: GlobalActivityMonitor) :
  (Context, DisplayArgs) -> Unit {

  override fun invoke(context: Context, args: DisplayArgs) {
    val intent =
      Intent(context, ModalActivity::class.java).apply {
        // NEW_TASK is needed when context is not an Activity, as in the fallback launch below.
        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Register the args under a fresh id so ModalActivity can load them
        val loaderId = UUID.randomUUID().toString()
        DisplayArgsLoader.b[loaderId] = args
        putExtra("com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER", DisplayArgsLoader(loaderId))
      }

    // If an activity is resumed, launch from it with a transition animation
    val topActivity = Collections.unmodifiableList(activityMonitor.h).lastOrNull()
    // Only the last entry of activityMonitor.h is used. The return keeps the context launch below
    // from starting a second ModalActivity.
    topActivity?.let {
      it.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(it).toBundle())
      return
    }

    // Otherwise, fall back to just launching the activity with the context.
    context.startActivity(intent)
  }
}
