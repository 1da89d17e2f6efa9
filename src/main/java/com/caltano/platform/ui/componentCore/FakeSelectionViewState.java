package com.caltano.platform.ui.componentCore;

import animation.ComposeSampleItemsFunction;
import animation.CashbackBalanceFunction;

import app.lambdas3.ModelStateLambda;

import app.lazygrid.CashOutStateLambda;
import app.lazygrid.PlacementLambda;
import app.lazygrid.LazyGridStateLambda;
import app.lazygrid.GridDefaultLambda;

import app.cashback.state.CashbackBalanceStateUpdate;
import app.cashback.state.CashbackBalanceStateSetTrue;
import app.cashback.state.CashbackBalanceOrRowMapper;
import app.cashback.state.CashbackBalanceLoadingUpdate;

import app.lanrarel.demo.DemoSelectionLambda;

import app.core.NoOpStringLogger;
import app.core.NoOpStringCallback;
import app.core.ObmeVoStateLambda;
import app.core.CashbackHistoryMapper;

/**
 * Preview selection states covering every combination of content (address or row), style (multiple
 * or single), selected flag and background. Each id matches its field name with the first letter
 * capitalized.
 */
public abstract class FakeSelectionViewState {
   public static final SwiftlySelectionViewState addressMultiSelectedBackground;
   public static final SwiftlySelectionViewState addressMultiSelectedNoBackground;
   public static final SwiftlySelectionViewState addressMultiDeselectedBackground;
   public static final SwiftlySelectionViewState addressMultiDeselectedNoBackground;
   public static final SwiftlySelectionViewState addressSingleSelectedBackground;
   public static final SwiftlySelectionViewState addressSingleSelectedNoBackground;
   public static final SwiftlySelectionViewState addressSingleDeselectedBackground;
   public static final SwiftlySelectionViewState addressSingleDeselectedNoBackground;
   public static final SwiftlySelectionViewState rowMultiSelectedBackground;
   public static final SwiftlySelectionViewState rowMultiSelectedNoBackground;
   public static final SwiftlySelectionViewState rowMultiDeselectedBackground;
   public static final SwiftlySelectionViewState rowMultiDeselectedNoBackground;
   public static final SwiftlySelectionViewState rowSingleSelectedBackground;
   public static final SwiftlySelectionViewState rowSingleSelectedNoBackground;
   public static final SwiftlySelectionViewState rowSingleDeselectedBackground;
   public static final SwiftlySelectionViewState rowSingleDeselectedNoBackground;

   static {
      // style and selected carry over from one block to the next and are reassigned only when they
      // change, so the order of the blocks matters. A block moved without its assignments would
      // get the wrong style or flag.
      String id = "AddressMultiSelectedBackground";
      SelectionStyle style = SelectionStyle.Multiple;
      boolean selected = true;
      // Each state gets its own Address wrapper around the same shared addressItem.
      SwiftlySelectionContentStyle.Address addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      // The fifth argument is true exactly for the Background variants and false for NoBackground.
      // The sixth is false in all sixteen states.
      addressMultiSelectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, new CashOutStateLambda(2));
      id = "AddressMultiSelectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressMultiSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, new CashbackBalanceFunction(3));
      id = "AddressMultiDeselectedBackground";
      selected = false;
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressMultiDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, new GridDefaultLambda(1));
      id = "AddressMultiDeselectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressMultiDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, new ComposeSampleItemsFunction(2));
      id = "AddressSingleSelectedBackground";
      // From here the address states use Single. selected is set back to true because the previous
      // block left it false.
      style = SelectionStyle.Single;
      selected = true;
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleSelectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, new ModelStateLambda(3));
      id = "AddressSingleSelectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, new NoOpStringLogger());
      id = "AddressSingleDeselectedBackground";
      selected = false;
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, new CashbackBalanceStateUpdate(2));
      id = "AddressSingleDeselectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, new DemoSelectionLambda(1));
      id = "RowMultiSelectedBackground";
      // Style returns to Multiple and selected to true for the first row state. The row blocks
      // repeat the address pattern with withSubtitleRow as content.
      style = SelectionStyle.Multiple;
      selected = true;
      SwiftlySelectionContentStyle.Row rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowMultiSelectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, new CashbackBalanceStateSetTrue(1));
      id = "RowMultiSelectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowMultiSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, new PlacementLambda(1));
      id = "RowMultiDeselectedBackground";
      selected = false;
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowMultiDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, new NoOpStringCallback());
      id = "RowMultiDeselectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowMultiDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, new ObmeVoStateLambda(0));
      id = "RowSingleSelectedBackground";
      // This is the same reset as for the address states, now for the single-selection rows.
      style = SelectionStyle.Single;
      selected = true;
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowSingleSelectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, new CashbackBalanceOrRowMapper(1));
      id = "RowSingleSelectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowSingleSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, new LazyGridStateLambda(1));
      id = "RowSingleDeselectedBackground";
      selected = false;
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowSingleDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, new CashbackHistoryMapper(0));
      id = "RowSingleDeselectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.withSubtitleRow);
      rowSingleDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, new CashbackBalanceLoadingUpdate(1));
      id = "Skeleton";
      SwiftlySelectionViewState.Companion.skeleton(id);
   }
}
