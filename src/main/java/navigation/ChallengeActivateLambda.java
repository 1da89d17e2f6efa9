/*
 * Click callback that forwards an activate-challenge intent to the challenge details view model
 * inside the composite view model, then returns Unit.
 */
package navigation;

import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsIntent$OnChallengeActivateSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeActivateLambda implements Function0 {
    public final AndroidChallengeDetailsCompositeViewModel viewModel;

    @Override
    public final Object invoke() {
        AndroidChallengeDetailsCompositeViewModel androidChallengeDetailsCompositeViewModel = this.viewModel;
        // The intent is a shared singleton, so every invocation sends the same instance.
        androidChallengeDetailsCompositeViewModel.challengeDetailsViewModel.onIntent(ChallengeDetailsIntent$OnChallengeActivateSelected.INSTANCE);
        return Unit.INSTANCE;
    }

        public ChallengeActivateLambda(AndroidChallengeDetailsCompositeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
