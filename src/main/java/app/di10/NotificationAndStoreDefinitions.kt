package app.di10

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import listcontent.ListContentLambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kinds 0 and 1 are Koin definitions taking Scope and ParametersHolder. Any other kind is a
 * composable body taking Composer and change flags.
 */
class NotificationAndStoreDefinitions(val kind: Int) : Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> {
      p1 as Scope
      p2 as ParametersHolder
      NotificationSettingsViewModelAndroid(
              vm = p1.get()
          )
    }
    1 -> {
      p1 as Scope
      p2 as ParametersHolder
      DefaultStoreLocatorRemoteDataSource(
              bannerIdStoresQueryApi = p1.get(),
              storesApi = p1.get(),
              systemTimeProvider = p1.get()
          )
    }
    else -> {
      val composer = p1 as Composer
      val intValue = p2 as Int
      // The body is skipped when the low two bits equal 2 and bit 0 is clear.
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        // Remembered so LazyColumn receives the same content instance across recompositions.
        var content = composer.rememberedValue()
        if (content === Composer.Empty) {
          content = ListContentLambda(1)
          composer.updateRememberedValue(content)
        }
        LazyColumn(modifier = Modifier.fillMaxSize(), content = content as LazyListScope.() -> Unit)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
  }
}
