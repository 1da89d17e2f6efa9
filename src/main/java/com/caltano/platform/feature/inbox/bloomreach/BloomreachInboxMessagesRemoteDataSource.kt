/*
 * Bloomreach's inbox as a data source: the shared SDK-backed source over whatever MessageInboxSdk
 * it is given.
 */
package com.caltano.platform.feature.inbox.bloomreach

import com.caltano.platform.feature.inbox.data.source.MessageInboxSdkRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk

class BloomreachInboxMessagesRemoteDataSource(sdk: MessageInboxSdk) : MessageInboxSdkRemoteDataSource(sdk)
