package app.modules3

import androidx.compose.ui.text.VerbatimTtsAnnotation
import com.caltano.platform.feature.data.cashback.DefaultCashbackWalletApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi
import org.koin.core.scope.Scope

class CashbackWalletApiFactory(val kind: Int) : (Any?, Any?) -> Any? {
    // Kind 0 saves a verbatim TTS annotation; any other kind builds the cashback wallet API.
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Only the verbatim string is saved; the second argument must be a VerbatimTtsAnnotation.
        0 -> (second as VerbatimTtsAnnotation).verbatim
        else -> {
            // The first argument must be a Koin scope.
            val scope = first as Scope
            DefaultCashbackWalletApi(scope.get<RebatesWalletRoutesApi>())
        }
    }
}
