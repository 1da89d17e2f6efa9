package app.navigation.screens

import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.splash.SplashScreen
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel

/**
 * Variant 1 needs an AndroidSplashViewModel as target and ignores both arguments; deal details
 * (variant 0) are not in the build, so any other variant throws.
 */
class DealDetailsOrSplashScreenContent(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (variant) {
            1 -> SplashScreen(target as AndroidSplashViewModel)
            else -> throw IllegalArgumentException("variant $variant")
        }
    }
}

/**
 * This content as a composable lambda, for Java callers that hand it on as a function: a class
 * implementing a composable function type has no bridge for a call through that type.
 */
val DealDetailsOrSplashScreenContent.lambda: @Composable (Any?, Any?) -> Unit
    get() = { first, second -> this@lambda(first, second) }
