/*
 * Fills the floatingController field of VccFloatingViewService from a stored Provider. create
 * wraps the provider, and each injectMembers call fetches a controller from it and assigns the
 * field through the static injectFloatingController.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.IFloatingControler;

public final class VccFloatingViewService_MembersInjector implements MembersInjector<VccFloatingViewService> {
  public final Provider<IFloatingControler> floatingControllerProvider;

  public VccFloatingViewService_MembersInjector(Provider<IFloatingControler> floatingControllerProvider) {
    this.floatingControllerProvider = floatingControllerProvider;
  }

  public static MembersInjector<VccFloatingViewService> create(
      Provider<IFloatingControler> floatingControllerProvider) {
    return new VccFloatingViewService_MembersInjector(floatingControllerProvider);
  }

  @Override
  public void injectMembers(VccFloatingViewService instance) {
    // get() is called on every injection, so whether services share one controller depends on the
    // provider's scope.
    injectFloatingController(instance, floatingControllerProvider.get());
  }

  public static void injectFloatingController(VccFloatingViewService instance,
      IFloatingControler floatingController) {
    instance.floatingController = floatingController;
  }
}
