/*
 * Variant 0 returns the shopper account state with saving turned off. Every other variant checks
 * that its argument is a `String`, ignores it and returns `Unit`.
 */
package app.lambdas

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState

/**
 * Several merged lambdas; [variant] selects which one runs.
 */
class ShopperAccountStringIgnoringLambda(
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            0 -> {
                val s = p1 as CompleteShopperAccountModelState
                s.copy(isSaving = false)
            }
            else -> {
                // A non-`String` argument throws here.
                p1 as String
                Unit
            }
        }
}
