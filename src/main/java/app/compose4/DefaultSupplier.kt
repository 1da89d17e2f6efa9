/*
 * Four stateless singletons, each a no-argument function for places that expect a supplier lambda.
 * One returns a Compose mutable state that starts at false, one a fixed parse-failure message, and
 * two the generated serializers for a row share sheet and an active bonus offer display.
 */
package app.compose4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

import kotlinx.serialization.KSerializer

/**
 * Each call builds a separate state holder, so code that must share one flag has to keep the
 * returned object instead of calling again.
 */
internal object FalseStateSupplier : Function0<MutableState<Boolean>> { override fun invoke(): MutableState<Boolean>
                            {
                                return mutableStateOf(false);
                            } }
internal object FeatureParseErrorSupplier : Function0<String> { override fun invoke(): String
                            {
                                return "Failed to parse features";
                            } }
internal object ShareSheetSerializerSupplier : Function0<KSerializer<SwiftlyRowViewState.ShareSheet>> { override fun invoke(): KSerializer<SwiftlyRowViewState.ShareSheet>
                            {
                                return SwiftlyRowViewState.ShareSheet.serializer();
                            } }
/**
 * The serializer returned here is for BonusOfferActiveDisplay.
 */
internal object DefaultSupplier : Function0<KSerializer<BonusOfferActiveDisplay>> { override fun invoke(): KSerializer<BonusOfferActiveDisplay>
                            {
                                return BonusOfferActiveDisplay.serializer();
                            } }
