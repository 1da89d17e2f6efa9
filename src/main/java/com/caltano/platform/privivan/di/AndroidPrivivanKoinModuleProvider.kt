package com.caltano.platform.privivan.di

import com.caltano.platform.framework.config.PrivivanSdkConfig
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.privivan.PrivivanSdk

/** Builds the PrivivanSdk single from the tenant's ad config and environment. */
class AndroidPrivivanKoinModuleProvider(
    @JvmField val privivanSdkFactory: (PrivivanSdkConfig?, ServiceEnvironment) -> PrivivanSdk,
)
