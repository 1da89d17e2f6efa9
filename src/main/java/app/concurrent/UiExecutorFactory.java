/*
 * Firebase component factory that returns the shared UiExecutor singleton. The container argument
 * is not consulted, so every component it creates is the same instance.
 */
package app.concurrent;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

public final class UiExecutorFactory implements ComponentFactory {

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Reading the registrar's field makes sure its executors are initialised.
    Lazy lazy = ExecutorsRegistrar.a;
    return UiExecutor.INSTANCE;
  }
}
