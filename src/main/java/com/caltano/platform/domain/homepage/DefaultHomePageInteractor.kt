/*
 * Passes the home page request for a store straight to the data source, with a null store id
 * handed on as it is.
 */
package com.caltano.platform.domain.homepage

import com.caltano.platform.data.homepage.DefaultHomePageDataSource
import com.caltano.platform.data.homepage.HomePageDto
import com.caltano.platform.framework.outcome.Outcome

/** The home page's content for the shopper's store. */
class DefaultHomePageInteractor(private val dataSource: DefaultHomePageDataSource) {
    suspend fun getHomePage(storeId: String?): Outcome<HomePageDto> = dataSource.getHomePage(storeId)
}
