/*
 * Implements ShortRentComponent by building, once per instance, a presenter provider and a members
 * injector for each short-rent screen. Callers get a Builder from builder(), pass an AppComponent
 * to Builder.initialize, then call build. The constructor runs initialize, which wraps that
 * AppComponent in AppComponentProvider, so all twelve presenter factories draw their ApiClient
 * from the same source. Each inject method hands the given activity or fragment to its injector
 * and returns that same object. All wiring happens in the constructor; afterwards the inject
 * methods only read fields.
 */
package cn.com.solmevo.zzc.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.presenter.AdditionalServicePresenterFactory;
import cn.com.solmevo.zzc.presenter.ChargePresenter;
import cn.com.solmevo.zzc.presenter.ChargePresenterFactory;
import cn.com.solmevo.zzc.presenter.DepositListPresenter;
import cn.com.solmevo.zzc.presenter.DepositListPresenterFactory;
import cn.com.solmevo.zzc.presenter.DepositPresenter2;
import cn.com.solmevo.zzc.presenter.DepositPresenterFactory2;
import cn.com.solmevo.zzc.presenter.FeedbackPresenter;
import cn.com.solmevo.zzc.presenter.FeedbackPresenterFactory;
import cn.com.solmevo.zzc.presenter.MainPresenter;
import cn.com.solmevo.zzc.presenter.MainPresenterFactory;
import cn.com.solmevo.zzc.presenter.NoticePresenter;
import cn.com.solmevo.zzc.presenter.NoticePresenterFactory;
import cn.com.solmevo.zzc.presenter.ReportPresenter;
import cn.com.solmevo.zzc.presenter.ReportPresenterFactory;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter2Factory;
import cn.com.solmevo.zzc.presenter.StationPresenter;
import cn.com.solmevo.zzc.presenter.StationPresenterFactory;
import cn.com.solmevo.zzc.presenter.TransferPresenter;
import cn.com.solmevo.zzc.presenter.TransferPresenterFactory;
import cn.com.solmevo.zzc.presenter.WithdrawPresenter;
import cn.com.solmevo.zzc.presenter.WithdrawPresenterFactory;
import cn.com.solmevo.zzc.ui.shortrent.SRAddServiceListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRDepositListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRDiscountListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPayDepositActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPhotoFragment;
import cn.com.solmevo.zzc.ui.shortrent.SRPinCodeActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPreOrderActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPreTakeCarActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRRefundDepositActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRSearchMapActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRTextFragment;
import cn.com.solmevo.zzc.ui.shortrent.ShortRentFragment;
import cn.com.solmevo.zzc.ui.shortrent.ShortRentFragment_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRAddServiceListActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRDiscountListActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRSearchMapActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRPreTakeCarActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRPinCodeActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRPhotoFragment_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRTextFragment_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRPreOrderActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRDepositListActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRRefundDepositActivity_MembersInjector;
import cn.com.solmevo.zzc.ui.shortrent.SRPayDepositActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerShortRentComponent implements ShortRentComponent {
    /**
     * The one ApiClient source passed to every presenter factory below; it asks the AppComponent
     * again on each get() rather than caching the result.
     */
    private Provider<ApiClient> appComponentProvider;
    /**
     * Provider and injector fields come in pairs, each injector built over the provider declared
     * just above it. The names follow the screen, not the presenter type; for example,
     * preTakeCarProvider yields a NoticePresenter.
     */
    private Provider<MainPresenter> shortRentPresenterProvider;
    private MembersInjector<ShortRentFragment> shortRentFragmentInjector;
    private Provider<cn.com.solmevo.zzc.presenter.AdditionalServicePresenter> addServiceListProvider;
    private MembersInjector<SRAddServiceListActivity> addServiceListInjector;
    private Provider<cn.com.solmevo.zzc.presenter.ServiceProductPresenter2> discountListProvider;
    private MembersInjector<SRDiscountListActivity> discountListInjector;
    private Provider<StationPresenter> searchMapProvider;
    private MembersInjector<SRSearchMapActivity> searchMapInjector;
    private Provider<NoticePresenter> preTakeCarProvider;
    private MembersInjector<SRPreTakeCarActivity> preTakeCarInjector;
    private Provider<FeedbackPresenter> pinCodeProvider;
    private MembersInjector<SRPinCodeActivity> pinCodeInjector;
    private Provider<TransferPresenter> photoProvider;
    private MembersInjector<SRPhotoFragment> photoInjector;
    private Provider<ReportPresenter> textProvider;
    private MembersInjector<SRTextFragment> textInjector;
    private Provider<ChargePresenter> preOrderProvider;
    private MembersInjector<SRPreOrderActivity> preOrderInjector;
    private Provider<DepositListPresenter> depositListProvider;
    private MembersInjector<SRDepositListActivity> depositListInjector;
    private Provider<WithdrawPresenter> refundDepositProvider;
    private MembersInjector<SRRefundDepositActivity> refundDepositInjector;
    private Provider<DepositPresenter2> payDepositProvider;
    private MembersInjector<SRPayDepositActivity> payDepositInjector;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * AppComponent; the assert is checked only when the JVM runs with assertions enabled.
     */
    private DaggerShortRentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder; initialize must be called on it before build, or build
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. appComponentProvider is assigned first because every factory call captures
     * it, and each presenter provider is assigned before the injector that wraps it, since create
     * receives the field's current value and would otherwise capture null.
     */
    private void initialize(final Builder builder) {
        this.appComponentProvider = new AppComponentProvider(builder.appModule);
        // MembersInjectors.noOp() means no further member injection is done on the presenter; the
        // factory receives only that and the ApiClient provider.
        this.shortRentPresenterProvider = MainPresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.shortRentFragmentInjector = ShortRentFragment_MembersInjector.create(shortRentPresenterProvider);
        this.addServiceListProvider = AdditionalServicePresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.addServiceListInjector = SRAddServiceListActivity_MembersInjector.create(addServiceListProvider);
        this.discountListProvider = ServiceProductPresenter2Factory.create(MembersInjectors.noOp(), appComponentProvider);
        this.discountListInjector = SRDiscountListActivity_MembersInjector.create(discountListProvider);
        this.searchMapProvider = StationPresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.searchMapInjector = SRSearchMapActivity_MembersInjector.create(searchMapProvider);
        this.preTakeCarProvider = NoticePresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.preTakeCarInjector = SRPreTakeCarActivity_MembersInjector.create(preTakeCarProvider);
        this.pinCodeProvider = FeedbackPresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.pinCodeInjector = SRPinCodeActivity_MembersInjector.create(pinCodeProvider);
        this.photoProvider = TransferPresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.photoInjector = SRPhotoFragment_MembersInjector.create(photoProvider);
        this.textProvider = ReportPresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.textInjector = SRTextFragment_MembersInjector.create(textProvider);
        this.preOrderProvider = ChargePresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.preOrderInjector = SRPreOrderActivity_MembersInjector.create(preOrderProvider);
        this.depositListProvider = DepositListPresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.depositListInjector = SRDepositListActivity_MembersInjector.create(depositListProvider);
        this.refundDepositProvider = WithdrawPresenterFactory.create(MembersInjectors.noOp(), appComponentProvider);
        this.refundDepositInjector = SRRefundDepositActivity_MembersInjector.create(refundDepositProvider);
        this.payDepositProvider = DepositPresenterFactory2.create(MembersInjectors.noOp(), appComponentProvider);
        this.payDepositInjector = SRPayDepositActivity_MembersInjector.create(payDepositProvider);
    }

    /**
     * Each inject method passes the object straight to its injector, which fills it in place, and
     * returns that same object so the call can be chained.
     */
    @Override
    public ShortRentFragment injectShortRentFragment(ShortRentFragment fragment) {
        shortRentFragmentInjector.injectMembers(fragment);
        return fragment;
    }

    @Override
    public SRAddServiceListActivity injectAddServiceListActivity(SRAddServiceListActivity activity) {
        addServiceListInjector.injectMembers(activity);
        return activity;
    }

    @Override
    public SRDiscountListActivity injectDiscountListActivity(SRDiscountListActivity activity) {
        discountListInjector.injectMembers(activity);
        return activity;
    }

    @Override
    public SRSearchMapActivity injectSearchMapActivity(SRSearchMapActivity activity) {
        searchMapInjector.injectMembers(activity);
        return activity;
    }

    /**
     * SRPreTakeCarActivity is injected through the injector built over the NoticePresenter
     * provider; the activity's type picks the method, and through it the injector.
     */
    @Override
    public SRPreTakeCarActivity injectPreTakeCarActivity(SRPreTakeCarActivity activity) {
        preTakeCarInjector.injectMembers(activity);
        return activity;
    }

    /**
     * The injector here is built over the FeedbackPresenter provider.
     */
    @Override
    public SRPinCodeActivity injectPinCodeActivity(SRPinCodeActivity activity) {
        pinCodeInjector.injectMembers(activity);
        return activity;
    }

    /**
     * The injector here is built over the TransferPresenter provider.
     */
    @Override
    public SRPhotoFragment injectPhotoFragment(SRPhotoFragment fragment) {
        photoInjector.injectMembers(fragment);
        return fragment;
    }

    /**
     * The injector here is built over the ReportPresenter provider.
     */
    @Override
    public SRTextFragment injectTextFragment(SRTextFragment fragment) {
        textInjector.injectMembers(fragment);
        return fragment;
    }

    /**
     * The injector here is built over the ChargePresenter provider.
     */
    @Override
    public SRPreOrderActivity injectPreOrderActivity(SRPreOrderActivity activity) {
        preOrderInjector.injectMembers(activity);
        return activity;
    }

    /**
     * The injector here is built over the DepositListPresenter provider.
     */
    @Override
    public SRDepositListActivity injectDepositListActivity(SRDepositListActivity activity) {
        depositListInjector.injectMembers(activity);
        return activity;
    }

    /**
     * The injector here is built over the WithdrawPresenter provider.
     */
    @Override
    public SRRefundDepositActivity injectRefundDepositActivity(SRRefundDepositActivity activity) {
        refundDepositInjector.injectMembers(activity);
        return activity;
    }

    /**
     * The injector here is built over the DepositPresenter2 provider.
     */
    @Override
    public SRPayDepositActivity injectPayDepositActivity(SRPayDepositActivity activity) {
        payDepositInjector.injectMembers(activity);
        return activity;
    }

    /**
     * Adapts the AppComponent to Provider<ApiClient> so the presenter factories can take it like
     * any other provider; get() simply delegates to appComponent().
     */
    private static class AppComponentProvider implements Provider<ApiClient> {
        /**
         * Set once in the constructor. It is not null in practice, because Builder.initialize and
         * build both reject null before this class is created.
         */
        private final cn.com.solmevo.zzc.component.AppComponent appModule;

        @Override
        public ApiClient get() {
            return appComponent();
        }

        AppComponentProvider(cn.com.solmevo.zzc.component.AppComponent appModule) {
            this.appModule = appModule;
        }

        /**
         * Calls apiService() on every request and throws NullPointerException with this message if
         * it returns null, so a null ApiClient surfaces here instead of reaching a presenter
         * factory.
         */
        public ApiClient appComponent() {
            return Preconditions.checkNotNull(appModule.apiService(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Collects the single required AppComponent. The same Builder can be built more than once, and
     * each build yields a separate component with its own providers and injectors.
     */
    public static final class Builder {
        /**
         * Null until initialize is called; build checks it before constructing the component.
         */
        private cn.com.solmevo.zzc.component.AppComponent appModule;

        private Builder() {
        }

        /**
         * A missing AppComponent, for example when initialize was never called, fails here with an
         * IllegalStateException naming the AppComponent type, before any wiring starts.
         */
        public ShortRentComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(cn.com.solmevo.zzc.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShortRentComponent(this);
        }


        /**
         * Rejects null at once with NullPointerException via checkNotNull. Calling it again
         * replaces the earlier AppComponent, so the last value set before build is the one used.
         */
        public Builder initialize(cn.com.solmevo.zzc.component.AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

    }
}
