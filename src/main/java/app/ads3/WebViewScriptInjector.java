/*
 * Defers one of two actions, chosen by kind. Kind 0 passes a banner ad's payload to a callback.
 * Any other kind installs a window.webkit object in a WebView that maps each message handler name
 * to the same-named window property. The meaning of target and argument depends on kind, so the
 * caller must pair them to match, or the casts throw ClassCastException.
 */
package app.ads3;

import android.webkit.WebView;

import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;
import com.caltano.platform.privivan.model.BannerAd;

import app.webview2.WebViewEvaluationCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewScriptInjector implements Function0 {
   public final int kind;
   public final Object target;
   public final Object argument;

   public WebViewScriptInjector(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         // Here target must be a Function1 and argument a BannerAd.
         case 0:
            Function1 callback = (Function1)this.target;
            callback.invoke(((BannerAd)this.argument).payload);
            return Unit.INSTANCE;
         default:
            // Every kind other than 0, negative ones included, comes here; target must be the view
            // state and argument the WebView.
            SwiftlyWebViewComponentViewState viewState = (SwiftlyWebViewComponentViewState)this.target;
            WebView webView = (WebView)this.argument;
            SwiftlyWebViewComponentViewState.MessageHandler handler = viewState.messageHandler;
            // With no message handler, nothing is evaluated and the WebView is left as it was.
            if(handler != null) {
               Iterable names = (Iterable)handler.names;
               // The list is presized to the names count when names is a Collection, and to 10
               // otherwise.
               Collection scripts = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10)));
               Iterator iterator = names.iterator();

               // Exposes each handler name as window.webkit.messageHandlers.<name>
               while(iterator.hasNext()) {
                  String name = (String)iterator.next();
                  scripts.add(name + ": window." + name);
               }

               // For names ["a", "b"] the script is "window.webkit = { messageHandlers: { a:
               // window.a,b: window.b} }". The -1 limit keeps every entry, and an empty name list
               // yields an empty messageHandlers object.
               webView.evaluateJavascript("window.webkit = { messageHandlers: { " + CollectionsKt.joinToString((Iterable)scripts, ",", "", "", -1, "...", null) + "} }", new WebViewEvaluationCallback());
            }

            return Unit.INSTANCE;
      }
   }
}
