/*
 * Re-runs the Android code verification screen: invoke takes the Composer, calls
 * CodeVerificationScreenAndroid with the held AndroidCodeVerificationViewModel, and returns Unit.
 */
package app.compose.identity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.codeverification.CodeVerificationScreenAndroidKt;
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeVerificationScreenAndroidLambda implements Function2 {
    public final AndroidCodeVerificationViewModel $viewModel;

    public CodeVerificationScreenAndroidLambda(AndroidCodeVerificationViewModel androidCodeVerificationViewModel, int i) {
        this.$viewModel = androidCodeVerificationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are always updateChangedFlags(1). The int passed to the constructor is not
        // stored and cannot change them.
        CodeVerificationScreenAndroidKt.CodeVerificationScreenAndroid(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
