package com.caltano.platform.domain.loyalty.models.wallet

/** The shopper's loyalty card: its number (also the barcode's value), the shopper's first name and points. */
data class WalletInfo(val cardNumber: String, val firstName: String?, val pointsBalance: Int)
