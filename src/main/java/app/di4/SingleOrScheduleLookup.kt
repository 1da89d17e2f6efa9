package app.di4

import com.caltano.platform.app.CommonAppSharedKoinModuleProvider
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.storage.AutomationStoreMigrator.Converted
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores the Koin parameters and returns the provider's instance on every resolution.
 */
internal fun SharedInstanceDefinition(provider: CommonAppSharedKoinModuleProvider): Scope.(ParametersHolder) -> Any? =
    { provider.providedInstance }

// Resolves the converted schedule data for an id; every id is expected to be present.
internal fun ConvertedScheduleLookup(
    convertedById: Map<String, Converted>
): (String, AutomationScheduleData) -> AutomationScheduleData =
    { id, _ -> requireNotNull(convertedById[id]?.a) }
