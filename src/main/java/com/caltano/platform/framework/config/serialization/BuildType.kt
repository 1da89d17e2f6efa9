package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.PackageConfiguration
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.config.TenantConfiguration

/** Internal builds are the ones the package marks internal; every other build is a store build. */
fun getBuildType(
    tenantConfiguration: TenantConfiguration,
    packageConfiguration: PackageConfiguration,
): SwiftlyBuildType =
    if (packageConfiguration.isInternalBuild) SwiftlyBuildType.Internal else SwiftlyBuildType.Store
