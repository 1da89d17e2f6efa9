/*
 * Maps a locale string to a RemoteDataInfo for the app source, pairing it with the captured URI
 * and no contact id.
 */
package app.remotedata;

import android.net.Uri;

import com.urbanairship.remotedata.RemoteDataInfo;
import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.jvm.functions.Function1;

public final class AppRemoteDataInfoFactory implements Function1 {
    public final Uri uri;

    public AppRemoteDataInfoFactory(Uri uri) {
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri uri = this.uri;
        String locale = (String) obj;
        // String.valueOf turns a null URI into "null" instead of throwing. Locale "en-US" yields
        // the URI text, "en-US", APP and a null contact.
        return new RemoteDataInfo(String.valueOf(uri), locale, RemoteDataSource.APP, null);
    }
}
