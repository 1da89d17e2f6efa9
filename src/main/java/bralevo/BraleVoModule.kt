/*
 * Runs one of two jobs chosen by mode: mode 0 registers the BraleVo interactor and its repository
 * as Koin singletons, and any other mode reads the session id of the oldest stored event from a
 * SQLite connection. The argument is cast to Module or SQLiteConnection to match, so a mismatched
 * pair throws ClassCastException.
 */
package bralevo

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.bralevo.repository.DefaultBraleVoRepository
import app.koin3.RepositoryFactoryLambda
import hc.BraleVoInteractorFactory
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// mode picks which of the bundled lambdas this instance runs
class BraleVoModule(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(registrationContext: Any?): Any? {
        when (mode) {
            0 -> {
                module(registrationContext as Module)
                return Unit
            }
            else -> {
                val connection = registrationContext as SQLiteConnection
                // Ordering by id ascending with LIMIT 1 returns the lowest id's row, so of ids 3
                // and 7 the sessionId of row 3 comes back; an empty table or a NULL sessionId
                // gives null, and use closes the statement either way.
                return connection.prepare("SELECT sessionId FROM events ORDER BY id ASC LIMIT 1").use { statement ->
                    if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
                }
            }
        }
    }

    // Registers the receipt scan interactor and repository as singletons in the root scope
    private fun module(module: Module) {
        val interactorQualifier: Qualifier? = null
        val interactorDefinition: Function2<Scope, ParametersHolder, DefaultBraleVoInteractor> = BraleVoInteractorFactory(2, 0.toByte())
        val interactorKind: Kind = Kind.Singleton
        val interactorSecondaryTypes: List<KClass<*>> = emptyList()
        val interactorModule = module
        // SingleInstanceFactory creates the interactor once, on first resolution, and hands that
        // same instance to every later request in the root scope.
        val interactorFactory = SingleInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultBraleVoInteractor::class,
                qualifier = interactorQualifier,
                definition = interactorDefinition,
                kind = interactorKind,
                secondaryTypes = interactorSecondaryTypes
            )
        )
        interactorModule.indexPrimaryType(interactorFactory)
        val repositoryQualifier: Qualifier? = null
        // The repository is registered the same way as the interactor, keyed by its concrete class
        // in the root scope with no qualifier.
        val repositoryDefinition: Function2<Scope, ParametersHolder, DefaultBraleVoRepository> = RepositoryFactoryLambda(2, 0.toByte())
        val repositoryKind: Kind = Kind.Singleton
        val repositorySecondaryTypes: List<KClass<*>> = emptyList()
        val repositoryModule = module
        val repositoryFactory = SingleInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultBraleVoRepository::class,
                qualifier = repositoryQualifier,
                definition = repositoryDefinition,
                kind = repositoryKind,
                secondaryTypes = repositorySecondaryTypes
            )
        )
        // With empty secondaryTypes, the repository resolves only by DefaultBraleVoRepository
        // and not by any interface it implements.
        repositoryModule.indexPrimaryType(repositoryFactory)
    }
}
