/*
 * For kind 0 it reports the app's current theme as "light" or "dark", derived from the night-mode
 * bits of the context's configuration and logged at Info; any other kind formats a field of an
 * embedded view into a parenthesised label.
 */
package app.runtime;

import android.content.res.Configuration;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.util.SlogKt;
import com.caltano.platform.util.theme.DisplayTheme;
import com.urbanairship.embedded.AirshipEmbeddedView;

import app.logging.MessageFormatter2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ThemeNameProvider implements Function0 {
  public final Object target;
  public final int kind;

  public ThemeNameProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object invoke() {
    switch (kind) {
      default:
        AirshipEmbeddedView embeddedView = (AirshipEmbeddedView) target;
        // A field value of abc yields "(embeddedId: 'abc')".
        return MessageFormatter2.concat("(embeddedId: '", embeddedView.g, "')");
      case 0:
        DefaultAnalyticsCoordinator coordinator = (DefaultAnalyticsCoordinator) target;
        Configuration config = coordinator.contextHolder.context.getResources().getConfiguration();
        // Night-mode bits of the UI mode
        int uiMode = config.uiMode & 48;
        DisplayTheme theme;
        // The masked value is 16 (Configuration.UI_MODE_NIGHT_NO), 32 (UI_MODE_NIGHT_YES) or 0
        // when undefined; for example uiMode 0x21 masks to 32 and selects Dark.
        switch (uiMode) {
          case 16:
            theme = DisplayTheme.Light;
            Logger lightLogger = SlogKt.getLogger();
            String lightTag = lightLogger.tag;

            // compareTo above zero means the minimum severity is stricter than Info, so nothing is
            // logged in that branch.
            if (lightLogger.config.getMinSeverity().compareTo(Severity.Info) > 0) {
            } else {
              lightLogger.processLog(Severity.Info, lightTag, null, "Theme: Light");
            }

            break;
          case 32:
            theme = DisplayTheme.Dark;
            Logger darkLogger = SlogKt.getLogger();
            String darkTag = darkLogger.tag;

            if (darkLogger.config.getMinSeverity().compareTo(Severity.Info) > 0) {
            } else {
              darkLogger.processLog(Severity.Info, darkTag, null, "Theme: Dark");
            }

            break;
          // Undefined or unexpected night bits fall back to Light, logged with a Default marker to
          // tell it apart from an explicit light setting.
          default:
            theme = DisplayTheme.Light;
            Logger defaultLogger = SlogKt.getLogger();
            String defaultTag = defaultLogger.tag;

            if (defaultLogger.config.getMinSeverity().compareTo(Severity.Info) > 0) {
            } else {
              defaultLogger.processLog(Severity.Info, defaultTag, null, "Theme: Light (Default)");
            }

            break;
        }

        // The returned name depends on the enum's ordinal, so reordering DisplayTheme constants
        // would change it; an ordinal above 1 throws NoWhenBranchMatchedException.
        switch (theme.ordinal()) {
          case 0:
            return "light";
          case 1:
            return "dark";
          default:
            throw new NoWhenBranchMatchedException();
        }
    }
  }
}
