/*
 * Maps a locale string to a RemoteDataInfo for the contact source. The result carries the captured
 * URI text and contact id, so each contact needs its own instance.
 */
package app.remotedata;

import android.net.Uri;

import com.urbanairship.remotedata.RemoteDataInfo;
import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.jvm.functions.Function1;

public final class ContactRemoteDataInfoFactory implements Function1 {
    public final Uri uri;
    public final String contactId;

    public ContactRemoteDataInfoFactory(Uri uri, String str) {
        this.uri = uri;
        this.contactId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String contactId = this.contactId;
        Uri uri = this.uri;
        String locale = (String) obj;
        // A null URI becomes the text "null" through String.valueOf. Unlike the app variant, the
        // contact id fills the fourth argument.
        return new RemoteDataInfo(String.valueOf(uri), locale, RemoteDataSource.CONTACT, contactId);
    }
}
