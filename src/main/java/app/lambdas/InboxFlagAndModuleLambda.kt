/*
 * Casts its argument according to `variant`. Variant 0 returns the shopper account state with
 * loading turned off. Variant 1 returns a `Flag` with its selection inverted. Variant 2 only
 * checks that the argument is a `String`. Every other variant registers three inbox view model
 * factories on a Koin `Module` and returns `Unit`.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lambdas

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.AndroidMessagesListViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import app.koin4.AdAndMessagesDefinitions
import app.koin4.CashbackAndMessagesListDefinitions
import messagedefinitions.MessageDetailsDefinitions
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Several merged lambdas; [variant] selects which one runs.
 */
class InboxFlagAndModuleLambda(
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            0 -> {
                val s = p1 as CompleteShopperAccountModelState
                s.copy(isLoading = false)
            }
            1 -> {
                val flag = p1 as Flag
                // Builds a new `Flag` that keeps `id` and `label`, so `isSelected` true becomes
                // false. Applying this branch twice restores the original selection.
                Flag(flag.id, flag.label, !flag.isSelected)
            }
            2 -> {
                // The cast acts as the only check. A non-`String` argument throws; otherwise the
                // value is ignored.
                p1 as String
                Unit
            }
            else -> {
                // Any variant above 2, or below 0, registers the messages, messages list and
                // message details view models.
                val module = p1 as Module
                module.factory<AndroidMessagesViewModel>(
                    definition = AdAndMessagesDefinitions(1) as Definition<AndroidMessagesViewModel>,
                )
                module.factory<AndroidMessagesListViewModel>(
                    definition = CashbackAndMessagesListDefinitions(2) as Definition<AndroidMessagesListViewModel>,
                )
                module.factory<AndroidMessageDetailsViewModel>(
                    definition = MessageDetailsDefinitions(1) as Definition<AndroidMessageDetailsViewModel>,
                )
                Unit
            }
        }
}
