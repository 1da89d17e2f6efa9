/*
 * Holds two sample Prop 65 warning states, built once in the static initializer. One has short,
 * distinct text values; the other fills every text argument with the same long paragraph.
 */
package com.caltano.platform.ui.componentCore;

import app.lambdas.general.CashbackLazyValueA;
import app.lambdas.general.CashbackLazyValueB;

public abstract class FakeProp65ViewState {
   public static final SwiftlyProp65ViewState minimalProp65;
   public static final SwiftlyProp65ViewState maximalProp65;

   static {
      // After the id come three text values and then a handler: a short heading, the warning
      // sentence with a placeholder code, and a web address.
      minimalProp65 = new SwiftlyProp65ViewState("Minimal", "65 Warning", "WARNING: This product can expose you to chemicals including prop_65_code, which is known to the State of California to cause cancer. For more information, visit:", "www.p65warning.ca.gov", new CashbackLazyValueA(3));
      String id = "Maximal";
      String loremIpsum = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. In odio augue, vestibulum id ipsum eleifend, tincidunt ultricies purus. Fusce ex ipsum, congue efficitur volutpat at, suscipit in nisl. In tristique purus quis diam tristique, vel posuere enim ornare. Maecenas commodo magna vitae turpis imperdiet maximus. Nunc pulvinar faucibus lectus eu lacinia. Sed odio massa, hendrerit vitae augue vel, vestibulum consectetur turpis. Nullam iaculis, purus ac pretium luctus, nisl ante tincidunt eros, nec placerat lacus tellus pharetra erat. Duis vehicula ligula vel magna faucibus maximus. Vestibulum feugiat odio massa, eu malesuada mauris pulvinar sagittis.";
      // The one loremIpsum string fills all three text positions, so every text slot shows the
      // same long paragraph. A different handler class is passed than for the minimal state.
      maximalProp65 = new SwiftlyProp65ViewState(id, loremIpsum, loremIpsum, loremIpsum, new CashbackLazyValueB(3));
   }
}
