/*
 * Koin definition that builds a DefaultAddressResultErrorMapper with no dependencies, so it
 * resolves nothing from the container.
 */
package app.priretix.di

import com.caltano.platform.data.priretix.DefaultAddressResultErrorMapper
import org.koin.core.definition.Definition

val DefaultAddressResultErrorMapperDefinition: Definition<DefaultAddressResultErrorMapper> =
    {
        DefaultAddressResultErrorMapper()
    }
