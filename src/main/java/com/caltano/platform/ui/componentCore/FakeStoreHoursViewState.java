/*
 * Builds fixed sample store-hours view states, each a SwiftlyStoreHoursViewState made from a name,
 * a MultiLineLargeLabel row, a StoreStatus, a seven-day list and a trailing boolean. Two shared
 * day lists feed them: standardDays backs the four Extant states and annotatedDays backs the two
 * Annotated ones. The states vary by open or closed status text and color, by See or Hide row text
 * with its arrow, and by which day list they carry. All of them are static constants, built once
 * when the class initializes and then reused by every reader.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.color.SemanticColor;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.core.IgnoreStringAction;

/**
 * Fake store hours view states.
 */
public abstract class FakeStoreHoursViewState {
    /**
     * Seven entries run from Mon to Sun, each with a day label, an hours string, a flag and a null
     * fourth argument, and only Thu sets the flag to true. The hours are 6:00 AM to 9:00 PM on
     * Mon, 6:00 AM to 10:00 PM from Tue to Fri, 10:00 AM to 9:00 PM on Sat and 11:00 AM to 10:00
     * PM on Sun. This list must stay above the states, because static fields initialize in source
     * order and a state declared earlier would capture null here. Four states hold this one
     * instance, so any change to it shows in all four.
     */
    public static final List<StoreHoursDayInfo> standardDays = CollectionsKt.listOf(
            new StoreHoursDayInfo(
                    "Mon",
                    "6:00 AM - 9:00 PM",
                    false,
                    null
            ),
            new StoreHoursDayInfo(
                    "Tue",
                    "6:00 AM - 10:00 PM",
                    false,
                    null
            ),
            new StoreHoursDayInfo(
                    "Wed",
                    "6:00 AM - 10:00 PM",
                    false,
                    null
            ),
            new StoreHoursDayInfo(
                    "Thu",
                    "6:00 AM - 10:00 PM",
                    true,
                    null
            ),
            new StoreHoursDayInfo(
                    "Fri",
                    "6:00 AM - 10:00 PM",
                    false,
                    null
            ),
            new StoreHoursDayInfo(
                    "Sat",
                    "10:00 AM - 9:00 PM",
                    false,
                    null
            ),
            new StoreHoursDayInfo(
                    "Sun",
                    "11:00 AM - 10:00 PM",
                    false,
                    null
            )
    );

    /**
     * The days, hours and flags are the same as in standardDays, and only the fourth argument
     * changes. Tue gets a SemanticText.Raw of Festival Day and Thu one of Special Hours, so Thu
     * carries both the true flag and a note, while Tue has a note without the flag. Every other
     * day keeps null. Like standardDays, this list must be declared before annotatedOpen and
     * annotatedClosed, which both hold this single instance.
     */
    public static final List<StoreHoursDayInfo> annotatedDays = CollectionsKt.listOf(
        new StoreHoursDayInfo(
                "Mon",
                "6:00 AM - 9:00 PM",
                false,
                null
        ),
        new StoreHoursDayInfo(
                "Tue",
                "6:00 AM - 10:00 PM",
                false,
                new SemanticText.Raw("Festival Day")
        ),
        new StoreHoursDayInfo(
                "Wed",
                "6:00 AM - 10:00 PM",
                false,
                null
        ),
        new StoreHoursDayInfo(
                "Thu",
                "6:00 AM - 10:00 PM",
                true,
                new SemanticText.Raw("Special Hours")
        ),
        new StoreHoursDayInfo(
                "Fri",
                "6:00 AM - 10:00 PM",
                false,
                null
        ),
        new StoreHoursDayInfo(
                "Sat",
                "10:00 AM - 9:00 PM",
                false,
                null
        ),
        new StoreHoursDayInfo(
                "Sun",
                "11:00 AM - 10:00 PM",
                false,
                null
        )
);

    /**
     * Open store hours in compact mode
     */
    public static final SwiftlyStoreHoursViewState extantCompactOpen = new SwiftlyStoreHoursViewState(
        "Extant Compact Open",
        new SwiftlyRowViewState.MultiLineLargeLabel(
            "",
            null,
            SemanticColor.LayoutOnSurfaceSecondary,
            "Store open until 10:00 PM",
            SemanticColor.AdditionalSuccess,
            "See store hours",
            SwiftlyRowArrowIcon.Down,
            false,
            (Function1) new IgnoreStringAction()
        ),
        StoreStatus.Open,
        standardDays,
        false
    );

    /**
     * Closed store hours in compact mode
     */
    public static final SwiftlyStoreHoursViewState extantCompactClosed = new SwiftlyStoreHoursViewState(
            "Extant Compact Closed",
            new SwiftlyRowViewState.MultiLineLargeLabel(
                "",
                null,
                SemanticColor.LayoutOnSurfaceSecondary,
                "Store Closed",
                SemanticColor.AdditionalFail,
                "See store hours",
                SwiftlyRowArrowIcon.Down,
                false,
                action -> Unit.INSTANCE
            ),
            StoreStatus.Closed,
            standardDays,
            false
    );

    /**
     * Open state
     */
    public static final SwiftlyStoreHoursViewState extantOpen = new SwiftlyStoreHoursViewState(
        "Extant Open",
        new SwiftlyRowViewState.MultiLineLargeLabel(
            "",
            null,
            SemanticColor.LayoutOnSurfaceSecondary,
            "Store open until 10:00 PM",
            SemanticColor.AdditionalSuccess,
            "Hide store hours",
            SwiftlyRowArrowIcon.Up,
            false,
            action -> Unit.INSTANCE
        ),
        StoreStatus.Open,
        standardDays,
        true
    );

    /**
     * Closed state
     */
    public static final SwiftlyStoreHoursViewState extantClosed = new SwiftlyStoreHoursViewState(
        "Extant Closed",
        new SwiftlyRowViewState.MultiLineLargeLabel(
            "",
            null,
            SemanticColor.LayoutOnSurfaceSecondary,
            "Store Closed",
            SemanticColor.AdditionalFail,
            "Hide store hours",
            SwiftlyRowArrowIcon.Up,
            false,
            action -> Unit.INSTANCE
        ),
        StoreStatus.Closed,
        standardDays,
        true
    );

    /**
     * Open state with annotated days
     */
    public static final SwiftlyStoreHoursViewState annotatedOpen = new SwiftlyStoreHoursViewState(
        "Annotated Open",
        new SwiftlyRowViewState.MultiLineLargeLabel(
            "",
            null,
            SemanticColor.LayoutOnSurfaceSecondary,
            "Store open until 10:00 PM",
            SemanticColor.AdditionalSuccess,
            "Hide store hours",
            SwiftlyRowArrowIcon.Up,
            false,
            action -> Unit.INSTANCE
        ),
        StoreStatus.Open,
        annotatedDays,
        true
    );

    /**
     * This mirrors annotatedOpen, with the closed status, text and color. In every state here, the
     * row label, arrow and final boolean go together: "See store hours" with Down and false, and
     * "Hide store hours" with Up and true. The status text is a
     * fixed string and is not derived from the day list.
     */
    public static final SwiftlyStoreHoursViewState annotatedClosed = new SwiftlyStoreHoursViewState(
        "Annotated Closed",
        new SwiftlyRowViewState.MultiLineLargeLabel(
            "",
            null,
            SemanticColor.LayoutOnSurfaceSecondary,
            "Store Closed",
            SemanticColor.AdditionalFail,
            "Hide store hours",
            SwiftlyRowArrowIcon.Up,
            false,
            action -> Unit.INSTANCE
        ),
        StoreStatus.Closed,
        annotatedDays,
        true
    );
}
