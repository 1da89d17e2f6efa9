/*
 * Turns one argument into a result chosen by the caseIndex fixed when the object is built. Each
 * branch first casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException. Index 0 maps an account value to its domain account. Index 1 adds four named
 * elements to a serial descriptor builder. Every other index writes a fixed debug event to the
 * shared logger and returns Unit.
 */
package app.account.mapping

import co.touchlab.kermit.Severity
import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.util.logger
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Any caseIndex other than 0 or 1, negative values included, falls through to the logging branch.
 */
class AccountMappingFunction(val caseIndex: Int) :
    Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (caseIndex) {
            0 -> {
                val account: com.caltano.platform.swiftlyservice.consumer.model.AccountValue =
                    (p1 as com.caltano.platform.swiftlyservice.consumer.model.AccountValue)
                account.toDomain().account
            }

            1 -> {
                val `$this$buildClassSerialDescriptor`: ClassSerialDescriptorBuilder =
                    (p1 as ClassSerialDescriptorBuilder)
                // Element indices follow call order, so url is element 0 and
                // shareTokenWithTrustedPartner is element 3; reordering these calls changes the
                // indices. The branch yields Unit because element returns nothing.
                `$this$buildClassSerialDescriptor`.element("url",
                    String.serializer().descriptor)
                `$this$buildClassSerialDescriptor`.element("displayType",
                    String.serializer().descriptor)
                `$this$buildClassSerialDescriptor`.element("displayText",
                    String.serializer().descriptor)
                `$this$buildClassSerialDescriptor`.element("shareTokenWithTrustedPartner",
                    Boolean.serializer().descriptor)
            }

            else -> {
                val eventName = "SwiftlyCircularCore 'Truncated Add' View All Button Action"
                val msg = eventName
                val tag = logger.tag
                val severity = Severity.Debug
                // Kermit severities are ordered Verbose, Debug, Info and upward, so the message is
                // processed only when minSeverity is Verbose or Debug; with Info it is skipped.
                if (logger.config.minSeverity <= severity) {
                    logger.processLog(severity, tag, null, msg )
                }
                return Unit
            }
        }
    }
}
