// Stand-in for maps-compose (com.google.maps.android:maps-compose) together with the map renderer
// that Google Play services supplies on a device. The registry serves play-services-maps, whose
// model classes (LatLng, LatLngBounds, CameraPosition, Marker, CameraUpdate) are used as they are,
// but no usable maps-compose, and without Play services a real map neither starts nor draws (as
// under Robolectric). Only the members the app calls: the map is a plain box, each marker is its
// title (or its tag) as a clickable text that opens its info window, and the camera state keeps
// the position that the camera updates move it to. No tiles, no gestures, no animation.
package com.google.maps.android.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import java.lang.reflect.Proxy

/** What the map shows: only the settings the app passes are kept. */
data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f,
)

/** The map's controls; the stand-in draws none of them. */
data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)

/** A marker's place on the map. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/** Where the camera looks; [move] and [animate] apply a camera update at once. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    fun move(update: CameraUpdate) {
        position = (ObjectWrapper.unwrap<Any?>(update.zza()) as CameraMove).applyTo(position)
    }

    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) = move(update)
}

/**
 * Kept with remember, so the position is lost when the activity is recreated, unlike maps-compose,
 * whose rememberCameraPositionState keeps it through rememberSaveable.
 */
@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

/** The map: a box holding the markers. */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: (LatLng) -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    StandInRenderer.install()
    // A click anywhere on the box hands onMapClick the camera's target, unlike maps-compose, which
    // passes the point that was tapped on the map.
    Box(modifier.clickable { onMapClick(cameraPositionState.position.target) }) {
        Column { content() }
    }
}

/**
 * A marker drawn as its title; clicking it calls [onClick] and, unless that returns true, opens
 * its info window ([content]); clicking the open window calls [onInfoWindowClick], clicking the
 * marker again closes it.
 */
@Composable
fun MarkerInfoWindow(
    state: MarkerState = remember { MarkerState() },
    title: String? = null,
    icon: BitmapDescriptor? = null,
    tag: Any? = null,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    onInfoWindowClose: (Marker) -> Unit = {},
    content: @Composable (Marker) -> Unit = {},
) {
    var windowShown by rememberSaveable { mutableStateOf(false) }
    val marker = remember { StandInMarker() }
    marker.onHide = { windowShown = false }
    marker.standInTag = tag
    marker.standInTitle = title
    marker.standInPosition = state.position
    Column {
        BasicText(
            text = title ?: tag.toString(),
            modifier = Modifier.clickable {
                if (windowShown) {
                    windowShown = false
                    onInfoWindowClose(marker)
                } else if (!onClick(marker)) {
                    windowShown = true
                }
            },
        )
        if (windowShown) {
            Box(Modifier.clickable { onInfoWindowClick(marker) }) { content(marker) }
        }
    }
}

/** A camera update, as the stand-in renderer records it. */
private class CameraMove(val name: String, val args: List<Any?>) {
    /**
     * Unlike the Maps SDK, newLatLngBounds only centres on the bounds and keeps the current zoom
     * rather than zooming so that the bounds fit the view. zoomByWithFocus ignores its focus
     * point. The zoom is not held to the min and max zoom preferences. Updates such as scrollBy
     * leave the camera unchanged.
     */
    fun applyTo(current: CameraPosition): CameraPosition = when (name) {
        "newCameraPosition" -> args[0] as CameraPosition
        "newLatLng" -> CameraPosition(args[0] as LatLng, current.zoom, current.tilt, current.bearing)
        "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, current.tilt, current.bearing)
        "newLatLngBounds", "newLatLngBoundsWithSize" ->
            CameraPosition((args[0] as LatLngBounds).center, current.zoom, current.tilt, current.bearing)
        "zoomTo" -> CameraPosition(current.target, args[0] as Float, current.tilt, current.bearing)
        "zoomBy", "zoomByWithFocus" -> CameraPosition(current.target, current.zoom + args[0] as Float, current.tilt, current.bearing)
        "zoomIn" -> CameraPosition(current.target, current.zoom + 1, current.tilt, current.bearing)
        "zoomOut" -> CameraPosition(current.target, current.zoom - 1, current.tilt, current.bearing)
        else -> current
    }
}

/**
 * Plays the part of Play services' map renderer for the factories of play-services-maps: camera
 * updates record what they ask for, bitmap descriptors hold their bitmap.
 */
private object StandInRenderer {
    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        CameraUpdateFactory.zza(
            proxyOf<ICameraUpdateFactoryDelegate>(ICameraUpdateFactoryDelegate::class.java) { name, args ->
                ObjectWrapper.wrap(CameraMove(name, args))
            },
        )
        val descriptorFactoryType = BitmapDescriptorFactory::class.java.methods
            .single { it.name == "zza" && it.parameterCount == 1 }.parameterTypes[0]
        BitmapDescriptorFactory.zza(proxyOf(descriptorFactoryType) { _, args -> ObjectWrapper.wrap(args.first()!!) })
    }
}

/** An object of the interface [type] whose every method answers through [answer]. */
@Suppress("UNCHECKED_CAST")
private fun <T> proxyOf(type: Class<*>, answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "asBinder" -> null
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> "StandIn(${type.simpleName})"
            else -> answer(method.name, args?.toList().orEmpty())
        }
    } as T

/** A marker of the stand-in map: it keeps its own tag, title and position. */
private class StandInMarker : Marker(proxyOf(Marker::class.java.constructors.single().parameterTypes[0])) {
    var standInTag: Any? = null
    var standInTitle: String? = null
    var standInPosition: LatLng = LatLng(0.0, 0.0)
    var onHide: () -> Unit = {}

    override fun getTag(): Any? = standInTag
    override fun setTag(tag: Any?) {
        standInTag = tag
    }
    override fun getTitle(): String? = standInTitle
    override fun getPosition(): LatLng = standInPosition
    override fun hideInfoWindow() = onHide()
    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
}
