/*
 * Returns, by kind, either SemanticIcon.create() (kind 0) or the Rewards vertical-list
 * createDefault() (any other kind), calling the factory on every invoke.
 */
package app.homepage.factories;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class SemanticIconOrRewardsFactory implements Function0 {
    public final int kind;

    public SemanticIconOrRewardsFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SemanticIcon.create();
            default:
                return SwiftlyVerticalListViewState.Rewards.createDefault();
        }
    }
}
