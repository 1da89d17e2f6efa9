/*
 * Supplies two-argument callbacks chosen by a variant number. Variants 0 and 1 are Koin definition
 * bodies that build DefaultAnonymousStoreInteractor and DefaultAnalyticsCoordinator from the
 * resolving scope, and every other value is a composable body for a share-sheet sample screen.
 * That composable remembers a nullable sheet state and three button actions bound to it, and lays
 * them out in a column. When the state holds a value, it shows the share sheet for that value and
 * resets the state to null. Remembered slots are read back in a fixed order, so the sequence of
 * rememberedValue calls must stay the same on every composition.
 */
package ak

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheetKt
import com.caltano.platform.compose.lanrarel.ui.ShareSheetButton
import com.caltano.platform.di.backgroundDispatcherQualifier
import com.caltano.platform.feature.identity.data.DefaultAnonymousStoreRepository
import com.caltano.platform.feature.identity.domain.DefaultAnonymousStoreInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.theme.AndroidThemeTracker

import app.ui.screens.MiscActionLambda
import app.lanrarel.demo.ShareTextAction
import app.lanrarel.demo.SharedLinkSetter

import helpers.ReusableGroupHelper

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.scope.Scope

/**
 * Two-argument lambda shared by several call sites; [variant] selects the body.
 */
class ShareSheetSampleLambda(val variant: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                val scope = p1 as Scope
                scope.get<DefaultAnonymousStoreRepository>(DefaultAnonymousStoreRepository::class, null, null)
                return DefaultAnonymousStoreInteractor()
            }
            1 -> {
                val scope = p1 as Scope
                // Every dependency comes from the same scope that is resolving the coordinator.
                // The dispatcher lookup passes backgroundDispatcherQualifier, so it picks that
                // named dispatcher rather than an unqualified one. A missing definition makes get
                // throw.
                return DefaultAnalyticsCoordinator(
                    backgroundDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, backgroundDispatcherQualifier, null),
                    configurationProvider = scope.get<AppConfigurationProvider>(AppConfigurationProvider::class, null, null),
                    logger = scope.get<DefaultSwiftlyLogger>(DefaultSwiftlyLogger::class, null, null),
                    appLifecycleMonitor = scope.get<AndroidAppLifecycleMonitor>(AndroidAppLifecycleMonitor::class, null, null),
                    screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>(ScreenNavigationTrackerImpl::class, null, null),
                    themeTracker = scope.get<AndroidThemeTracker>(AndroidThemeTracker::class, null, null),
                    userAgentProvider = scope.get<AndroidUserAgentProvider>(AndroidUserAgentProvider::class, null, null),
                    settingsFactory = scope.get<AndroidSwiftlySettingsFactory>(AndroidSwiftlySettingsFactory::class, null, null)
                )
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // p2 carries the change flags for this call. For 2 the low two bits equal 2, so
                // parametersChanged is false and the body may be skipped; for 0, 1 or 3 it is
                // true. shouldExecute also receives bit 0 on its own.
                val parametersChanged = (intValue and 3) != 2
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, intValue and 1)) {
                    var remembered = impl.rememberedValue()
                    // Composer.Empty marks the first composition of this slot; the new
                    // MutableState is stored so later recompositions read back the same holder and
                    // keep its value.
                    if (remembered == Composer.Empty) {
                        remembered = mutableStateOf<SwiftlyShareSheetViewState?>(null)
                        impl.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val state = remembered as MutableState<SwiftlyShareSheetViewState?>

                    // Column layout node holding the share buttons
                    val modifier = Modifier.Companion.padding(SwiftlySpacing.screenPadding).then(SizeKt.b)
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.m, impl, 0)
                    val currentCompositeKeyHash = impl.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = impl.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier)

                    // startReusableNode opens the column's layout node and is paired with endNode
                    // after the last child; every child emitted in between becomes a child of this
                    // node.
                    impl.startReusableNode()

                    // While inserting there is no node yet, so one is created; on recomposition
                    // the existing node is reused and only the setters below update it.
                    if (impl.inserting) {
                        impl.createNode(ComposeUiNode.Constructor)
                    } else {
                        impl.useNode()
                    }

                    Updater.set_impl(impl, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(impl, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)

                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when the node is new or when the value read back
                    // differs from the current hash, which avoids a redundant update otherwise.
                    if (impl.inserting || impl.rememberedValue() != currentCompositeKeyHash) {
                        ReusableGroupHelper.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            impl,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }

                    Updater.set_impl(impl, materializedModifier, ComposeUiNode.SetModifier)

                    SpacerKt.Spacer(impl, Modifier.Companion.height(SwiftlySpacing.itemSpacing))
                    // Each action is remembered so that the same instance reaches its button
                    // across recompositions, and all three share the state holder read by the
                    // sheet branch below.
                    var shareTextAction = impl.rememberedValue()
                    if (shareTextAction == Composer.Empty) {
                        shareTextAction = ShareTextAction(state)
                        impl.updateRememberedValue(shareTextAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ShareSheetButton("Share Text", shareTextAction as Function0<Unit>, impl)

                    SpacerKt.Spacer(impl, Modifier.Companion.height(SwiftlySpacing.itemSpacing))
                    var shareImageAction = impl.rememberedValue()
                    if (shareImageAction == Composer.Empty) {
                        shareImageAction = MiscActionLambda(state, 1)
                        impl.updateRememberedValue(shareImageAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ShareSheetButton("Share Image", shareImageAction as Function0<Unit>, impl)

                    SpacerKt.Spacer(impl, Modifier.Companion.height(SwiftlySpacing.itemSpacing))
                    var shareLinkAction = impl.rememberedValue()
                    if (shareLinkAction == Composer.Empty) {
                        shareLinkAction = SharedLinkSetter(state)
                        impl.updateRememberedValue(shareLinkAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ShareSheetButton("Share Link", shareLinkAction as Function0<Unit>, impl)

                    // Show the pending sheet once, then clear it
                    val value = state.value
                    // The two branches use different replace-group keys, so the slots of the sheet
                    // call are kept apart from the empty branch when the state switches between
                    // null and a value.
                    if (value == null) {
                        impl.startReplaceGroup(-1509697463)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1509697462)
                        SwiftlyShareSheetKt.SwiftlyShareSheet(value, null, impl, 0)
                        // Writing null after emitting the sheet invalidates this composition, so
                        // the next pass takes the empty branch until the state is set again.
                        state.value = null
                        impl.endReplaceGroup()
                    }

                    impl.endNode()
                } else {
                    // When shouldExecute declines, the previous output of the whole group is kept
                    // as it is, including the column, the buttons and any sheet.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
