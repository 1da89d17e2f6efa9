/*
 * Variant 0 returns the shopper account state marked as saving. Variant 1 passes a string to
 * `slog.i` and returns `Unit`. Every other variant only casts its argument to `String`.
 */
package app.lambdas

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.util.slog

/**
 * Several merged lambdas; [variant] selects which one runs.
 */
class ShopperAccountLogLambda(
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            0 -> {
                val s = p1 as CompleteShopperAccountModelState
                s.copy(isSaving = true)
            }
            1 -> {
                val s = p1 as String
                slog.i { s }
                Unit
            }
            else -> {
                // Any variant other than 0 and 1 ends here. A non-`String` argument throws; a
                // `String` is ignored.
                p1 as String
                Unit
            }
        }
}
