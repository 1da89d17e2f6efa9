/*
 * Looks up every constant of an enum from one of its values; e.g.
 * values(CouponCardTicketStyle.Ticket) gives [None, Ticket].
 */
package com.caltano.platform.framework.config.generated

/** The values an enum configuration can take, in declaration order. */
class ConfigurationEnumRegistry {
    fun values(value: Enum<*>): List<Enum<*>> = value.declaringJavaClass.enumConstants.toList()
}

/** The sealed-class configurations' cases; no mutable configuration of this app is a sealed class. */
class ConfigurationSealedClassRegistry
