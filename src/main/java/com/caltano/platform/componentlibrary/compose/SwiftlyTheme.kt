/*
 * Turns the shared semantic colour table into Compose colours and supplies them through a
 * composition local, alongside a Material colour scheme built from the same table. SwiftlyTheme
 * picks light or dark from the system, builds a ComposeSwiftlyColor for it and provides it.
 * SwiftlyTheme.colors and LocalSwiftlyColor.current then read it in the content. The painter
 * functions turn semantic icons and images into Painters through their resource ids.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.color.SwiftlyColorResources
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.resources.images.value

/** The semantic colours of one theme, as Compose colours. */
class ComposeSwiftlyColor(private val dark: Boolean) {
    operator fun get(color: SemanticColor): Color {
        // getValue throws NoSuchElementException if the table has no entry for this colour.
        val argb = SwiftlyColorResources.instance.colors.getValue(color)
        // Color(...) takes the packed ARGB value stored for the chosen theme.
        return Color(if (dark) argb.dark else argb.light)
    }

    /**
     * Each property below looks its colour up again on every read.
     */
    @get:JvmName("getTabBarTabBarSurface_0d7_KjU")
    val tabBarTabBarSurface get() = get(SemanticColor.TabBarTabBarSurface)
    val tabBarTabBarActive get() = get(SemanticColor.TabBarTabBarActive)
    val tabBarTabBarInactive get() = get(SemanticColor.TabBarTabBarInactive)
    val layoutSurfaceLow get() = get(SemanticColor.LayoutSurfaceLow)
    val layoutOnSurface get() = get(SemanticColor.LayoutOnSurface)
    val accentsPrimary get() = get(SemanticColor.AccentsPrimary)
    val accentsPrimarySurface get() = get(SemanticColor.AccentsPrimarySurface)
    val accentsOnPrimarySurface get() = get(SemanticColor.AccentsOnPrimarySurface)
    val accentsAccent get() = get(SemanticColor.AccentsAccent)
    val accentsNeutral get() = get(SemanticColor.AccentsNeutral)
    val accentsOnNeutral get() = get(SemanticColor.AccentsOnNeutral)
}

/**
 * A static local whose default is the light palette, so content outside SwiftlyTheme still reads
 * light colours. Changing the provided value recomposes everything below it, not just its readers.
 */
val LocalSwiftlyColor = staticCompositionLocalOf { ComposeSwiftlyColor(dark = false) }

/** The same colours under the other names components use for them. */
val LocalSwiftlyColors get() = LocalSwiftlyColor
val SwiftlyThemeLocal get() = LocalSwiftlyColor
val LocalSwiftlyTheme get() = LocalSwiftlyColor

/** The theme's values where the content reads them, as MaterialTheme's are. */
object SwiftlyTheme {
    val colors: ComposeSwiftlyColor
        @Composable get() = LocalSwiftlyColor.current
    val current: ComposeSwiftlyColor
        @Composable get() = LocalSwiftlyColor.current
}

/** Gives its content the brand's colours, light or dark as the system is. */
@Composable
fun SwiftlyTheme(content: @Composable () -> Unit) {
    // Both the palette and the Material scheme follow the system dark setting, so a change of it
    // recomposes with new values.
    val colors = ComposeSwiftlyColor(isSystemInDarkTheme())
    // Starts from Material's default scheme for the mode and replaces only the six roles below;
    // every other role, e.g. secondary, keeps Material's default colour.
    val scheme = (if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()).copy(
        primary = colors[SemanticColor.AccentsPrimary],
        onPrimary = colors[SemanticColor.AccentsOnPrimary],
        background = colors[SemanticColor.LayoutSurfaceLow],
        onBackground = colors[SemanticColor.LayoutOnSurface],
        surface = colors[SemanticColor.LayoutSurfaceLow],
        onSurface = colors[SemanticColor.LayoutOnSurface],
    )
    // The local is provided outside MaterialTheme so the content sees both.
    CompositionLocalProvider(LocalSwiftlyColor provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}

/** The drawable a semantic icon shows. */
@Composable
fun painter(icon: SemanticIcon): Painter = painterResource(icon.value.resId)

/** The drawable this icon shows. */
@JvmName("iconPainter")
@Composable
fun SemanticIcon.painter(): Painter = painter(this)

/** The drawable a semantic image shows. */
@Composable
fun painter(image: SemanticImage): Painter = painterResource(image.value.resId)
