/*
 * Turns a picked date, given as an epoch-millisecond timestamp or null, into the
 * update-shopper-account view model's OnDateChanged intent, reading year, month and day in UTC.
 */
package app.identity.navigation

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent
import java.util.Calendar
import java.util.TimeZone

class UpdateDateChangedHandler(
    private val viewModel: AndroidUpdateShopperAccountViewModel,
) : (String, Long?) -> Unit {
    override fun invoke(inputId: String, timestamp: Long?) {
        // A null timestamp is sent on as a null date value rather than dropped.
        val dateValue = if (timestamp == null) {
            null
        } else {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = timestamp
            // Calendar.MONTH counts from zero, hence the +1; timestamp 0 gives year 1970, month 1,
            // day 1.
            ShopperAttributeInput.DateValue(
                year = calendar.get(Calendar.YEAR),
                month = calendar.get(Calendar.MONTH) + 1,
                day = calendar.get(Calendar.DAY_OF_MONTH),
            )
        }
        viewModel.onIntent(UpdateShopperAccountIntent.OnDateChanged(inputId, dateValue))
    }
}
