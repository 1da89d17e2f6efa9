/*
 * Routes a two-argument call by id to one of four actions: composing a program eligibility panel,
 * building a JS message handler config from a dependency scope, building a single ad placement, or
 * adding a brush overlay to a Modifier. Each branch casts its arguments and throws on a mismatch.
 * Negative ids and ids above 2 take the overlay branch.
 */
package app.lanrarel.demo

import com.caltano.platform.componentlibrary.compose.organism.swiftlyprogrameligibility.SwiftlyProgramEligibility
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState.EligibleForViewState
import org.koin.core.scope.Scope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush

internal class EligibilityPreviewDispatch(
	val id: Int
) : Function2<Any?, Any?, Any?> {
	override fun invoke(first: Any?, second: Any?): Any? = when (id) {
		0 -> run {
			// The panel lists five eligibility entries in the order given, each with a name and a
			// remote icon. The panel's second argument is null.
			val content: @Composable () -> Unit = {
				SwiftlyProgramEligibility(
					viewState = SwiftlyProgramEligibilityViewState(
						eligibleFor = listOf(
							EligibleForViewState(
								icon = SwiftlyImageSource.Remote(name = ""),
								name = "HSA",
							),
							EligibleForViewState(
								icon = SwiftlyImageSource.Remote(name = ""),
								name = "FSA",
							),
							EligibleForViewState(
								icon = SwiftlyImageSource.Remote(name = ""),
								name = "SNAP EBT HSA FSASNAP",
							),
							EligibleForViewState(
								icon = SwiftlyImageSource.Remote(name = ""),
								name = "SNAP EBT",
							),
							EligibleForViewState(
								icon = SwiftlyImageSource.Remote(name = ""),
								name = "EBT",
							),
						)
					),
					null
				)
			}
			// At runtime a composable lambda takes the composer and change flags as its arguments.
			@Suppress("UNCHECKED_CAST")
			val compiled = content as (Composer, Int) -> Unit
			compiled(first as Composer, second as Int)
			Unit
		}
		1 -> run {
			// get() resolves, from the Koin scope, whatever type the config's first parameter
			// needs; the second argument is an empty list.
			JSMessageHandlerConfig(
				(first as Scope).get(),
				emptyList()
			)
		}
		2 -> run {
			SwiftlyAdPlacementViewState.Single(first as String, second as Boolean)
		}
		else -> run {
			val brush = second as Brush
			(first as Modifier).drawWithContent {
				drawContent()
				// The rectangle is drawn after the content, so the brush covers the whole draw
				// area on top of it.
				drawRect(brush = brush)
			}
		}
	}
}
