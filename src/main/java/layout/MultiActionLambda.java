/*
 * A single-argument function with four behaviors chosen by kind. Kind 0 tests whether a captured
 * collection contains the argument. Kind 1 passes a content response to a captured home-page data
 * source. Kind 2 throws an exception built from the argument. Any other kind is a
 * disposable-effect body that starts the toolbar provider's e and returns its onDispose handle.
 * The kind decides how target and the argument are cast, so a mismatched target fails only when
 * invoked.
 */
package layout;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$10$lambda$9$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import animation.ThrowableFactory;

import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource;
import com.caltano.platform.swiftlyservice.homepage.model.ContentResponse;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Collection) this.target).contains(obj));
            case 1:
                return DefaultHomePageDataSource.handleContentResponse((DefaultHomePageDataSource) this.target, (ContentResponse) obj);
            case 2:
                // This kind never returns normally; the throwable built from the argument
                // propagates to whoever invoked the function.
                throw ThrowableFactory.create(obj);
            default:
                AndroidTextContextMenuToolbarProvider toolbarProvider = (AndroidTextContextMenuToolbarProvider) this.target;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // e is started when the effect enters composition, and the returned handle is what
                // the effect runtime runs on disposal.
                toolbarProvider.e.start();
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$10$lambda$9$$inlined$onDispose$1(toolbarProvider);
        }
    }
}
