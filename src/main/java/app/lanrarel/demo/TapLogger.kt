/*
 * One tap callback ignores its input; the other logs a fixed debug line.
 */
package app.lanrarel.demo

import com.caltano.platform.util.logger

internal val ignoreTapAction: (String) -> Unit = {}

internal val logTap: (String) -> Unit = { logger.d { "did tap" } }
