/*
 * Describes the member card and its barcode: nullable texts, a tap callback, an optional barcode
 * and a skeletonize flag for the loading look.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/**
 * CODE_128 is the only style, and it is also the barcode's default.
 */
enum class SwiftlyBarcodeStyle { CODE_128 }

/** A barcode of [value]. */
data class SwiftlyBarcodeViewState(val value: String = "", val style: SwiftlyBarcodeStyle = SwiftlyBarcodeStyle.CODE_128)

/** The shopper's member card: greeting, member id, instructions, barcode; a press calls [tapped]. */
data class SwiftlyMemberCardViewState(
    val shortName: String,
    val greetingWith: SemanticText?,
    val memberLabel: SemanticText?,
    val memberId: SemanticText?,
    val instructionsText: SemanticText?,
    val viewButtonContent: SwiftlyButtonContent?,
    val tapped: () -> Unit,
    val barcodeViewState: SwiftlyBarcodeViewState?,
    val skeletonize: Boolean,
)
