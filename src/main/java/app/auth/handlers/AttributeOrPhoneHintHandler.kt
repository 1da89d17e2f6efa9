/*
 * Routes one callback to one of two jobs chosen by kind, reading first and second as that job's
 * inputs. Kind 0 treats them as a key-value callback and a password attribute. Any other kind
 * treats them as a Context and a phone-number callback, and p1 as the hint dialog's
 * ActivityResult. Every path returns Unit.
 */
package app.auth.handlers

import android.content.Context

import androidx.activity.result.ActivityResult

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

import com.google.android.gms.auth.api.identity.zbu
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.auth_api.zbbg
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.util.slog

public class AttributeOrPhoneHintHandler(
    public val kind: Int,
    public val first: Any,
    public val second: Any,
) : Function1<Any?, Any?> {

    // kind 0 forwards a password change, any other kind reads the phone number picked in the hint dialog
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Generic casts are unchecked, so a wrong function type fails only when it is
                // invoked, not here.
                val onValueChange = first as Function2<String, String, Unit>
                val attribute = second as ShopperAttributeInput.Password
                val newValue = p1 as String
                onValueChange.invoke(attribute.key, newValue)
            }
            else -> {
                val context = first as Context
                val onPhoneNumber = second as Function1<String, Unit>
                val result = p1 as ActivityResult
                try {
                    Preconditions.checkNotNull(context)
                    val options = zbu()
                    // A client is built from the context and a fresh options object, then it reads
                    // the number from the result's data intent.
                    val phoneNumberFromIntent: String = zbbg(context, options).getPhoneNumberFromIntent(result.data)
                    onPhoneNumber.invoke(phoneNumberFromIntent)
                } catch (e: Exception) {
                    val logger: Logger = slog
                    val tag = logger.tag
                    val severity = Severity.Error
                    // The message is written only when the configured minimum severity is Error or
                    // lower.
                    if (logger.config.minSeverity.compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "Failed to get phone number")
                    }
                }
            }
        }
        return Unit
    }
}
