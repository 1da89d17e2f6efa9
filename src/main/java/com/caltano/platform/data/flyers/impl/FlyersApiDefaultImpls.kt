/*
 * Forwards a flyer page request to the wrapped flyersApi, always passing null as the third
 * argument and true as the fourth.
 */
package com.caltano.platform.data.flyers.impl

internal abstract class FlyersApiDefaultImpls {
  internal companion object {
    suspend fun getSwiftlyFlyerPage(
      api: DefaultFlyersApi,
      flyerName: String,
      pageNumber: Int? = null,
    ) =
      api.flyersApi.getSwiftlyFlyerPage(flyerName, pageNumber, null, true)
  }
}
