/*
 * Emits one map marker for each entry in the store-locator view state, reading the marker list
 * from the shared mutable state each time it composes. Each marker gets its own movable group
 * keyed by its id. Inside that group it gets a remembered marker state at its coordinates, a
 * remembered click handler and a remembered pin content lambda, all handed to the composable
 * marker. A null list produces an empty group, so nothing is drawn.
 */
package app.composables.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState;
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreLocatorMarkersContent implements Function2 {
    /**
     * The value is read during composition, so replacing it recomposes this content with the new
     * marker list.
     */
    public final MutableState mapState;

    public StoreLocatorMarkersContent(MutableState mutableState) {
        this.mapState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Unless changed & 3 equals 2, the markers are emitted. Otherwise skipToGroupEnd keeps
        // what was emitted before.
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, skipFlag)) {
            List list = ((StoreLocatorMapViewState) this.mapState.getValue()).markers;
            // Null and non-null lists use different replace-group keys, so the composer treats
            // them as separate branches and does not reuse slots across them.
            if (list == null) {
                impl.startReplaceGroup(1231244860);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1231244861);
                Iterable markers = (Iterable) list;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markers, 10));
                Iterator iterator = markers.iterator();
                // One marker per entry, keyed by the marker id.
                while (iterator.hasNext()) {
                    Object[] keys = new Object[2];
                    StoreLocatorMapMarkerViewState storeLocatorMapMarkerViewState =
                            (StoreLocatorMapMarkerViewState) iterator.next();
                    // Keying the movable group by id lets a marker keep its remembered state when
                    // its position in the list changes.
                    impl.startMovableGroup(-324275192, storeLocatorMapMarkerViewState.id);
                    // Label and selection are the marker keys: when either one changes, the
                    // composable marker draws its content again to refresh the pin image.
                    keys[0] = storeLocatorMapMarkerViewState.label;
                    keys[1] = storeLocatorMapMarkerViewState.isSelected;
                    MarkerState markerState = MarkerKt.rememberMarkerState(
                            storeLocatorMapMarkerViewState.id,
                            new LatLng(storeLocatorMapMarkerViewState.latitude, storeLocatorMapMarkerViewState.longitude),
                            impl,
                            0);
                    // The click handler is rebuilt only on first composition, when the slot is
                    // empty, or when a different marker object arrives. Otherwise the remembered
                    // handler is reused.
                    boolean changedInstance = impl.changedInstance(storeLocatorMapMarkerViewState);
                    Object onClick = impl.rememberedValue();
                    if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                        onClick = new MarkerClickHandler(storeLocatorMapMarkerViewState);
                        impl.updateRememberedValue(onClick);
                    }
                    Function1 function1 = (Function1) onClick;
                    ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(
                            2089470737, new MarkerContent(storeLocatorMapMarkerViewState), impl);
                    MarkerKt.MarkerComposable_pMp3byo(keys, markerState, function1, content, impl, 0);
                    impl.endMovableGroup();
                    arrayList.add(Unit.INSTANCE);
                }
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
