/*
 * Serves two unrelated roles chosen by the variant. It is either a sample-state reducer that sets
 * the login error to invalid e-mail, or a Koin module block that registers the brand landing page
 * interactor as a singleton with DefinitionFactory(1) as its definition.
 */
package landing

import com.caltano.platform.domain.brandlandingpage.DefaultBriveTecPageInteractor
import com.caltano.platform.framework.mvi.sample.LoginError
import com.caltano.platform.framework.mvi.sample.SampleModelState
import definitions.DefinitionFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Variant 0 marks the sample state's e-mail as invalid; any other variant registers
 * [DefaultBriveTecPageInteractor] as a singleton in the given module.
 */
class BriveTecPageModule(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                val state = value as SampleModelState
                state.copy(loginError = LoginError.InvalidEmail)
            }
            else -> {
                val module = value as Module
                @Suppress("UNCHECKED_CAST")
                module.single<DefaultBriveTecPageInteractor>(
                    definition = DefinitionFactory(1) as Definition<DefaultBriveTecPageInteractor>,
                )
                // Returns Unit to fit the (Any?) -> Any? shape; the registration changes the
                // passed module in place.
                Unit
            }
        }
}
