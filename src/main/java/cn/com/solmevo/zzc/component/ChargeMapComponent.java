/*
 * Wires the charge map screen's dependencies by hand, in the shape of a Dagger component. A
 * Builder must receive an AppComponent before build; initialize then chains three objects: an
 * ApiClient provider backed by that AppComponent, a StationListPresenter provider fed by it, and a
 * members injector for ChargeMapFragment fed by the presenter provider. injectChargeMapFragment
 * hands a fragment to that injector and returns the same instance.
 */
package cn.com.solmevo.zzc.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.ui.charge.ChargeMapFragment;
import cn.com.solmevo.zzc.ui.charge.ChargeMapFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.StationListPresenter;
import cn.com.solmevo.zzc.presenter.StationListPresenterFactory;

import javax.inject.Provider;

/**
 * 充电地图注入类
 */
public final class ChargeMapComponent implements ChargeComponent {
  private MembersInjector<ChargeMapFragment> chargeMapInjector;
  private Provider<ApiClient> serviceProvider;
  private Provider<StationListPresenter> tokenProvider;

  private ChargeMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceProvider =
        new Provider<ApiClient>() {
          // Captured when initialize runs, so calling Builder.initialize again after build leaves
          // this provider on the original AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiClient get() {
            // Each get() asks the AppComponent anew; a null ApiClient throws NullPointerException
            // with this message.
            return Preconditions.checkNotNull(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after serviceProvider is assigned, since create receives it; the no-op injector
    // means the presenter gets no field injection.
    this.tokenProvider =
        StationListPresenterFactory.create(MembersInjectors.<StationListPresenter>noOp(), serviceProvider);

    this.chargeMapInjector = ChargeMapFragmentMembersInjector.create(tokenProvider);
  }

  @Override
  public ChargeMapFragment injectChargeMapFragment(ChargeMapFragment chargeMapFragment) {
    chargeMapInjector.injectMembers(chargeMapFragment);
    return chargeMapFragment;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ChargeComponent build() {
      // Fails fast when initialize was never called, instead of leaving every provider with a null
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChargeMapComponent(this);
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
