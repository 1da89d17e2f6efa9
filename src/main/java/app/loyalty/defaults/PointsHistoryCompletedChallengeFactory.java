/*
 * Supplier that hands back PointsHistoryCompletedChallenge.lazyValue whenever invoked, leaving
 * creation of the value to that method.
 */
package app.loyalty.defaults;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryCompletedChallenge;

import kotlin.jvm.functions.Function0;

public final class PointsHistoryCompletedChallengeFactory implements Function0 {
    @Override
    public final Object invoke() {
        return PointsHistoryCompletedChallenge.lazyValue();
    }
}
