/*
 * Defines the JSON shapes of the store API and maps them to domain models. Store search decodes
 * StoreSearchResponseDto and turns each store into a Store, while the details call turns one
 * StoreDto into a StoreDetailV2; both share the location and hours mappers. Defaults let absent
 * fields decode, so a missing type counts as OPEN and missing lists as empty.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.domain.store.model.DailyHours
import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.OperationalHours
import com.caltano.platform.domain.store.model.StoreDepartment
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StoreLocation
import com.caltano.platform.domain.store.model.StoreStatus
import com.caltano.platform.domain.storelocator.model.Store
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import java.time.DayOfWeek
import kotlinx.datetime.TimeZone
import kotlinx.serialization.Serializable

/** One weekday's hours as the store API sends them: day "MONDAY".., type as [DailyHoursType]. */
@Serializable
data class StoreHoursDto(
    val day: String,
    val type: String = DailyHoursType.OPEN.name,
    val open: String? = null,
    val close: String? = null,
)

/** A store department as the store API sends it. */
@Serializable
data class StoreDepartmentDto(
    val id: String,
    val name: String,
    val phone: String? = null,
    val hours: List<StoreHoursDto> = emptyList(),
)

/** A store as the store API sends it; [distanceMiles] is set in search answers only. */
@Serializable
data class StoreDto(
    val id: String,
    val number: String,
    val name: String,
    val status: String = StoreStatus.OPEN.name,
    val address: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val latitude: Double,
    val longitude: Double,
    val timeZone: String,
    val phone: String? = null,
    val hours: List<StoreHoursDto> = emptyList(),
    val departments: List<StoreDepartmentDto> = emptyList(),
    val languages: List<String> = emptyList(),
    val paymentMethods: List<String> = emptyList(),
    val amenities: List<String> = emptyList(),
    val distanceMiles: Double? = null,
)

/** The store API's answer to a store search. */
@Serializable
data class StoreSearchResponseDto(val stores: List<StoreDto>)

/**
 * Builds the weekday map. Day and type are uppercased first, so "monday" works. An unknown day
 * drops the entry, an unknown type becomes UNKNOWN, and a repeated day keeps the later entry while
 * holding its first place in the map's order.
 */
internal fun List<StoreHoursDto>.toOperationalHours(): OperationalHours {
    val hours = LinkedHashMap<DayOfWeek, DailyHours>()
    for (entry in this) {
        val day = runCatching { DayOfWeek.valueOf(entry.day.uppercase()) }.getOrNull() ?: continue
        val type = runCatching { DailyHoursType.valueOf(entry.type.uppercase()) }.getOrDefault(DailyHoursType.UNKNOWN)
        hours[day] = DailyHours(type = type, openHour = entry.open, closeHour = entry.close)
    }
    return OperationalHours(hours)
}

/**
 * TimeZone.of throws an IllegalArgumentException subtype for an unknown id, and the remote
 * source's decode catches it.
 */
internal fun StoreDto.toStoreLocation(): StoreLocation = StoreLocation(
    address = address,
    city = city,
    state = state,
    postalCode = postalCode,
    location = SwiftlyLatLong(latitude, longitude),
    timeZone = TimeZone.of(timeZone),
)

/**
 * Used for search answers, the only place the distance is present.
 */
internal fun StoreDto.toStore(): Store = Store(
    id = id,
    storeNumber = number,
    name = name,
    status = StoreStatus.fromName(status),
    storeLocation = toStoreLocation(),
    operationalHours = hours.toOperationalHours(),
    phoneNumber = phone,
    distanceInMiles = distanceMiles,
)

/**
 * Used for the details call. Department hours use the same mapper, the single phone becomes a list
 * of zero or one number, and the distance is dropped.
 */
internal fun StoreDto.toStoreDetail(): StoreDetailV2 = StoreDetailV2(
    id = id,
    storeNumber = number,
    name = name,
    status = StoreStatus.fromName(status),
    storeLocation = toStoreLocation(),
    operationalHours = hours.toOperationalHours(),
    departments = departments.map { department ->
        StoreDepartment(
            id = department.id,
            department = department.name,
            phoneNumber = department.phone,
            operationalHours = department.hours.toOperationalHours(),
        )
    },
    phoneNumbers = listOfNotNull(phone),
    languages = languages,
    paymentMethods = paymentMethods,
    amenities = amenities,
)
