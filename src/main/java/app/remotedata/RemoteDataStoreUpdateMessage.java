/*
 * Returns, when invoked, the text announcing a remote data store update for the captured
 * provider's field a.
 */
package app.remotedata;

import com.urbanairship.remotedata.RemoteDataProvider;

import kotlin.jvm.functions.Function0;

public final class RemoteDataStoreUpdateMessage implements Function0 {
    public final RemoteDataProvider provider;

    public RemoteDataStoreUpdateMessage(RemoteDataProvider remoteDataProvider) {
        this.provider = remoteDataProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RemoteDataProvider provider = this.provider;
        // Concatenation prints a null field as "null". A null provider throws NullPointerException
        // here, at first use.
        return "Updating remote data store for source " + provider.a;
    }
}
