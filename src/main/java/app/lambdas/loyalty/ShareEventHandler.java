/*
 * Logs a challenge-details share analytics event when invoked. The event is built from the model
 * state captured at construction and sent through the view model's analytics service.
 */
package app.lambdas.loyalty;

import com.caltano.platform.domain.loyalty.models.challenges.Challenge;
import com.caltano.platform.framework.log.ChallengeDetailsShare;
import com.caltano.platform.ui.loyalty.challenges.AnalyticExtKt;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState;
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareEventHandler implements Function0 {
  public final ChallengeDetailsModelState modelState;
  public final DefaultChallengeDetailsViewModel viewModel;

  public ShareEventHandler(DefaultChallengeDetailsViewModel defaultChallengeDetailsViewModel, ChallengeDetailsModelState challengeDetailsModelState) {
    this.viewModel = defaultChallengeDetailsViewModel;
    this.modelState = challengeDetailsModelState;
  }

  @Override
  public final Object invoke() {
    ChallengeDetailsModelState state;
    Challenge challenge;
    // Sends the promo uid and the analytics value of the challenge type. When the captured model
    // state has no challenge, the type argument is passed as null rather than the call failing.
    this.viewModel.services.analytics.logEvent(new ChallengeDetailsShare((state = this.modelState).promoUid,
        (challenge = state.challenge) != null ? AnalyticExtKt.toAnalyticsValue(challenge.type) : null));
    return Unit.INSTANCE;
  }
}
