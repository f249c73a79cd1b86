/*
 * Implements PersonComponent by wiring presenter providers to the screens of the person module and
 * injecting them on request. The Builder must receive an AppComponent. initialize() wraps that
 * component's apiService() in serviceProvider, builds each presenter provider from a factory given
 * this shared provider and a no-op members injector, and then builds each screen's MembersInjector
 * from its presenter provider. Each inject method runs the matching injector on the instance
 * passed in and returns that same instance. The ApiClient is obtained through serviceProvider on
 * demand rather than being read when the component is built.
 */
package cn.com.solmevo.zzc.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.presenter.AuthDetailPresenter;
import cn.com.solmevo.zzc.presenter.AuthDetailPresenterFactory;
import cn.com.solmevo.zzc.presenter.AuthFactory;
import cn.com.solmevo.zzc.presenter.AuthPresenter;
import cn.com.solmevo.zzc.presenter.AuthPresenter2;
import cn.com.solmevo.zzc.presenter.AuthPresenter3;
import cn.com.solmevo.zzc.presenter.BlankPresenter;
import cn.com.solmevo.zzc.presenter.BlankPresenterFactory;
import cn.com.solmevo.zzc.presenter.BookingInfoPresenter;
import cn.com.solmevo.zzc.presenter.BookingInfoPresenterFactory;
import cn.com.solmevo.zzc.presenter.BookingOrderListPresenter;
import cn.com.solmevo.zzc.presenter.BookingOrderListPresenterFactory;
import cn.com.solmevo.zzc.presenter.BookingOrderPresenter;
import cn.com.solmevo.zzc.presenter.BookingOrderPresenterFactory;
import cn.com.solmevo.zzc.presenter.BookingPresenterFactory2;
import cn.com.solmevo.zzc.presenter.CarListPresenter;
import cn.com.solmevo.zzc.presenter.CarListPresenterFactory;
import cn.com.solmevo.zzc.presenter.ChargeListPresenter;
import cn.com.solmevo.zzc.presenter.ChargeListPresenterFactory;
import cn.com.solmevo.zzc.presenter.CommonRequestPresenter;
import cn.com.solmevo.zzc.presenter.CommonRequestPresenterFactory;
import cn.com.solmevo.zzc.presenter.ConfigPresenter2;
import cn.com.solmevo.zzc.presenter.ConfigPresenterFactory2;
import cn.com.solmevo.zzc.presenter.DepositPresenter;
import cn.com.solmevo.zzc.presenter.DepositPresenterFactory;
import cn.com.solmevo.zzc.presenter.ExtraPresenterFactory;
import cn.com.solmevo.zzc.presenter.LoginPresenter;
import cn.com.solmevo.zzc.presenter.MessagePresenter;
import cn.com.solmevo.zzc.presenter.MessagePresenterFactory;
import cn.com.solmevo.zzc.presenter.NotificationPresenter;
import cn.com.solmevo.zzc.presenter.NotificationPresenterFactory;
import cn.com.solmevo.zzc.presenter.AboutPresenter;
import cn.com.solmevo.zzc.presenter.AboutPresenterFactory;
import cn.com.solmevo.zzc.presenter.OrderListPresenter;
import cn.com.solmevo.zzc.presenter.OrderListPresenterFactory;
import cn.com.solmevo.zzc.presenter.OrderPresenter;
import cn.com.solmevo.zzc.presenter.OrderPresenterFactory;
import cn.com.solmevo.zzc.presenter.PayOrderPresenter;
import cn.com.solmevo.zzc.presenter.PayOrderPresenterFactory;
import cn.com.solmevo.zzc.presenter.PayPresenter2;
import cn.com.solmevo.zzc.presenter.PayPresenter2Factory;
import cn.com.solmevo.zzc.presenter.PushMessagePresenter;
import cn.com.solmevo.zzc.presenter.PushMessagePresenterFactory;
import cn.com.solmevo.zzc.presenter.ServiceOrderInfoPresenter;
import cn.com.solmevo.zzc.presenter.ServiceOrderInfoPresenterFactory;
import cn.com.solmevo.zzc.presenter.ServiceOrderListPresenter;
import cn.com.solmevo.zzc.presenter.ServiceOrderListPresenterFactory;
import cn.com.solmevo.zzc.presenter.ServiceOrderPresenter;
import cn.com.solmevo.zzc.presenter.ServiceOrderPresenterFactory;
import cn.com.solmevo.zzc.presenter.ServiceProductListPresenter;
import cn.com.solmevo.zzc.presenter.ServiceProductListPresenter_Factory;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter3;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenterFactory;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenterFactory2;
import cn.com.solmevo.zzc.presenter.SettingFactory;
import cn.com.solmevo.zzc.presenter.SettingPresenter;
import cn.com.solmevo.zzc.presenter.SettingsPresenter;
import cn.com.solmevo.zzc.presenter.SettingsPresenterFactory;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter2;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter2Factory;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter3;
import cn.com.solmevo.zzc.presenter.UserInfoPresenterFactory2;
import cn.com.solmevo.zzc.presenter.VehicleTypePresenterFactory;
import cn.com.solmevo.zzc.ui.person.AuthDevActivity;
import cn.com.solmevo.zzc.ui.person.AuthDevActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.AuthEntActivity;
import cn.com.solmevo.zzc.ui.person.AuthEntActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.AuthHandleActivity;
import cn.com.solmevo.zzc.ui.person.AuthHandleActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.AuthIdeActivity;
import cn.com.solmevo.zzc.ui.person.AuthIdeActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.AuthStatusActivity;
import cn.com.solmevo.zzc.ui.person.AuthStatusActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.AuthSuccessActivity;
import cn.com.solmevo.zzc.ui.person.AuthSuccessActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.BDiscountFragment;
import cn.com.solmevo.zzc.ui.person.BDiscountFragment_MembersInjector;
import cn.com.solmevo.zzc.ui.person.ChargeListActivity;
import cn.com.solmevo.zzc.ui.person.ChargeListActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.ChargeOrderListFragment;
import cn.com.solmevo.zzc.ui.person.ChargeOrderListFragment_MembersInjector;
import cn.com.solmevo.zzc.ui.person.DiscountActivity;
import cn.com.solmevo.zzc.ui.person.DiscountActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.DiscountFragment;
import cn.com.solmevo.zzc.ui.person.DiscountFragment_MembersInjector;
import cn.com.solmevo.zzc.ui.person.DiscountInfoActivity;
import cn.com.solmevo.zzc.ui.person.DiscountInfoActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.InstructionsActivity;
import cn.com.solmevo.zzc.ui.person.InstructionsActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderListFragment;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderListFragmentMembersInjector;
import cn.com.solmevo.zzc.ui.person.LRDepositListActivity;
import cn.com.solmevo.zzc.ui.person.LRDepositListActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.LROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LROrderInfoActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.LROrderListActivity;
import cn.com.solmevo.zzc.ui.person.LROrderListActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.LROrderListFragment;
import cn.com.solmevo.zzc.ui.person.LROrderListFragmentMembersInjector;
import cn.com.solmevo.zzc.ui.person.LRVehicleListActivity;
import cn.com.solmevo.zzc.ui.person.LRVehicleListActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.MessageActivity;
import cn.com.solmevo.zzc.ui.person.MessageActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.MessageFragment;
import cn.com.solmevo.zzc.ui.person.MessageFragmentMembersInjector;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.PersonFragment;
import cn.com.solmevo.zzc.ui.person.PersonFragmentMembersInjector;
import cn.com.solmevo.zzc.ui.person.RechargeActivity;
import cn.com.solmevo.zzc.ui.person.RechargeActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.SRActivityListActivity;
import cn.com.solmevo.zzc.ui.person.SRActivityListActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.SROrderListFragment;
import cn.com.solmevo.zzc.ui.person.SROrderListFragment_MembersInjector;
import cn.com.solmevo.zzc.ui.person.SettingActivity;
import cn.com.solmevo.zzc.ui.person.SettingActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.TipActivity;
import cn.com.solmevo.zzc.ui.person.TipActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.UserInfoActivity;
import cn.com.solmevo.zzc.ui.person.UserInfoActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.person.WalletActivity;
import cn.com.solmevo.zzc.ui.person.WalletActivity_MembersInjector;

import javax.inject.Provider;

/**
 * "个人"模块DI注入组件
 */
public final class DaggerPersonComponent implements PersonComponent {
  /**
   * One injector per screen type; each is set once in initialize and used only by its matching
   * inject method.
   */
  private MembersInjector<PersonFragment> personFragmentInjector;
  private MembersInjector<SettingActivity> settingActivityInjector;
  private MembersInjector<TipActivity> tipActivityInjector;
  private MembersInjector<MessageFragment> messageFragmentInjector;
  private MembersInjector<LRVehicleListActivity> lrVehicleListInjector;
  private MembersInjector<UserInfoActivity> userInfoActivityInjector;
  private MembersInjector<AuthStatusActivity> authStatusInjector;
  private MembersInjector<AuthSuccessActivity> authSuccessInjector;
  private MembersInjector<AuthIdeActivity> authIdeInjector;
  private MembersInjector<AuthHandleActivity> authHandleInjector;
  private MembersInjector<AuthDevActivity> authDevInjector;
  private MembersInjector<AuthEntActivity> authEntInjector;
  private MembersInjector<LROrderListActivity> lrOrderListInjector;
  private MembersInjector<LROrderListFragment> lrOrderListFragmentInjector;
  private MembersInjector<ChargeOrderListFragment> chargeOrderListInjector;
  private MembersInjector<LRBookingOrderInfoActivity> bookingOrderInfoInjector;
  private MembersInjector<MessageActivity> messageActivityInjector;
  private MembersInjector<LRDepositListActivity> lrDepositListInjector;
  private MembersInjector<SRActivityListActivity> srActivityListInjector;
  private MembersInjector<SROrderInfoActivity> srOrderInfoInjector;
  private MembersInjector<OrderListActivity> orderListActivityInjector;
  private MembersInjector<SROrderListFragment> srOrderListFragmentInjector;
  private MembersInjector<InstructionsActivity> instructionsInjector;
  private MembersInjector<LRBookingOrderListFragment> bookingOrderListFragmentInjector;
  private MembersInjector<LROrderInfoActivity> lrOrderInfoInjector;
  private MembersInjector<WalletActivity> walletInjector;
  private MembersInjector<ChargeListActivity> chargeListInjector;
  private MembersInjector<RechargeActivity> rechargeInjector;
  private MembersInjector<DiscountActivity> discountActivityInjector;
  private MembersInjector<BDiscountFragment> bDiscountFragmentInjector;
  private MembersInjector<DiscountFragment> discountFragmentInjector;
  private MembersInjector<DiscountInfoActivity> discountInfoInjector;
  /**
   * Shared by every presenter factory below; it is this component's only link to the AppComponent.
   */
  private Provider<ApiClient> serviceProvider;
  private Provider<UserInfoPresenter2> personViewModelProvider;
  private Provider<SettingsPresenter> settingProvider;
  private Provider<ConfigPresenter2> configProvider;
  private Provider<PushMessagePresenter> pushMessageProvider;
  private Provider<CarListPresenter> carListProvider;
  private Provider<CommonRequestPresenter> commonRequestProvider;
  private Provider<BlankPresenter> blankProvider;
  private Provider<MessagePresenter> messageProvider;
  private Provider<AuthPresenter3> authPresenter3Provider;
  private Provider<AuthPresenter2> authPresenter2Provider;
  private Provider<AuthPresenter> authProvider;
  private Provider<LoginPresenter> loginProvider;
  private Provider<OrderListPresenter> walletProvider;
  private Provider<OrderPresenter> lrOrderListProvider;
  private Provider<ServiceOrderPresenter> chargeOrderProvider;
  private Provider<BookingOrderPresenter> bookingOrderProvider;
  private Provider<NotificationPresenter> notificationProvider;
  private Provider<DepositPresenter> depositProvider;
  private Provider<ServiceProductPresenter> serviceProductProvider;
  private Provider<PayOrderPresenter> payOrderProvider;
  private Provider<AboutPresenter> orderListActivityPresenterProvider;
  private Provider<ServiceOrderListPresenter> serviceOrderListProvider;
  private Provider<AuthDetailPresenter> authDetailProvider;
  private Provider<BookingOrderListPresenter> bookingOrderListProvider;
  private Provider<BookingInfoPresenter> bookingInfoProvider;
  private Provider<UserInfoPresenter3> userInfoProvider;
  private Provider<ChargeListPresenter> chargeListProvider;
  private Provider<PayPresenter2> payProvider;
  private Provider<SettingPresenter> settingPresenterProvider;
  private Provider<ServiceProductPresenter3> serviceProductPresenter3Provider;
  private Provider<ServiceProductListPresenter> serviceProductListProvider;
  private Provider<ServiceOrderInfoPresenter> serviceOrderInfoProvider;

  /**
   * Private: the only way in is Builder.build(), which passes itself after checking appComponent,
   * so the assert restates that and runs only when assertions are enabled.
   */
  private DaggerPersonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of the required sequence builder().initialize(appComponent).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: serviceProvider must exist before any factory captures it, and each
   * presenter provider before the injector that takes it; moving a factory call above its input
   * would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceProvider =
        new Provider<ApiClient>() {
          // Captured when initialize runs, so later changes to the Builder do not reach this
          // provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiClient get() {
            // Calls apiService() on every get instead of caching the result, and turns a null
            // result into a NullPointerException with this message instead of passing null on to
            // presenters.
            return Preconditions.checkNotNull(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // UserInfoPresenter2 is built from the shared ApiClient provider, and the no-op members
    // injector means the presenter gets no field injection after it is constructed; every factory
    // call below follows this pattern. PersonFragment receives this provider on the next line.
    this.personViewModelProvider =
        UserInfoPresenter2Factory.create(MembersInjectors.<UserInfoPresenter2>noOp(), serviceProvider);

    this.personFragmentInjector = PersonFragmentMembersInjector.create(personViewModelProvider);

    // SettingActivity is paired with SettingsPresenter; the similarly named SettingPresenter is a
    // different type and goes to DiscountActivity further down.
    this.settingProvider =
        SettingsPresenterFactory.create(MembersInjectors.<SettingsPresenter>noOp(), serviceProvider);

    this.settingActivityInjector = SettingActivity_MembersInjector.create(settingProvider);

    // TipActivity is fed ConfigPresenter2 from ConfigPresenterFactory2.
    this.configProvider =
        ConfigPresenterFactory2.create(MembersInjectors.<ConfigPresenter2>noOp(), serviceProvider);

    this.tipActivityInjector = TipActivity_MembersInjector.create(configProvider);

    // PushMessagePresenter goes to MessageFragment, while MessageActivity receives
    // NotificationPresenter further down.
    this.pushMessageProvider =
        PushMessagePresenterFactory.create(MembersInjectors.<PushMessagePresenter>noOp(), serviceProvider);

    this.messageFragmentInjector = MessageFragmentMembersInjector.create(pushMessageProvider);

    // LRVehicleListActivity is fed CarListPresenter.
    this.carListProvider =
        CarListPresenterFactory.create(MembersInjectors.<CarListPresenter>noOp(), serviceProvider);

    this.lrVehicleListInjector = LRVehicleListActivityMembersInjector.create(carListProvider);

    // UserInfoActivity receives CommonRequestPresenter, not one of the UserInfoPresenter types.
    this.commonRequestProvider =
        CommonRequestPresenterFactory.create(
            MembersInjectors.<CommonRequestPresenter>noOp(), serviceProvider);

    this.userInfoActivityInjector =
        UserInfoActivity_MembersInjector.create(commonRequestProvider);

    // AuthStatusActivity is given BlankPresenter.
    this.blankProvider =
        BlankPresenterFactory.create(MembersInjectors.<BlankPresenter>noOp(), serviceProvider);

    this.authStatusInjector = AuthStatusActivity_MembersInjector.create(blankProvider);

    // MessagePresenter goes to AuthSuccessActivity, not to either message screen.
    this.messageProvider =
        MessagePresenterFactory.create(MembersInjectors.<MessagePresenter>noOp(), serviceProvider);

    this.authSuccessInjector = AuthSuccessActivity_MembersInjector.create(messageProvider);

    // ExtraPresenterFactory supplies AuthPresenter3, which feeds AuthIdeActivity.
    this.authPresenter3Provider =
        ExtraPresenterFactory.create(MembersInjectors.<AuthPresenter3>noOp(), serviceProvider);

    this.authIdeInjector = AuthIdeActivity_MembersInjector.create(authPresenter3Provider);

    // AuthPresenter2 comes from OrderPresenterFactory and feeds AuthHandleActivity; OrderPresenter
    // itself is built by BookingPresenterFactory2 further down.
    this.authPresenter2Provider =
        OrderPresenterFactory.create(MembersInjectors.<AuthPresenter2>noOp(), serviceProvider);

    this.authHandleInjector = AuthHandleActivity_MembersInjector.create(authPresenter2Provider);

    // AuthFactory supplies AuthPresenter, which feeds AuthDevActivity.
    this.authProvider =
        AuthFactory.create(MembersInjectors.<AuthPresenter>noOp(), serviceProvider);

    this.authDevInjector = AuthDevActivity_MembersInjector.create(authProvider);

    // LoginPresenter is built by VehicleTypePresenterFactory and injected into AuthEntActivity.
    this.loginProvider =
        VehicleTypePresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), serviceProvider);

    this.authEntInjector = AuthEntActivity_MembersInjector.create(loginProvider);

    // The field walletProvider holds OrderListPresenter for LROrderListActivity; WalletActivity is
    // fed from userInfoProvider instead.
    this.walletProvider =
        OrderListPresenterFactory.create(MembersInjectors.<OrderListPresenter>noOp(), serviceProvider);

    this.lrOrderListInjector = LROrderListActivityMembersInjector.create(walletProvider);

    // lrOrderListProvider holds OrderPresenter from BookingPresenterFactory2 and feeds
    // LROrderListFragment.
    this.lrOrderListProvider =
        BookingPresenterFactory2.create(MembersInjectors.<OrderPresenter>noOp(), serviceProvider);

    this.lrOrderListFragmentInjector = LROrderListFragmentMembersInjector.create(lrOrderListProvider);

    // chargeOrderProvider holds ServiceOrderPresenter and feeds ChargeOrderListFragment.
    this.chargeOrderProvider =
        ServiceOrderPresenterFactory.create(MembersInjectors.<ServiceOrderPresenter>noOp(), serviceProvider);

    this.chargeOrderListInjector = ChargeOrderListFragment_MembersInjector.create(chargeOrderProvider);

    // BookingOrderPresenter goes to LRBookingOrderInfoActivity, whose inject method is
    // injectBookingOrderInfoActivity.
    this.bookingOrderProvider =
        BookingOrderPresenterFactory.create(MembersInjectors.<BookingOrderPresenter>noOp(), serviceProvider);

    this.bookingOrderInfoInjector =
        LRBookingOrderInfoActivityMembersInjector.create(bookingOrderProvider);

    // MessageActivity is fed NotificationPresenter.
    this.notificationProvider =
        NotificationPresenterFactory.create(MembersInjectors.<NotificationPresenter>noOp(), serviceProvider);

    this.messageActivityInjector = MessageActivityMembersInjector.create(notificationProvider);

    // LRDepositListActivity is fed DepositPresenter.
    this.depositProvider =
        DepositPresenterFactory.create(MembersInjectors.<DepositPresenter>noOp(), serviceProvider);

    this.lrDepositListInjector = LRDepositListActivityMembersInjector.create(depositProvider);

    // SRActivityListActivity is fed ServiceProductPresenter.
    this.serviceProductProvider =
        ServiceProductPresenterFactory.create(MembersInjectors.<ServiceProductPresenter>noOp(), serviceProvider);

    this.srActivityListInjector = SRActivityListActivity_MembersInjector.create(serviceProductProvider);

    // SROrderInfoActivity is fed PayOrderPresenter.
    this.payOrderProvider =
        PayOrderPresenterFactory.create(MembersInjectors.<PayOrderPresenter>noOp(), serviceProvider);

    this.srOrderInfoInjector = SROrderInfoActivity_MembersInjector.create(payOrderProvider);

    // orderListActivityPresenterProvider holds AboutPresenter, which is injected into
    // OrderListActivity.
    this.orderListActivityPresenterProvider =
        AboutPresenterFactory.create(
            MembersInjectors.<AboutPresenter>noOp(), serviceProvider);

    this.orderListActivityInjector =
        OrderListActivityMembersInjector.create(orderListActivityPresenterProvider);

    // SROrderListFragment is fed ServiceOrderListPresenter.
    this.serviceOrderListProvider =
        ServiceOrderListPresenterFactory.create(
            MembersInjectors.<ServiceOrderListPresenter>noOp(), serviceProvider);

    this.srOrderListFragmentInjector = SROrderListFragment_MembersInjector.create(serviceOrderListProvider);

    // InstructionsActivity is fed AuthDetailPresenter.
    this.authDetailProvider =
        AuthDetailPresenterFactory.create(MembersInjectors.<AuthDetailPresenter>noOp(), serviceProvider);

    this.instructionsInjector = InstructionsActivityMembersInjector.create(authDetailProvider);

    // LRBookingOrderListFragment is fed BookingOrderListPresenter.
    this.bookingOrderListProvider =
        BookingOrderListPresenterFactory.create(
            MembersInjectors.<BookingOrderListPresenter>noOp(), serviceProvider);

    this.bookingOrderListFragmentInjector =
        LRBookingOrderListFragmentMembersInjector.create(bookingOrderListProvider);

    // LROrderInfoActivity is fed BookingInfoPresenter through lrOrderInfoInjector.
    this.bookingInfoProvider =
        BookingInfoPresenterFactory.create(MembersInjectors.<BookingInfoPresenter>noOp(), serviceProvider);

    this.lrOrderInfoInjector =
        LROrderInfoActivityMembersInjector.create(bookingInfoProvider);

    // userInfoProvider holds UserInfoPresenter3 from UserInfoPresenterFactory2 and feeds
    // WalletActivity.
    this.userInfoProvider =
        UserInfoPresenterFactory2.create(MembersInjectors.<UserInfoPresenter3>noOp(), serviceProvider);

    this.walletInjector = WalletActivity_MembersInjector.create(userInfoProvider);

    // ChargeListActivity is fed ChargeListPresenter.
    this.chargeListProvider =
        ChargeListPresenterFactory.create(
            MembersInjectors.<ChargeListPresenter>noOp(), serviceProvider);

    this.chargeListInjector = ChargeListActivity_MembersInjector.create(chargeListProvider);

    // RechargeActivity is fed PayPresenter2.
    this.payProvider =
        PayPresenter2Factory.create(MembersInjectors.<PayPresenter2>noOp(), serviceProvider);

    this.rechargeInjector = RechargeActivity_MembersInjector.create(payProvider);

    // DiscountActivity is fed SettingPresenter from SettingFactory.
    this.settingPresenterProvider =
        SettingFactory.create(MembersInjectors.<SettingPresenter>noOp(), serviceProvider);

    this.discountActivityInjector =
        DiscountActivity_MembersInjector.create(settingPresenterProvider);

    // BDiscountFragment is fed ServiceProductPresenter3 from ServiceProductPresenterFactory2.
    this.serviceProductPresenter3Provider =
        ServiceProductPresenterFactory2.create(
            MembersInjectors.<ServiceProductPresenter3>noOp(), serviceProvider);

    this.bDiscountFragmentInjector =
        BDiscountFragment_MembersInjector.create(serviceProductPresenter3Provider);

    // DiscountFragment is fed ServiceProductListPresenter from
    // ServiceProductListPresenter_Factory.
    this.serviceProductListProvider =
        ServiceProductListPresenter_Factory.create(
            MembersInjectors.<ServiceProductListPresenter>noOp(), serviceProvider);

    this.discountFragmentInjector =
        DiscountFragment_MembersInjector.create(serviceProductListProvider);

    // DiscountInfoActivity is fed ServiceOrderInfoPresenter. This is the last wiring step, and a
    // new screen added here must follow the same provider-then-injector order.
    this.serviceOrderInfoProvider =
        ServiceOrderInfoPresenterFactory.create(
            MembersInjectors.<ServiceOrderInfoPresenter>noOp(), serviceProvider);

    this.discountInfoInjector =
        DiscountInfoActivity_MembersInjector.create(serviceOrderInfoProvider);
  }

  /**
   * Runs the stored injector on the fragment the caller has already created, filling its injected
   * members from the provider, and returns the same object so the call can be chained; every
   * inject method below has this shape, each with its own injector.
   */
  @Override
  public PersonFragment injectPersonFragment(PersonFragment personFragment) {
    // personFragmentInjector is set in initialize, which the constructor always runs, so it is
    // non-null here.
    personFragmentInjector.injectMembers(personFragment);
    return personFragment;
  }

  @Override
  public SettingActivity injectSettingActivity(SettingActivity settingActivity) {
    settingActivityInjector.injectMembers(settingActivity);
    return settingActivity;
  }

  @Override
  public TipActivity injectTipActivity(TipActivity tipActivity) {
    tipActivityInjector.injectMembers(tipActivity);
    return tipActivity;
  }

  @Override
  public MessageFragment injectMessageFragment(MessageFragment messageFragment) {
    messageFragmentInjector.injectMembers(messageFragment);
    return messageFragment;
  }

  @Override
  public LRVehicleListActivity injectLRVehicleListActivity(LRVehicleListActivity lrVehicleListActivity) {
    lrVehicleListInjector.injectMembers(lrVehicleListActivity);
    return lrVehicleListActivity;
  }

  @Override
  public UserInfoActivity injectUserInfoActivity(UserInfoActivity userInfoActivity) {
    userInfoActivityInjector.injectMembers(userInfoActivity);
    return userInfoActivity;
  }

  @Override
  public AuthStatusActivity injectAuthStatusActivity(AuthStatusActivity authStatusActivity) {
    authStatusInjector.injectMembers(authStatusActivity);
    return authStatusActivity;
  }

  @Override
  public AuthSuccessActivity injectAuthSuccessActivity(AuthSuccessActivity authSuccessActivity) {
    authSuccessInjector.injectMembers(authSuccessActivity);
    return authSuccessActivity;
  }

  @Override
  public AuthIdeActivity injectAuthIdeActivity(AuthIdeActivity authIdeActivity) {
    authIdeInjector.injectMembers(authIdeActivity);
    return authIdeActivity;
  }

  @Override
  public AuthHandleActivity injectAuthHandleActivity(AuthHandleActivity authHandleActivity) {
    authHandleInjector.injectMembers(authHandleActivity);
    return authHandleActivity;
  }

  @Override
  public AuthDevActivity injectAuthDevActivity(AuthDevActivity authDevActivity) {
    authDevInjector.injectMembers(authDevActivity);
    return authDevActivity;
  }

  @Override
  public AuthEntActivity injectAuthEntActivity(AuthEntActivity authEntActivity) {
    authEntInjector.injectMembers(authEntActivity);
    return authEntActivity;
  }

  @Override
  public LROrderListActivity injectLROrderListActivity(LROrderListActivity lrOrderListActivity) {
    lrOrderListInjector.injectMembers(lrOrderListActivity);
    return lrOrderListActivity;
  }

  @Override
  public LROrderListFragment injectLROrderListFragment(LROrderListFragment lrOrderListFragment) {
    lrOrderListFragmentInjector.injectMembers(lrOrderListFragment);
    return lrOrderListFragment;
  }

  @Override
  public ChargeOrderListFragment injectChargeOrderListFragment(ChargeOrderListFragment chargeOrderListFragment) {
    chargeOrderListInjector.injectMembers(chargeOrderListFragment);
    return chargeOrderListFragment;
  }

  /**
   * The method name drops the LR prefix, but the parameter type is LRBookingOrderInfoActivity,
   * which is wired to BookingOrderPresenter.
   */
  @Override
  public LRBookingOrderInfoActivity injectBookingOrderInfoActivity(LRBookingOrderInfoActivity bookingOrderInfoActivity) {
    bookingOrderInfoInjector.injectMembers(bookingOrderInfoActivity);
    return bookingOrderInfoActivity;
  }

  @Override
  public MessageActivity injectMessageActivity(MessageActivity messageActivity) {
    messageActivityInjector.injectMembers(messageActivity);
    return messageActivity;
  }

  @Override
  public LRDepositListActivity injectLRDepositListActivity(LRDepositListActivity lrDepositListActivity) {
    lrDepositListInjector.injectMembers(lrDepositListActivity);
    return lrDepositListActivity;
  }

  @Override
  public SRActivityListActivity injectSRActivityListActivity(SRActivityListActivity srActivityListActivity) {
    srActivityListInjector.injectMembers(srActivityListActivity);
    return srActivityListActivity;
  }

  @Override
  public SROrderInfoActivity injectSROrderInfoActivity(SROrderInfoActivity srOrderInfoActivity) {
    srOrderInfoInjector.injectMembers(srOrderInfoActivity);
    return srOrderInfoActivity;
  }

  @Override
  public OrderListActivity injectOrderListActivity(OrderListActivity orderListActivity) {
    orderListActivityInjector.injectMembers(orderListActivity);
    return orderListActivity;
  }

  @Override
  public SROrderListFragment injectSROrderListFragment(SROrderListFragment srOrderListFragment) {
    srOrderListFragmentInjector.injectMembers(srOrderListFragment);
    return srOrderListFragment;
  }

  @Override
  public InstructionsActivity injectInstructionsActivity(InstructionsActivity instructionsActivity) {
    instructionsInjector.injectMembers(instructionsActivity);
    return instructionsActivity;
  }

  /**
   * Likewise takes LRBookingOrderListFragment and uses the BookingOrderListPresenter injector.
   */
  @Override
  public LRBookingOrderListFragment injectBookingOrderListFragment(LRBookingOrderListFragment bookingOrderListFragment) {
    bookingOrderListFragmentInjector.injectMembers(bookingOrderListFragment);
    return bookingOrderListFragment;
  }

  /**
   * Despite the parameter name, this takes LROrderInfoActivity and uses the BookingInfoPresenter
   * injector.
   */
  @Override
  public LROrderInfoActivity injectLROrderInfoActivity(LROrderInfoActivity bookingOrderInfoActivity) {
    lrOrderInfoInjector.injectMembers(bookingOrderInfoActivity);
    return bookingOrderInfoActivity;
  }

  @Override
  public WalletActivity injectWalletActivity(WalletActivity walletActivity) {
    // WalletActivity receives UserInfoPresenter3 through walletInjector.
    walletInjector.injectMembers(walletActivity);
    return walletActivity;
  }

  @Override
  public ChargeListActivity injectChargeListActivity(ChargeListActivity chargeListActivity) {
    chargeListInjector.injectMembers(chargeListActivity);
    return chargeListActivity;
  }

  @Override
  public RechargeActivity injectRechargeActivity(RechargeActivity rechargeActivity) {
    rechargeInjector.injectMembers(rechargeActivity);
    return rechargeActivity;
  }

  @Override
  public DiscountActivity injectDiscountActivity(DiscountActivity discountActivity) {
    discountActivityInjector.injectMembers(discountActivity);
    return discountActivity;
  }

  @Override
  public BDiscountFragment injectBDiscountFragment(BDiscountFragment bDiscountFragment) {
    bDiscountFragmentInjector.injectMembers(bDiscountFragment);
    return bDiscountFragment;
  }

  @Override
  public DiscountFragment injectDiscountFragment(DiscountFragment discountFragment) {
    discountFragmentInjector.injectMembers(discountFragment);
    return discountFragment;
  }

  /**
   * The last inject method; there is one for each injector field declared above.
   */
  @Override
  public DiscountInfoActivity injectDiscountInfoActivity(DiscountInfoActivity discountInfoActivity) {
    discountInfoInjector.injectMembers(discountInfoActivity);
    return discountInfoActivity;
  }

  /**
   * Collects the single required dependency and has no setter other than initialize.
   */
  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerPersonComponent.builder().
     */
    private Builder() {
    }

    public PersonComponent build() {
      // Checked at build time rather than in initialize, so a missing initialize call fails here
      // with the AppComponent class name in the message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Construction runs initialize straight away, so every provider and injector exists once
      // build returns.
      return new DaggerPersonComponent(this);
    }

    /**
     * Named like the component's private initialize but unrelated to it: it only stores the
     * AppComponent, rejects null with a NullPointerException, and returns this for chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
