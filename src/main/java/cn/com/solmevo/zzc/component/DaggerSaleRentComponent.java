/*
 * Builds the object graph for the long-rent booking, vehicle, filter, province, insurance and
 * payment screens and the WeChat pay entry activity on top of a parent AppComponent. The Builder
 * accepts only that parent and refuses to build without it. The constructor runs initialize, which
 * adapts the parent's ApiClient accessor into one provider shared by twelve presenter factories.
 * Each presenter provider is then wrapped in a members injector for exactly one screen. The twelve
 * inject methods each push dependencies into an existing screen object through its injector and
 * hand the same object back. Nothing here is shared between component instances.
 */
package cn.com.solmevo.zzc.component;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.presenter.BookingPresenter;
import cn.com.solmevo.zzc.presenter.BookingPresenterFactory;
import cn.com.solmevo.zzc.presenter.CancelPresenter;
import cn.com.solmevo.zzc.presenter.CancelPresenterFactory;
import cn.com.solmevo.zzc.presenter.CityPresenter;
import cn.com.solmevo.zzc.presenter.CityPresenterFactory;
import cn.com.solmevo.zzc.presenter.EventRefreshPresenter;
import cn.com.solmevo.zzc.presenter.EventRefreshPresenterFactory;
import cn.com.solmevo.zzc.presenter.InsurancePresenter;
import cn.com.solmevo.zzc.presenter.InsurancePresenterFactory;
import cn.com.solmevo.zzc.presenter.MessagePresenter;
import cn.com.solmevo.zzc.presenter.MessagePresenterFactory;
import cn.com.solmevo.zzc.presenter.OrderDetailPresenter;
import cn.com.solmevo.zzc.presenter.OrderDetailPresenterFactory;
import cn.com.solmevo.zzc.presenter.PayPresenter;
import cn.com.solmevo.zzc.presenter.PayPresenterFactory;
import cn.com.solmevo.zzc.presenter.RentPresenter;
import cn.com.solmevo.zzc.presenter.RentPresenterFactory;
import cn.com.solmevo.zzc.presenter.VehicleModelDetailPresenter;
import cn.com.solmevo.zzc.presenter.VehicleModelDetailPresenterFactory;
import cn.com.solmevo.zzc.presenter.VehicleModelListPresenter;
import cn.com.solmevo.zzc.presenter.VehicleModelListPresenterFactory;
import cn.com.solmevo.zzc.presenter.VehicleModelPresenter;
import cn.com.solmevo.zzc.presenter.VehicleModelPresenterFactory;
import cn.com.solmevo.zzc.ui.salerent.InsuranceActivity;
import cn.com.solmevo.zzc.ui.salerent.InsuranceActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRBookingPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingPayActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRBookingVehicleListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingVehicleListActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishPayActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishSuccessActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishSuccessActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRCheckingVehicleActivity;
import cn.com.solmevo.zzc.ui.salerent.LRCheckingVehicleActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRFilterActivity;
import cn.com.solmevo.zzc.ui.salerent.LRFilterActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivityMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.LongRentFragment;
import cn.com.solmevo.zzc.ui.salerent.LongRentFragmentMembersInjector;
import cn.com.solmevo.zzc.ui.salerent.ProvinceActivity;
import cn.com.solmevo.zzc.ui.salerent.ProvinceActivityMembersInjector;
import cn.com.solmevo.zzc.wxapi.WXPayEntryActivity;
import cn.com.solmevo.zzc.wxapi.WXPayEntryActivityMembersInjector;

import javax.inject.Provider;

/**
 * The class name and the interface name differ, so callers reach this class through
 * DaggerSaleRentComponent.builder() but hold the result as a LongRentComponent.
 */
public final class DaggerSaleRentComponent implements LongRentComponent {
  /**
   * There is one members injector per screen type, twelve in all. initialize assigns each one, and
   * only the matching inject method reads it.
   */
  private dagger.MembersInjector<LongRentFragment> longRentFragmentMembersInjector;

  private dagger.MembersInjector<LRBookingWishActivity> lrBookingWishActivityMembersInjector;

  private dagger.MembersInjector<LRBookingVehicleListActivity> lrBookingVehicleListActivityMembersInjector;

  private dagger.MembersInjector<WXPayEntryActivity> wxPayEntryActivityMembersInjector;

  private dagger.MembersInjector<LRVehicleActivity> lrVehicleActivityMembersInjector;

  private dagger.MembersInjector<LRBookingWishSuccessActivity> lrBookingWishSuccessActivityMembersInjector;

  private dagger.MembersInjector<ProvinceActivity> provinceActivityMembersInjector;

  private dagger.MembersInjector<LRCheckingVehicleActivity> lrCheckingVehicleActivityMembersInjector;

  private dagger.MembersInjector<LRFilterActivity> lrFilterActivityMembersInjector;

  private dagger.MembersInjector<LRBookingWishPayActivity> lrBookingWishPayActivityMembersInjector;

  private dagger.MembersInjector<LRBookingPayActivity> lrBookingPayActivityMembersInjector;

  private dagger.MembersInjector<InsuranceActivity> insuranceActivityMembersInjector;

  /**
   * There are twelve presenter providers, each passed to exactly one members injector. No method
   * of the component returns them.
   */
  private Provider<VehicleModelListPresenter> vehicleModelListPresenterProvider;

  private Provider<BookingPresenter> bookingPresenterProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private Provider<EventRefreshPresenter> eventRefreshPresenterProvider;

  private Provider<VehicleModelDetailPresenter> vehicleModelDetailPresenterProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private Provider<CityPresenter> cityPresenterProvider;

  private Provider<CancelPresenter> cancelPresenterProvider;

  private Provider<VehicleModelPresenter> vehicleModelPresenterProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private Provider<RentPresenter> rentPresenterProvider;

  private Provider<InsurancePresenter> insurancePresenterProvider;

  /**
   * This is the single ApiClient source for every presenter factory in initialize.
   */
  private Provider<ApiClient> apiServiceProvider;

  /**
   * Only Builder.build() reaches this private constructor and it always passes itself, so the
   * assert cannot fail there. The assert is skipped entirely when assertions are disabled.
   */
  private DaggerSaleRentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order rule is apiServiceProvider first, then for each screen its presenter provider
   * followed by the injector built from it. Reading any provider field before its assignment would
   * pass null into create().
   */
  private void initialize(final Builder builder) {
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    // LongRentFragment gets VehicleModelListPresenter, and each factory is also handed Dagger's
    // no-op members injector, which injects nothing.
    this.vehicleModelListPresenterProvider = VehicleModelListPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.longRentFragmentMembersInjector = LongRentFragmentMembersInjector.create(vehicleModelListPresenterProvider);
    // LRBookingWishActivity is paired with BookingPresenter.
    this.bookingPresenterProvider = BookingPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrBookingWishActivityMembersInjector = LRBookingWishActivityMembersInjector.create(bookingPresenterProvider);
    // LRBookingVehicleListActivity takes OrderDetailPresenter rather than a list presenter.
    // Changing a screen's presenter type means changing both its factory and its injector line
    // here.
    this.orderDetailPresenterProvider = OrderDetailPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrBookingVehicleListActivityMembersInjector = LRBookingVehicleListActivityMembersInjector.create(orderDetailPresenterProvider);
    // WXPayEntryActivity comes from the wxapi package, yet it is wired here with
    // EventRefreshPresenter and the same shared ApiClient provider.
    this.eventRefreshPresenterProvider = EventRefreshPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.wxPayEntryActivityMembersInjector = WXPayEntryActivityMembersInjector.create(eventRefreshPresenterProvider);
    // LRVehicleActivity uses the detail presenter, while LRFilterActivity further down uses
    // VehicleModelPresenter. Keep the two factories distinct when editing.
    this.vehicleModelDetailPresenterProvider = VehicleModelDetailPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrVehicleActivityMembersInjector = LRVehicleActivityMembersInjector.create(vehicleModelDetailPresenterProvider);
    // LRBookingWishSuccessActivity takes MessagePresenter, ProvinceActivity takes CityPresenter
    // and LRCheckingVehicleActivity takes CancelPresenter.
    this.messagePresenterProvider = MessagePresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrBookingWishSuccessActivityMembersInjector = LRBookingWishSuccessActivityMembersInjector.create(messagePresenterProvider);
    this.cityPresenterProvider = CityPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.provinceActivityMembersInjector = ProvinceActivityMembersInjector.create(cityPresenterProvider);
    this.cancelPresenterProvider = CancelPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrCheckingVehicleActivityMembersInjector = LRCheckingVehicleActivityMembersInjector.create(cancelPresenterProvider);
    this.vehicleModelPresenterProvider = VehicleModelPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrFilterActivityMembersInjector = LRFilterActivityMembersInjector.create(vehicleModelPresenterProvider);
    // The two pay screens differ, because LRBookingWishPayActivity takes PayPresenter while
    // LRBookingPayActivity takes RentPresenter.
    this.payPresenterProvider = PayPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrBookingWishPayActivityMembersInjector = LRBookingWishPayActivityMembersInjector.create(payPresenterProvider);
    this.rentPresenterProvider = RentPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.lrBookingPayActivityMembersInjector = LRBookingPayActivityMembersInjector.create(rentPresenterProvider);
    // The insurance pair is assigned last. No inject method can run before the constructor
    // returns, so every injector is set by the time any of them is used.
    this.insurancePresenterProvider = InsurancePresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.insuranceActivityMembersInjector = InsuranceActivityMembersInjector.create(insurancePresenterProvider);
  }

  /**
   * This injects the fragment's members through its injector and returns the same object, so a
   * caller can write fragment = component.injectLongRentFragment(fragment). Every inject method
   * below does the same with its own injector.
   */
  @Override
  public LongRentFragment injectLongRentFragment(LongRentFragment fragment) {
    longRentFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public LRBookingWishActivity injectBookingWishActivity(LRBookingWishActivity activity) {
    lrBookingWishActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LRBookingVehicleListActivity injectBookingVehicleListActivity(LRBookingVehicleListActivity activity) {
    lrBookingVehicleListActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * The WeChat pay entry activity receives its members from the EventRefreshPresenter-backed
   * injector built in initialize.
   */
  @Override
  public WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity activity) {
    wxPayEntryActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LRVehicleActivity injectVehicleActivity(LRVehicleActivity activity) {
    lrVehicleActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LRBookingWishSuccessActivity injectBookingWishSuccessActivity(LRBookingWishSuccessActivity activity) {
    lrBookingWishSuccessActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ProvinceActivity injectProvinceActivity(ProvinceActivity activity) {
    provinceActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LRCheckingVehicleActivity injectCheckingVehicleActivity(LRCheckingVehicleActivity activity) {
    lrCheckingVehicleActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LRFilterActivity injectFilterActivity(LRFilterActivity activity) {
    lrFilterActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LRBookingWishPayActivity injectBookingWishPayActivity(LRBookingWishPayActivity activity) {
    lrBookingWishPayActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * This screen is filled from the RentPresenter injector, not the PayPresenter one used by the
   * wish-pay screen above.
   */
  @Override
  public LRBookingPayActivity injectBookingPayActivity(LRBookingPayActivity activity) {
    lrBookingPayActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public InsuranceActivity injectInsuranceActivity(InsuranceActivity activity) {
    insuranceActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * The builder's only setting is the parent AppComponent, and that setting is mandatory.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, builder().build() throws IllegalStateException naming AppComponent, while
     * builder().initialize(app).build() returns a ready component.
     */
    public LongRentComponent build() {  
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleRentComponent(this);
    }

    /**
     * This only stores the parent and does not set up providers, which happens in the component's
     * private initialize during build(). A null argument throws NullPointerException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter is a separate private copy of the one nested in DaggerHomeComponent, so any
   * change to how the ApiClient is fetched must be made in both.
   */
  private static class ApiServiceProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {  
      // The parent's apiService() is called on every get(). If it returns null,
      // NullPointerException with this message is thrown before any presenter sees the value.
      return dagger.internal.Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
