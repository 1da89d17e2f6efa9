/*
 * Handles two callbacks chosen by kind, and both return Unit. Kind 0 forwards a department
 * timetable tap as an intent to the store-details view model, and any other kind forwards a date
 * change to a captured callback. For kind 0, owner and item hold the view model and the
 * department; for other kinds, they hold the callback and the date attribute.
 */
package app.state.updaters

import com.caltano.platform.domain.auth.model.ShopperAttributeInput.Date
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.DateValue
import com.caltano.platform.domain.store.model.StoreDepartment
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsIntentV2
import com.caltano.platform.ui.componentCore.DateValue as ComponentDateValue

/** Shared function object; [kind] selects which lambda body runs. */
class StoreDepartmentAndDateLambda(
    val kind: Int,
    val owner: Any?,
    val item: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = owner as DefaultStoreDetailsViewModelV2
                val department = item as StoreDepartment
                p1 as String

                // The intent carries just the department id, so the view model identifies the
                // tapped department by id.
                viewModel.onIntent(
                    StoreDetailsIntentV2.OnStoreDepartmentTimetableTapped(
                        department.id
                    )
                )
            }
            else -> {
                val onDateChanged = owner as Function2<Any?, Any?, Any?>
                val attribute = item as Date
                // A null date update is dropped without calling the callback. Otherwise, the
                // callback gets the attribute key and a DateValue built from the year, month and
                // day.
                val dateUpdate = p1 as ComponentDateValue?
                if (dateUpdate != null) {
                    onDateChanged.invoke(
                        attribute.key,
                        DateValue(
                            dateUpdate.year,
                            dateUpdate.month,
                            dateUpdate.day,
                        ),
                    )
                }
            }
        }
        return Unit
    }
}
