/*
 * Koin definition that builds a DefaultShoppersAddressApi from one dependency, resolved by type
 * and passed as address.
 */
package app.priretix.di

import com.caltano.platform.data.priretix.DefaultShoppersAddressApi
import org.koin.core.definition.Definition

val DefaultShoppersAddressApiDefinition: Definition<DefaultShoppersAddressApi> =
    {
        DefaultShoppersAddressApi(address = get())
    }
