/*
 * Builds seventeen sample selection states as static fields, set once in the static initializer.
 * Sixteen of them cover every combination of address or row content, Multiple or Single style,
 * selected or not, and with or without background; the last is a skeleton. The locals id, style
 * and selected carry over from one construction to the next and change only where the combination
 * changes, so the order of assignments decides each state's values. Every state gets its own
 * content wrapper, but all address wrappers wrap the same addressItem.
 */
package com.caltano.platform.ui.componentCore;

import app.lazygrid.CashOutStateLambda;
import app.lazygrid.PlacementLambda;
import app.lazygrid.LazyGridStateLambda;
import app.lazygrid.GridDefaultLambda;

import app.core.NoOpStringLogger;
import app.core.NoOpStringCallback;

import kotlin.Unit;

public abstract class FakeSelectionViewState {
   /**
    * Field names spell out the combination in this order: content, style, selected state,
    * background.
    */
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
   public static final SwiftlySelectionViewState skeleton;

   static {
      // The block walks address before row, Multiple before Single, selected before deselected,
      // and background before none. That is why each local changes only at those boundaries.
      String id = "AddressMultiSelectedBackground";
      SelectionStyle style = SelectionStyle.Multiple;
      boolean selected = true;
      // A fresh Address wrapper is built for each state around the shared
      // FakeAddressItemViewState.addressItem.
      SwiftlySelectionContentStyle.Address addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      // The fifth argument is true exactly for the Background states and false for the
      // NoBackground ones; the sixth is false in all sixteen. Handlers vary: some are instances of
      // named classes built with an integer argument, others are lambdas returning Unit.INSTANCE.
      addressMultiSelectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, new CashOutStateLambda(2));
      id = "AddressMultiSelectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressMultiSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, tapped -> Unit.INSTANCE);
      id = "AddressMultiDeselectedBackground";
      // selected flips to false here and stays false until the Single block sets it back to true;
      // style remains Multiple.
      selected = false;
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressMultiDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, new GridDefaultLambda(1));
      id = "AddressMultiDeselectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressMultiDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, tapped -> Unit.INSTANCE);
      id = "AddressSingleSelectedBackground";
      // Both style and selected are set here because the previous block left selected false.
      style = SelectionStyle.Single;
      selected = true;
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleSelectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, tapped -> Unit.INSTANCE);
      id = "AddressSingleSelectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, new NoOpStringLogger());
      id = "AddressSingleDeselectedBackground";
      selected = false;
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, true, false, tapped -> Unit.INSTANCE);
      id = "AddressSingleDeselectedNoBackground";
      addressContent = new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.addressItem);
      addressSingleDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, addressContent, false, false, tapped -> Unit.INSTANCE);
      id = "RowMultiSelectedBackground";
      // The row section resets style and selected to Multiple and true, since the address section
      // ended on Single and false.
      style = SelectionStyle.Multiple;
      selected = true;
      // Row content comes from FakeRowViewState through its INSTANCE field, with getWithSubtitle()
      // called once per state.
      SwiftlySelectionContentStyle.Row rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowMultiSelectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, tapped -> Unit.INSTANCE);
      id = "RowMultiSelectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowMultiSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, new PlacementLambda(1));
      id = "RowMultiDeselectedBackground";
      selected = false;
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowMultiDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, new NoOpStringCallback());
      id = "RowMultiDeselectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowMultiDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, tapped -> Unit.INSTANCE);
      id = "RowSingleSelectedBackground";
      // This follows the same pattern as the address Single block: the style changes and selected
      // is set back to true.
      style = SelectionStyle.Single;
      selected = true;
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowSingleSelectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, tapped -> Unit.INSTANCE);
      id = "RowSingleSelectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowSingleSelectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, new LazyGridStateLambda(1));
      id = "RowSingleDeselectedBackground";
      selected = false;
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowSingleDeselectedBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, true, false, tapped -> Unit.INSTANCE);
      id = "RowSingleDeselectedNoBackground";
      rowContent = new SwiftlySelectionContentStyle.Row(FakeRowViewState.INSTANCE.getWithSubtitle());
      rowSingleDeselectedNoBackground = new SwiftlySelectionViewState(id, style, selected, rowContent, false, false, tapped -> Unit.INSTANCE);
      id = "Skeleton";
      // The skeleton is built by the companion factory from its id alone, with no style, selection
      // or content.
      skeleton = SwiftlySelectionViewState.Companion.skeleton(id);
   }
}
