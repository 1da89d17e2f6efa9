package app.privivan.di;

import com.caltano.platform.privivan.DefaultAndroidPrivivanSdk;
import com.caltano.platform.privivan.PrivivanSdk;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class PrivivanSdkResolver implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        // The value fetched from the scope is cast to DefaultAndroidPrivivanSdk, so any other
        // implementation fails here with ClassCastException.
        return (DefaultAndroidPrivivanSdk) scope.get(JvmClassMappingKt.getKotlinClass(PrivivanSdk.class), null, null);
    }
}
