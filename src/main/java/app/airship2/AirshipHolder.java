/*
 * Holds one AirshipInstance in a final field, fixed when the holder is constructed.
 */
package app.airship2;

import com.urbanairship.AirshipInstance;

public final class AirshipHolder {
    public final AirshipInstance airshipInstance;

    public AirshipHolder(AirshipInstance airshipInstance) {
        this.airshipInstance = airshipInstance;
    }
}
