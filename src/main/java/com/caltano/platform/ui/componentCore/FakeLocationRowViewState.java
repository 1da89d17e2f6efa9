/*
 * Defines four sample location rows as static fields, set once in the static initializer. They
 * differ in address length, distance text, tap handler and the type of the address argument.
 */
package com.caltano.platform.ui.componentCore;

import app.koin.lambda.LocationRowLogLambda;

import com.caltano.platform.resources.SemanticText;

public abstract class FakeLocationRowViewState {
   public static final SwiftlyLocationRowViewState tapActionLocationRow;
   public static final SwiftlyLocationRowViewState shortLocationRow;
   public static final SwiftlyLocationRowViewState longLocationRow;
   public static final SwiftlyLocationRowViewState deprecatedLocationRow;

   static {
      String id = "Tap Action";
      SemanticText.Raw address = new SemanticText.Raw("123 Sample Ave & Example Rd");
      // The tap handler is supplied here; the rows below pass none.
      tapActionLocationRow = new SwiftlyLocationRowViewState(id, address, "1.09 mi", new LocationRowLogLambda(2));
      shortLocationRow = new SwiftlyLocationRowViewState("Short", new SemanticText.Raw("123 Sample Ave & Example Rd"), "1.09 mi", null);
      // The longer address and the wider distance string give a row whose text is much longer than
      // the others.
      longLocationRow = new SwiftlyLocationRowViewState("Long", new SemanticText.Raw("123 Sample Ave & Example Rd 456 Demo Ln & Test Way 123 Sample Ave & Example Rd 123 Sample Ave & Example Rd"), "10,000.09 mi", null);
      // The address goes in as a plain String rather than SemanticText.Raw, so a constructor
      // overload that takes a String is used.
      deprecatedLocationRow = new SwiftlyLocationRowViewState("Deprecated", "123 Sample Ave & Example Rd", "1.09 mi", null);
   }
}
