/*
 * Forwards a back press to the challenge details view model through a zero-argument callback that
 * returns Unit.
 */
package app.lambdas.loyalty;

import com.caltano.platform.framework.mvi.CommonIntent$OnBackPressed;
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
  public final DefaultChallengeDetailsViewModel viewModel;

  public BackPressHandler(DefaultChallengeDetailsViewModel defaultChallengeDetailsViewModel) {
    this.viewModel = defaultChallengeDetailsViewModel;
  }

  @Override
  public final Object invoke() {
    // Sends the shared back-pressed intent singleton, and the view model's onIntent decides what
    // the back press does.
    this.viewModel.onIntent(CommonIntent$OnBackPressed.INSTANCE);
    return Unit.INSTANCE;
  }
}
