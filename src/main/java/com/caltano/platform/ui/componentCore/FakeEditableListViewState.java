/*
 * Assembles sample editable-list states for a cart, an old shopping list and a shopping list, each
 * in an expanded and a collapsed form. Two swipe-action lists and three item lists are built first
 * and then passed into the six list states, so every state shares the same action objects and the
 * cart, old-list or shopping-list items of its kind. Static fields initialise from top to bottom,
 * so the lists must stay declared above the list states; moved below, they would still be null
 * when the states are constructed. Expanded and collapsed variants differ only by their label,
 * headline arrow, fourth argument and lambda.
 */
package com.caltano.platform.ui.componentCore;

import app.bannerlist.koin.NavigationRouterFactoryFunction;
import bannerlist.BlockSwipeActionFunction;
import bannerlist.ShareSwipeActionFunction;

import cart.CartExpandedLambda;
import cart.CartCollapsedLambda;
import cart.OldShoppingListExpandedLambda;
import demo.OldShoppingListCollapsedLambda;
import shoppinglist.ShoppingListExpandedLambda;
import shoppinglist.ShoppingListCollapsedLambda;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.resources.images.SemanticIcon;

import java.util.List;

import kotlin.collections.CollectionsKt;

import core.RefreshSwipeActionLambda;

import util.UuidGenerator;

public abstract class FakeEditableListViewState {

    /**
     * Right-swipe actions, both using the fail colour pair; each id is produced by
     * UuidGenerator.generate while the class is being loaded.
     */
    public static final List swipeActionsDelete = CollectionsKt.K(
        new SwiftlySwipeActionViewState[]{
            new SwiftlySwipeActionViewState(
                UuidGenerator.generate("randomUUID(...)", "toString(...)")/* id */,
                "Delete",
                SemanticIcon.Delete,
                SemanticColor.AdditionalOnFail,
                SemanticColor.AdditionalFail,
                new NavigationRouterFactoryFunction(1),
                SwiftlySwipeActionDirection.Right
            ),
            new SwiftlySwipeActionViewState(
                UuidGenerator.generate("randomUUID(...)", "toString(...)")/* id */,
                "Block",
                SemanticIcon.Xmark,
                SemanticColor.AdditionalOnFail,
                SemanticColor.AdditionalFail,
                new BlockSwipeActionFunction(1),
                SwiftlySwipeActionDirection.Right
            )
        }
    );

    /**
     * Left-swipe actions using the success colour pair; Refresh gets a RefreshSwipeActionLambda,
     * while the other actions here get numbered function objects.
     */
    public static final List swipeActionsShare = CollectionsKt.K(
        new SwiftlySwipeActionViewState[]{
            new SwiftlySwipeActionViewState(
                UuidGenerator.generate("randomUUID(...)", "toString(...)")/* id */,
                "Share",
                SemanticIcon.Share,
                SemanticColor.AdditionalOnSuccess,
                SemanticColor.AdditionalSuccess,
                new ShareSwipeActionFunction(1),
                SwiftlySwipeActionDirection.Left
            ),
            new SwiftlySwipeActionViewState(
                UuidGenerator.generate("randomUUID(...)", "toString(...)")/* id */,
                "Refresh",
                SemanticIcon.Refresh,
                SemanticColor.AdditionalOnSuccess,
                SemanticColor.AdditionalSuccess,
                new RefreshSwipeActionLambda(),
                SwiftlySwipeActionDirection.Left
            )
        }
    );

    /**
     * Four items alternating the maximal and minimal builders, each labelled by its builder and a
     * sequence number.
     */
    public static final List cartItems = CollectionsKt.K(
        new SwiftlyCartItemViewState[]{
            FakeCartItemViewState.maximal("Maximal 1"),
            FakeCartItemViewState.minimal("Minimal 1"),
            FakeCartItemViewState.maximal("Maximal 2"),
            FakeCartItemViewState.minimal("Minimal 2")
        }
    );

    /**
     * Same alternating pattern, with unchecked and checked items.
     */
    public static final List oldShoppingListItems = CollectionsKt.K(
        new OldSwiftlyShoppingListItemViewState[]{
            FakeOldShoppingListItemViewState.simple("Simple 1"),
            FakeOldShoppingListItemViewState.simpleChecked("Simple Checked 1"),
            FakeOldShoppingListItemViewState.simple("Simple 2"),
            FakeOldShoppingListItemViewState.simpleChecked("Simple Checked 2")
        }
    );

    /**
     * Reuses constants from FakeShoppingListItemViewState instead of building new items: two
     * simple-SKU states and two weekly-ad states, each maximal then minimal.
     */
    public static final List shoppingListItems = CollectionsKt.K(
        new SwiftlyShoppingListItemViewState[]{
            FakeShoppingListItemViewState.skuSimpleMaximalState,
            FakeShoppingListItemViewState.skuSimpleMinimalState,
            FakeShoppingListItemViewState.skuWeeklyAdMaximalState,
            FakeShoppingListItemViewState.skuWeeklyAdMinimalState
        }
    );

    /**
     * Expanded form: up-arrow headline and a true fourth argument; the third argument is false in
     * all six states.
     */
    public static final SwiftlyEditableListViewState.Cart cartExpanded = new SwiftlyEditableListViewState.Cart(
        "Cart Expanded",
        FakeHeadlineViewState.arrowDropUpTrailingIconHeadline,
        false,
        true,
        swipeActionsDelete,
        swipeActionsShare,
        new CartExpandedLambda(2),
        cartItems
    );

    /**
     * Collapsed form: down-arrow headline and a false fourth argument; this is the only lambda
     * here constructed with an extra byte argument.
     */
    public static final SwiftlyEditableListViewState.Cart cartCollapsed = new SwiftlyEditableListViewState.Cart(
        "Cart Collapsed",
        FakeHeadlineViewState.arrowDropDownTrailingIconHeadline,
        false,
        false,
        swipeActionsDelete,
        swipeActionsShare,
        new CartCollapsedLambda(2, (byte) 0),
        cartItems
    );

    /**
     * Old shopping list states take the old item list but the same two swipe-action lists as the
     * cart.
     */
    public static final SwiftlyEditableListViewState.OldShoppingList oldShoppingListExpanded = new SwiftlyEditableListViewState.OldShoppingList(
        "Old Shopping List Expanded",
        FakeHeadlineViewState.arrowDropUpTrailingIconHeadline,
        false,
        true,
        swipeActionsDelete,
        swipeActionsShare,
        new OldShoppingListExpandedLambda(2),
        oldShoppingListItems
    );

    public static final SwiftlyEditableListViewState.OldShoppingList oldShoppingListCollapsed = new SwiftlyEditableListViewState.OldShoppingList(
        "Old Shopping List Collapsed",
        FakeHeadlineViewState.arrowDropDownTrailingIconHeadline,
        false,
        false,
        swipeActionsDelete,
        swipeActionsShare,
        new OldShoppingListCollapsedLambda(2),
        oldShoppingListItems
    );

    /**
     * Shopping list states follow the same pattern with shoppingListItems.
     */
    public static final SwiftlyEditableListViewState.ShoppingList shoppingListExpanded = new SwiftlyEditableListViewState.ShoppingList(
        "Shopping List Expanded",
        FakeHeadlineViewState.arrowDropUpTrailingIconHeadline,
        false,
        true,
        swipeActionsDelete,
        swipeActionsShare,
        new ShoppingListExpandedLambda(2),
        shoppingListItems
    );

    public static final SwiftlyEditableListViewState.ShoppingList shoppingListCollapsed = new SwiftlyEditableListViewState.ShoppingList(
        "Shopping List Collapsed",
        FakeHeadlineViewState.arrowDropDownTrailingIconHeadline,
        false,
        false,
        swipeActionsDelete,
        swipeActionsShare,
        new ShoppingListCollapsedLambda(2),
        shoppingListItems
    );
}
