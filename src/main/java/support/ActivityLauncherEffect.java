/*
 * Body of a Compose DisposableEffect that links an activity-result registration to Compose state.
 * It builds a callback that writes into the shared result MutableState, registers that callback
 * under the key with an intent-sender contract, and stores the returned launcher in the shared
 * holder. It then returns the dispose handle built around that same holder.
 */
package support;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$8$lambda$7$$inlined$onDispose$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistry$register$3;
import androidx.activity.result.contract.ActivityResultContracts$StartIntentSenderForResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ActivityLauncherEffect implements Function1 {
    public final ActivityResultLauncherHolder launcherHolder;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContracts$StartIntentSenderForResult contract;
    public final MutableState resultState;

    public ActivityLauncherEffect(ActivityResultLauncherHolder launcherHolder, ActivityResultRegistry registry, String key, ActivityResultContracts$StartIntentSenderForResult contract, MutableState resultState) {
        this.launcherHolder = launcherHolder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.resultState = resultState;
    }

    // Registers the launcher with the registry and unregisters it when the effect is disposed.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
        // The callback wraps resultState, so results delivered for this key land in the
        // MutableState that the composition reads.
        ActivityResultStateCallback callback = new ActivityResultStateCallback(this.resultState);
        ActivityResultRegistry$register$3 launcher = this.registry.register(this.key, this.contract, callback);
        ActivityResultLauncherHolder activityResultLauncherHolder = this.launcherHolder;
        // The holder is the object shared with the surrounding composition. The dispose handle is
        // given this same holder, so disposal acts on the launcher stored here.
        activityResultLauncherHolder.a = launcher;
        return new ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$8$lambda$7$$inlined$onDispose$1(activityResultLauncherHolder);
    }
}
