/*
 * Dagger factory for MessagePresenter. newInstance() asks modelProvider for an ApiClient,
 * constructs the presenter with it and passes it through the members injector. get() simply calls
 * newInstance(), so each request returns a new object.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public MessagePresenterFactory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check is enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance();
  }

  public MessagePresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(modelProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new MessagePresenterFactory(membersInjector, modelProvider);
  }
}
