/*
 * Carries a call's result as either a value or an error and lets callers map, chain and observe
 * it. An error passes through every step unchanged, so a chain needs only one check at its end.
 */
package com.caltano.platform.framework.outcome

/** The result of a platform call: a value, or the [com.caltano.platform.framework.errors.Error] that stopped it. */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()

    /**
     * Typed as Outcome<Nothing>, so one error fits an outcome of any value type and passes through
     * mapSuccess as the same instance.
     */
    data class Error(val error: com.caltano.platform.framework.errors.Error) : Outcome<Nothing>()

    /** The value, or null for an error. */
    fun asSuccess(): T? = (this as? Success)?.value

    inline fun <R> mapSuccess(mapper: (T) -> R): Outcome<R> = when (this) {
        is Success -> Success(mapper(value))
        is Error -> this
    }

    inline fun doOnSuccess(action: (T) -> Unit): Outcome<T> {
        if (this is Success) action(value)
        return this
    }

    inline fun doOnError(action: (com.caltano.platform.framework.errors.Error) -> Unit): Outcome<T> {
        if (this is Error) action(error)
        return this
    }
}

/** Chains a call that itself may fail; an error stops the chain unchanged. */
inline fun <T, R> Outcome<T>.flatMapSuccess(next: (T) -> Outcome<R>): Outcome<R> = when (this) {
    is Outcome.Success -> next(value)
    is Outcome.Error -> this
}
