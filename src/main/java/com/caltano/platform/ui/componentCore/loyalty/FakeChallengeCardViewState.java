/*
 * Provides sample challenge card view states, one static constant per Content subtype plus a
 * Skeleton. Every Content state repeats the same image URL and the same brand, title and
 * description text, then adds subtype-specific parts. Those parts come from the shared fake
 * progress bar, divider, flag and button states in the componentCore package. Because they are
 * read from other classes' static fields, those classes initialize when this one first does, and
 * the same part instances are shared across cards.
 */
package com.caltano.platform.ui.componentCore.loyalty;

import app.koin.lambda.LocationRowLogLambda;

import com.caltano.platform.ui.componentCore.FakeButtonViewState;
import com.caltano.platform.ui.componentCore.FakeDividerViewState;
import com.caltano.platform.ui.componentCore.FakeFlagViewState;
import com.caltano.platform.ui.componentCore.FakeProgressBarViewState;

import kotlin.Unit;

/**
 * Fake challenge card view states.
 */
public abstract class FakeChallengeCardViewState {
    /**
     * Active takes ten arguments. After the common text comes an id callback that does nothing,
     * then the unwrapped progress bar, a Status string, the divider and the flag.
     */
    public static final SwiftlyChallengeCardViewState.Content.Active activeState = new SwiftlyChallengeCardViewState.Content.Active(
            "Active",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            id -> Unit.INSTANCE,
            FakeProgressBarViewState.progressBar,
            "Status",
            FakeDividerViewState.divider,
            FakeFlagViewState.flag
    );

    /**
     * Activating swaps the progress bar, status and divider for the single activatingButton, which
     * gives eight arguments.
     */
    public static final SwiftlyChallengeCardViewState.Content.Activating activatingState = new SwiftlyChallengeCardViewState.Content.Activating(
            "Activating",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            id -> Unit.INSTANCE,
            FakeButtonViewState.activatingButton,
            FakeFlagViewState.flag
    );

    // Unlike activeState, this passes the progress bar wrapped in
    // SwiftlyChallengeStatusStyle.ProgressBar, with the same argument count.
    public static final SwiftlyChallengeCardViewState.Content.Complete completeState = new SwiftlyChallengeCardViewState.Content.Complete(
            "Complete",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            id -> Unit.INSTANCE,
            new SwiftlyChallengeStatusStyle.ProgressBar(FakeProgressBarViewState.progressBar),
            "Status",
            FakeDividerViewState.divider,
            FakeFlagViewState.flag
    );

    /**
     * Passes a LocationRowLogLambda instance where the other Content states pass an id lambda that
     * returns Unit.INSTANCE. Otherwise it has Activating's eight-argument shape, with
     * disabledButton.
     */
    public static final SwiftlyChallengeCardViewState.Content.Disabled disabledState = new SwiftlyChallengeCardViewState.Content.Disabled(
            "Disabled",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            new LocationRowLogLambda(3),
            FakeButtonViewState.disabledButton,
            FakeFlagViewState.flag
    );

    // The extra lambda sits between the button and the flag.
    public static final SwiftlyChallengeCardViewState.Content.Error errorState = new SwiftlyChallengeCardViewState.Content.Error(
            "Error",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            id -> Unit.INSTANCE,
            FakeButtonViewState.errorButton,
            id -> Unit.INSTANCE,
            FakeFlagViewState.flag
    );

    /**
     * Shares disabledButton with disabledState, so the two differ in subtype, name and callback
     * object.
     */
    public static final SwiftlyChallengeCardViewState.Content.Expired expiredState = new SwiftlyChallengeCardViewState.Content.Expired(
            "Expired",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            id -> Unit.INSTANCE,
            FakeButtonViewState.disabledButton,
            FakeFlagViewState.flag
    );

    /**
     * Has the same nine-argument shape as errorState, with a second id lambda that does nothing
     * placed after nonActivatedButton.
     */
    public static final SwiftlyChallengeCardViewState.Content.NonActivated nonActivatedState = new SwiftlyChallengeCardViewState.Content.NonActivated(
            "NonActivated",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            id -> Unit.INSTANCE,
            FakeButtonViewState.nonActivatedButton,
            id -> Unit.INSTANCE,
            FakeFlagViewState.flag
    );

    /**
     * Skeleton is a direct subtype of SwiftlyChallengeCardViewState rather than of Content, and it
     * is built from its name alone.
     */
    public static final SwiftlyChallengeCardViewState.Skeleton skeletonState = new SwiftlyChallengeCardViewState.Skeleton(
            "Skeleton"
    );
}
