/*
 * Computes (hash + magic) * prime in wrapping int arithmetic; for example, hash 10, magic 3 and
 * prime 31 give 403.
 */
package app.core;

import com.caltano.platform.resources.SemanticText;

public abstract class SemanticTextHasher {
  public static int combineHash(SemanticText semanticText, int magic, int prime) {
    return (semanticText.hashCode() + magic) * prime;
  }
}
