package app.products2

import com.caltano.platform.feature.products.presentation.search.Flag
import com.urbanairship.contacts.ContactManager

/**
 * Kind 0 matches a flag against [target] by id; any other kind forwards the value to the contact manager in [target].
 */
class FlagOrContactAction(
    val target: Any,
    val kind: Int,
) : ((Any) -> Any) {

    /**
     * Kind 0 returns a Boolean, while other kinds return the contact manager's result. Callers
     * must cast the result.
     */
    override fun invoke(value: Any): Any = when (kind) {
        0 -> (value as Flag).id == (target as Flag).id
        else -> ContactManager.a(target as ContactManager, value as String)
    }
}
