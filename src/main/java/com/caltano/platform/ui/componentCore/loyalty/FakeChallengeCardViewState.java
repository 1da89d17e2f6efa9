package com.caltano.platform.ui.componentCore.loyalty;

import app.koin.lambda.LandingStateUpdater;
import app.koin.lambda.BraleVoKoinLambda;
import app.koin.lambda.AgeVerificationLogLambda;
import app.koin.lambda.LocationRowLogLambda;
import app.koin.lambda.BannerListKoinLambda;

import app.koin.RoutingKoinModuleLambda;

import com.caltano.platform.net.client.error.ErrorResponseLambda;

import com.caltano.platform.ui.componentCore.FakeButtonViewState;
import com.caltano.platform.ui.componentCore.FakeDividerViewState;
import com.caltano.platform.ui.componentCore.FakeFlagViewState;
import com.caltano.platform.ui.componentCore.FakeProgressBarViewState;

import app.lanrarel.demo.ChallengeErrorAction;
import app.lanrarel.demo.NonActivatedChallengeAction;

/**
 * Fake challenge card view states.
 */
public abstract class FakeChallengeCardViewState {
    /**
     * Mask 1024 is bit 10, the null after the flag, and the final null is the marker. Content
     * states with one argument fewer use 256 (bit 8), and those with one extra lambda use 512 (bit
     * 9), so the mask follows where that null sits.
     */
    public static final SwiftlyChallengeCardViewState.Content.Active activeState = new SwiftlyChallengeCardViewState.Content.Active(
            "Active",
            "https://picsum.photos/160",
            "Brand Name",
            "Challenge Title",
            "Challenge Description",
            new LandingStateUpdater(3),
            FakeProgressBarViewState.progressBar,
            "Status",
            FakeDividerViewState.divider,
            FakeFlagViewState.flag,
            null,
            // Kotlin default-argument mask and marker
            1024,
            null
    );

    static {
        // The states in this block are constructed during class initialization but stored in no
        // field, and only activeState and skeletonState are exposed. Building them still forces
        // FakeButtonViewState, FakeFlagViewState and the other referenced classes to initialize.
        new SwiftlyChallengeCardViewState.Content.Activating(
                "Activating",
                "https://picsum.photos/160",
                "Brand Name",
                "Challenge Title",
                "Challenge Description",
                new BraleVoKoinLambda(4),
                FakeButtonViewState.activatingButton,
                FakeFlagViewState.flag,
                null,
                256,
                null
        );

        // Unlike activeState, this passes the progress bar wrapped in
        // SwiftlyChallengeStatusStyle.ProgressBar, with the same argument count and mask 1024.
        new SwiftlyChallengeCardViewState.Content.Complete(
                "Complete",
                "https://picsum.photos/160",
                "Brand Name",
                "Challenge Title",
                "Challenge Description",
                new AgeVerificationLogLambda(2),
                new SwiftlyChallengeStatusStyle.ProgressBar(FakeProgressBarViewState.progressBar),
                "Status",
                FakeDividerViewState.divider,
                FakeFlagViewState.flag,
                null,
                1024,
                null
        );

        new SwiftlyChallengeCardViewState.Content.Disabled(
                "Disabled",
                "https://picsum.photos/160",
                "Brand Name",
                "Challenge Title",
                "Challenge Description",
                new LocationRowLogLambda(3),
                FakeButtonViewState.disabledButton,
                FakeFlagViewState.flag,
                null,
                256,
                null
        );

        // The extra lambda sits between the button and the flag. That moves the defaulted null to
        // index 9 and the mask to 512.
        new SwiftlyChallengeCardViewState.Content.Error(
                "Error",
                "https://picsum.photos/160",
                "Brand Name",
                "Challenge Title",
                "Challenge Description",
                new ChallengeErrorAction(1),
                FakeButtonViewState.errorButton,
                new BannerListKoinLambda(3),
                FakeFlagViewState.flag,
                null,
                512,
                null
        );

        new SwiftlyChallengeCardViewState.Content.Expired(
                "Expired",
                "https://picsum.photos/160",
                "Brand Name",
                "Challenge Title",
                "Challenge Description",
                new RoutingKoinModuleLambda(2),
                FakeButtonViewState.disabledButton,
                FakeFlagViewState.flag,
                null,
                256,
                null
        );

        new SwiftlyChallengeCardViewState.Content.NonActivated(
                "NonActivated",
                "https://picsum.photos/160",
                "Brand Name",
                "Challenge Title",
                "Challenge Description",
                new NonActivatedChallengeAction(3),
                FakeButtonViewState.nonActivatedButton,
                new ErrorResponseLambda(3),
                FakeFlagViewState.flag,
                null,
                512,
                null
        );
    }

    public static final SwiftlyChallengeCardViewState.Skeleton skeletonState = new SwiftlyChallengeCardViewState.Skeleton(
            "Skeleton"
    );
}
