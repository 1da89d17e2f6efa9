/*
 * Returns one of three factory results by kind: kind 0 from the image resources create, kind 1
 * from Content.create, and any other kind from the Rewards vertical-list create. The factory is
 * called again each time invoke runs.
 */
package app.homepage.factories;

import com.caltano.platform.resources.images.SwiftlyImageResources;
import com.caltano.platform.swiftlyservice.homepage.model.Content;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class ImageContentFactory implements Function0 {
    public final int kind;

    public ImageContentFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyImageResources.create();
            case 1:
                return Content.create();
            default:
                return SwiftlyVerticalListViewState.Rewards.create();
        }
    }
}
