/*
 * A kind-selected callback whose two roles are unrelated. Kind 0 turns a Shadow into a three-entry
 * list for saved state, using the given SaverScope. Any other kind builds
 * DefaultTenantAccountRepository on top of the remote data source taken from a Koin scope. The
 * casts on both arguments throw if the kind and the arguments do not match.
 */
package app.modules3

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.ColorSaver
import androidx.compose.ui.text.OffsetSaver
import androidx.compose.ui.text.save
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRepository
import org.koin.core.scope.Scope

class ShadowSaverFactory(val kind: Int) : (Any?, Any?) -> Any? {
    // Kind 0 saves a Shadow; any other kind builds the tenant account repository.
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val scope = first as SaverScope
            val shadow = second as Shadow
            with(scope) {
                // Order is color, offset, blur radius. The color and the offset go through their
                // own savers under the same scope; the blur radius is stored as the raw float.
                listOf(
                    save(value = shadow.color, saver = ColorSaver, scope = this),
                    save(value = shadow.offset, saver = OffsetSaver, scope = this),
                    shadow.blurRadius
                )
            }
        }
        else -> {
            val scope = first as Scope
            // The remote data source has to be resolvable from this scope, or get fails.
            DefaultTenantAccountRepository(scope.get<DefaultTenantAccountRemoteDataSource>())
        }
    }
}
