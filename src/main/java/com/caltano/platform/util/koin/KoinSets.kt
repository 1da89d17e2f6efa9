package com.caltano.platform.util.koin

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The members of a Koin set: every instance bound as T. The qualifier names the set for its
 * readers; features contribute members by binding them as T.
 */
inline fun <reified T : Any> Scope.getSet(qualifier: Qualifier): Set<T> = getAll<T>().toSet()
