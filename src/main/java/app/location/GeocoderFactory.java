/*
 * Supplies a new Android Geocoder built from the wrapped geocoder's context on every invoke, so no
 * Geocoder instance is shared between calls.
 */
package app.location;

import android.location.Geocoder;

import com.caltano.platform.feature.storedirectory.data.AndroidSwiftlyGeocoder;

import kotlin.jvm.functions.Function0;

public final class GeocoderFactory implements Function0 {
  public final AndroidSwiftlyGeocoder geocoder;

  public GeocoderFactory(AndroidSwiftlyGeocoder geocoder) {
    this.geocoder = geocoder;
  }

  @Override public final Object invoke() {
    return new Geocoder(geocoder.context);
  }
}
