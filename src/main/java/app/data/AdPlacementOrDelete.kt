/*
 * Holds two unrelated single-call functions. One picks an ad placement out of a map of placements,
 * and the other deletes one row from the preferences table through a raw SQLite connection. Each
 * captures its input at construction and does all of its work in invoke.
 */
package app.data

import androidx.sqlite.SQLiteConnection

import com.caltano.platform.domain.ads.AdRequestArguments
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyAdEmpty

internal class AdPlacementOrDelete internal constructor(
    private val arguments: AdRequestArguments) : Function1<Map<String, SwiftlyAdPlacement>, SwiftlyAdPlacement> { override fun invoke(swiftlyAdPlacementMap: Map<String, SwiftlyAdPlacement>): SwiftlyAdPlacement
                            {
                                // The key joins unit id and size with a colon, so unit "home" with
                                // size "banner" looks up "home:banner". A missing key yields
                                // SwiftlyAdEmpty rather than null, so callers always get a
                                // placement.
                                val placement = swiftlyAdPlacementMap.get(arguments.adUnitId + ":" + arguments.adSize);
                                return if (placement != null)
                                    placement
                                else
                                    SwiftlyAdEmpty;
                            } }
internal class DeletePreferenceById internal constructor(private val id: String) : Function1<SQLiteConnection, Unit> { override fun invoke(_connection: SQLiteConnection): Unit
                                {
                                    // The id is bound as parameter 1 instead of being spliced into
                                    // the SQL text. If no row has that id, the statement removes
                                    // nothing.
                                    val _stmt = _connection.prepare("DELETE FROM preferences WHERE (`_id` == ?)");
                                    try {
                                        _stmt.bindText(1, id);
                                        _stmt.step();
                                    }
                                    finally {
                                        // Closing in finally releases the statement even when
                                        // binding or stepping throws, and the exception still
                                        // reaches the caller.
                                        _stmt.close();
                                    }
                                    return Unit;
                                } }
