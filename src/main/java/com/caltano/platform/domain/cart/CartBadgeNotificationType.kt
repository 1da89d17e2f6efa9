package com.caltano.platform.domain.cart

import com.caltano.platform.util.badgenotificationchannel.BadgeNotificationType

/** The cart's item count on its tab. */
object CartBadgeNotificationType : BadgeNotificationType
