/*
 * Concatenates the prefix, separator, label, the icon's string form and the suffix in that order,
 * and returns the builder so callers can append more.
 */
package app.core;

import com.caltano.platform.resources.images.SemanticIcon;

public abstract class StringWithIconJoiner {
  public static StringBuilder joinWithIcon(String prefix, String separator, String iconLabel, SemanticIcon icon, String suffix) {
    return new StringBuilder(prefix).append(separator).append(iconLabel).append(icon).append(suffix);
  }
}
