/*
 * Builds objects for dependency-injection definitions and one sample composable, with the variant
 * fixed at construction choosing the branch. Variants 0, 1 and 4 treat the first argument as a
 * Koin Scope and resolve constructor arguments from it, and variant 3 needs no arguments. Variant
 * 2 takes a Composer and changed flags, and the remaining variants take a String and a Boolean.
 * ModuleSetupLambda passes variants 0 and 3 as the builders of its singletons, so Koin invokes
 * them on first lookup. In the compose branch, fourteen click handlers are stored in the
 * composer's remembered slots and read back on later compositions.
 */
package app.di6

import android.content.Context

import app.compose.deals.DealSelectedSupplier
import app.compose.deals.DealsListCustomViewAllSupplier
import app.compose.deals.DealsListEventSupplier
import app.compose.deals.DealsListSharedLinkSupplier
import app.compose.deals.DealsListStateSupplier
import app.compose.deals.ViewAllDealsSupplier

import app.lanrarel.demo.OpenLabelFourAction
import app.lanrarel.demo.OpenLabelOneAction
import app.lanrarel.demo.OpenLabelThreeAction

import app.config.AppNameSupplier
import app.config.CouponsConfigFactory
import app.config.FlyerSupplier
import app.config.RebatesConfigFactory
import app.config.WalletConfigFactory

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu.SwiftlyNavTilesMenu
import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.di.primaryDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultPendingChallengeActivationStore
import com.caltano.platform.domain.products.ProductByCategoryMultiplexer
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyNavTileViewState
import com.caltano.platform.ui.componentCore.SwiftlyNavTilesMenuViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.scope.Scope

/**
 * The variant is read on every call and never changes, so one instance always runs the same
 * branch. A variant outside 0 to 4, negative ones included, reaches the last branch, which casts
 * the first argument to String and the second to Boolean and returns the result of
 * MultipleBanner.create.
 */
class DefinitionFactoryLambda(val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both parameters are untyped and each branch casts them, so an argument of the wrong type
     * throws ClassCastException inside the branch that uses it.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = first as Scope
                // The Context is resolved from the same scope; if no Context is defined there,
                // Koin's get throws and no factory is created.
                DatabaseDriverFactory(scope.get<Context>())
            }
            1 -> {
                val scope = first as Scope
                // Six dependencies are resolved in constructor order. The dispatcher is looked up
                // by primaryDispatcherQualifier, so an unqualified CoroutineDispatcher definition
                // does not satisfy it.
                DefaultChallengeDetailsViewModel(
                    scope.get<DefaultChallengesInteractor>(),
                    scope.get<CoroutineDispatcher>(primaryDispatcherQualifier),
                    scope.get<ViewModelDependencies>(),
                    scope.get<TordaTecFactoryService>(),
                    scope.get<ShopperAccountInteractor>(),
                    scope.get<DefaultPendingChallengeActivationStore>(),
                )
            }
            2 -> {
                // Sample nav tile menus with four, four, three, two and one tiles.
                val composer = first as Composer
                // The second argument is the changed bit mask that the composer uses to decide
                // whether this content may be skipped.
                val changed = second as Int
                // Example: changed = 2 gives (2 and 3) == 2, so the first argument is false and
                // the force bit (2 and 1) is 0, which lets the composer skip when it is skipping.
                // changed = 0 gives 0 != 2, and the menus are built.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // These three values are shared by all fourteen tiles, so every tile gets the
                    // same icon, text style and color.
                    val icon = SemanticIcon.Check
                    val typography = SemanticTypography.CaptionMedium
                    val color = SemanticColor.ValroVanValroVanTitle

                    val tile1Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 1"), typography = typography, color = color)
                    // rememberedValue reads the next slot in call order, so these fourteen
                    // remember steps must keep their order and count. Reordering one or making it
                    // conditional would hand a tile another tile's stored handler.
                    var tile1Click = composer.rememberedValue()
                    // Composer.Empty means the slot has never been filled, which is the case on
                    // the first composition. The handler is created once, and the stored instance
                    // is reused on each later recomposition.
                    if (tile1Click === Composer.Empty) {
                        tile1Click = DealSelectedSupplier(1)
                        composer.updateRememberedValue(tile1Click)
                    }
                    // The cast needs the remembered object to be a no-argument function; anything
                    // else in the slot throws ClassCastException here.
                    val tile1 = SwiftlyNavTileViewState(icon, tile1Text, tile1Click as () -> Unit)
                    val tile2Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 2"), typography = typography, color = color)
                    var tile2Click = composer.rememberedValue()
                    if (tile2Click === Composer.Empty) {
                        tile2Click = ViewAllDealsSupplier(1)
                        composer.updateRememberedValue(tile2Click)
                    }
                    val tile2 = SwiftlyNavTileViewState(icon, tile2Text, tile2Click as () -> Unit)
                    val tile3Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 3"), typography = typography, color = color)
                    var tile3Click = composer.rememberedValue()
                    if (tile3Click === Composer.Empty) {
                        tile3Click = OpenLabelThreeAction(0)
                        composer.updateRememberedValue(tile3Click)
                    }
                    val tile3 = SwiftlyNavTileViewState(icon, tile3Text, tile3Click as () -> Unit)
                    val tile4Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 4"), typography = typography, color = color)
                    var tile4Click = composer.rememberedValue()
                    if (tile4Click === Composer.Empty) {
                        tile4Click = OpenLabelFourAction(0)
                        composer.updateRememberedValue(tile4Click)
                    }
                    val tile4 = SwiftlyNavTileViewState(icon, tile4Text, tile4Click as () -> Unit)
                    // The first menu holds tiles 1 to 4 and, like the next three menus, gets
                    // bottom padding of SwiftlySpacing.menuSpacing, so that gap follows it.
                    SwiftlyNavTilesMenu(
                        SwiftlyNavTilesMenuViewState(listOf(tile1, tile2, tile3, tile4)),
                        Modifier.padding(bottom = SwiftlySpacing.menuSpacing),
                        composer,
                        0,
                        0,
                    )

                    // Tiles 5 to 8 reuse the labels of the first menu but point at different
                    // handlers, so each tile still needs its own remembered slot.
                    val tile5Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 1"), typography = typography, color = color)
                    var tile5Click = composer.rememberedValue()
                    if (tile5Click === Composer.Empty) {
                        tile5Click = OpenLabelOneAction(0)
                        composer.updateRememberedValue(tile5Click)
                    }
                    val tile5 = SwiftlyNavTileViewState(icon, tile5Text, tile5Click as () -> Unit)
                    // Tiles 6, 10 and 12 share this long label; only their handlers differ.
                    val tile6Text = SwiftlyTextViewState(
                        text = SemanticText.Raw("Label that\u2019s pretty long for example it\u2019s very unlikely"),
                        typography = typography,
                        color = color,
                    )
                    var tile6Click = composer.rememberedValue()
                    if (tile6Click === Composer.Empty) {
                        tile6Click = AppNameSupplier(2)
                        composer.updateRememberedValue(tile6Click)
                    }
                    val tile6 = SwiftlyNavTileViewState(icon, tile6Text, tile6Click as () -> Unit)
                    val tile7Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 3"), typography = typography, color = color)
                    var tile7Click = composer.rememberedValue()
                    if (tile7Click === Composer.Empty) {
                        tile7Click = CouponsConfigFactory(2)
                        composer.updateRememberedValue(tile7Click)
                    }
                    val tile7 = SwiftlyNavTileViewState(icon, tile7Text, tile7Click as () -> Unit)
                    val tile8Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 4"), typography = typography, color = color)
                    var tile8Click = composer.rememberedValue()
                    if (tile8Click === Composer.Empty) {
                        tile8Click = FlyerSupplier(2)
                        composer.updateRememberedValue(tile8Click)
                    }
                    val tile8 = SwiftlyNavTileViewState(icon, tile8Text, tile8Click as () -> Unit)
                    // The second menu takes the same padding and trailing zero arguments as the
                    // first; only its tiles differ.
                    SwiftlyNavTilesMenu(
                        SwiftlyNavTilesMenuViewState(listOf(tile5, tile6, tile7, tile8)),
                        Modifier.padding(bottom = SwiftlySpacing.menuSpacing),
                        composer,
                        0,
                        0,
                    )

                    // The third menu has three tiles, 9 to 11, so its list has one entry fewer
                    // than the two lists above.
                    val tile9Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 1"), typography = typography, color = color)
                    var tile9Click = composer.rememberedValue()
                    if (tile9Click === Composer.Empty) {
                        tile9Click = RebatesConfigFactory(2)
                        composer.updateRememberedValue(tile9Click)
                    }
                    val tile9 = SwiftlyNavTileViewState(icon, tile9Text, tile9Click as () -> Unit)
                    val tile10Text = SwiftlyTextViewState(
                        text = SemanticText.Raw("Label that\u2019s pretty long for example it\u2019s very unlikely"),
                        typography = typography,
                        color = color,
                    )
                    var tile10Click = composer.rememberedValue()
                    if (tile10Click === Composer.Empty) {
                        tile10Click = WalletConfigFactory(2)
                        composer.updateRememberedValue(tile10Click)
                    }
                    val tile10 = SwiftlyNavTileViewState(icon, tile10Text, tile10Click as () -> Unit)
                    val tile11Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 3"), typography = typography, color = color)
                    var tile11Click = composer.rememberedValue()
                    if (tile11Click === Composer.Empty) {
                        tile11Click = DealsListCustomViewAllSupplier(1)
                        composer.updateRememberedValue(tile11Click)
                    }
                    val tile11 = SwiftlyNavTileViewState(icon, tile11Text, tile11Click as () -> Unit)
                    SwiftlyNavTilesMenu(
                        SwiftlyNavTilesMenuViewState(listOf(tile9, tile10, tile11)),
                        Modifier.padding(bottom = SwiftlySpacing.menuSpacing),
                        composer,
                        0,
                        0,
                    )

                    val tile12Text = SwiftlyTextViewState(
                        text = SemanticText.Raw("Label that\u2019s pretty long for example it\u2019s very unlikely"),
                        typography = typography,
                        color = color,
                    )
                    var tile12Click = composer.rememberedValue()
                    if (tile12Click === Composer.Empty) {
                        tile12Click = DealsListEventSupplier(1)
                        composer.updateRememberedValue(tile12Click)
                    }
                    val tile12 = SwiftlyNavTileViewState(icon, tile12Text, tile12Click as () -> Unit)
                    val tile13Text = SwiftlyTextViewState(text = SemanticText.Raw("Label 2"), typography = typography, color = color)
                    var tile13Click = composer.rememberedValue()
                    if (tile13Click === Composer.Empty) {
                        tile13Click = DealsListSharedLinkSupplier(1)
                        composer.updateRememberedValue(tile13Click)
                    }
                    val tile13 = SwiftlyNavTileViewState(icon, tile13Text, tile13Click as () -> Unit)
                    SwiftlyNavTilesMenu(
                        SwiftlyNavTilesMenuViewState(listOf(tile12, tile13)),
                        Modifier.padding(bottom = SwiftlySpacing.menuSpacing),
                        composer,
                        0,
                        0,
                    )

                    // Tile 14 carries the longest text in the set and is the only tile of the last
                    // menu.
                    val tile14Text = SwiftlyTextViewState(
                        text = SemanticText.Raw("this is the example for a tile that\u2019s a full 2 lines which is insane and likely wouldn\u2019t be a thing"),
                        typography = typography,
                        color = color,
                    )
                    var tile14Click = composer.rememberedValue()
                    if (tile14Click === Composer.Empty) {
                        tile14Click = DealsListStateSupplier(1)
                        composer.updateRememberedValue(tile14Click)
                    }
                    val tile14 = SwiftlyNavTileViewState(icon, tile14Text, tile14Click as () -> Unit)
                    // Unlike the four menus above, this one passes null for the modifier and 2
                    // rather than 0 as the last argument, so no bottom padding is added here after
                    // the final menu.
                    SwiftlyNavTilesMenu(SwiftlyNavTilesMenuViewState(listOf(tile14)), null, composer, 0, 2)
                } else {
                    // When shouldExecute returns false, none of the tile building runs, and the
                    // composer moves past the content recorded for this group.
                    composer.skipToGroupEnd()
                }
                // The compose branch returns Unit whether it ran or skipped.
                Unit
            }
            // Built with no arguments, so the scope and parameters that Koin passes are ignored.
            3 -> ProductByCategoryMultiplexer()
            4 -> {
                val scope = first as Scope
                // Needs an AndroidFirebaseAuthenticator definition reachable from the scope;
                // without one, Koin's get throws.
                AndroidFirebaseOIDCSignInHandler(scope.get<AndroidFirebaseAuthenticator>())
            }
            else -> SwiftlyAdPlacementViewState.MultipleBanner.create(first as String, second as Boolean)
        }
    }
}
