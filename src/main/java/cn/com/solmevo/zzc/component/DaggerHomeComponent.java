/*
 * Builds the object graph for the welcome, home, login, register and password screens and the main
 * fragment on top of a parent AppComponent. build() requires that parent. The constructor then
 * runs initialize, which wraps the parent's ApiClient in one shared provider and passes it to a
 * factory for each of six presenters. It then wraps each presenter provider in a members injector
 * for one screen. Each inject method later fills an existing screen instance and returns that same
 * instance. All providers and injectors belong to one component instance and are assigned only
 * during construction.
 */
package cn.com.solmevo.zzc.component;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.presenter.ConfigPresenter;
import cn.com.solmevo.zzc.presenter.ConfigPresenterFactory;
import cn.com.solmevo.zzc.presenter.EmptyPresenter;
import cn.com.solmevo.zzc.presenter.EmptyPresenterFactory;
import cn.com.solmevo.zzc.presenter.HomeFactory;
import cn.com.solmevo.zzc.presenter.HomePresenter;
import cn.com.solmevo.zzc.presenter.RegisterPresenter;
import cn.com.solmevo.zzc.presenter.RegisterPresenterFactory;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter;
import cn.com.solmevo.zzc.presenter.UserInfoPresenterFactory;
import cn.com.solmevo.zzc.presenter.VerifyCodePresenter;
import cn.com.solmevo.zzc.presenter.VerifyCodePresenterFactory;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.home.HomeActivityMembersInjector;
import cn.com.solmevo.zzc.ui.home.MainFragment;
import cn.com.solmevo.zzc.ui.home.MainFragmentMembersInjector;
import cn.com.solmevo.zzc.ui.home.WelcomeActivity;
import cn.com.solmevo.zzc.ui.home.WelcomeActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.PasswordActivity;
import cn.com.solmevo.zzc.ui.person.PasswordActivityMembersInjector;
import cn.com.solmevo.zzc.ui.person.RegisterActivity;
import cn.com.solmevo.zzc.ui.person.RegisterActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private dagger.MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private dagger.MembersInjector<HomeActivity> homeActivityMembersInjector;

  private dagger.MembersInjector<LoginActivity> loginActivityMembersInjector;

  private dagger.MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private dagger.MembersInjector<PasswordActivity> passwordActivityMembersInjector;

  private dagger.MembersInjector<MainFragment> mainFragmentMembersInjector;

  private Provider<EmptyPresenter> emptyPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<VerifyCodePresenter> verifyCodePresenterProvider;

  private Provider<ConfigPresenter> configPresenterProvider;

  /**
   * All six presenter factories share this provider, and it asks the parent component for an
   * ApiClient on each get().
   */
  private Provider<ApiClient> apiServiceProvider;

  /**
   * The constructor is private, so Builder.build() is its only caller and always passes itself.
   * The assert runs only when Java assertions are enabled.
   */
  private DaggerHomeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This must be assigned first, because every factory call below reads apiServiceProvider and
    // would receive null if this line moved down.
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    // Each factory also receives Dagger's no-op members injector, which injects nothing, and each
    // presenter provider is created just before the injector that takes it.
    this.emptyPresenterProvider = EmptyPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    // The pairs are WelcomeActivity with EmptyPresenter, HomeActivity with HomePresenter,
    // LoginActivity with UserInfoPresenter, RegisterActivity with RegisterPresenter,
    // PasswordActivity with VerifyCodePresenter and MainFragment with ConfigPresenter. Each
    // injector is given only its one presenter provider.
    this.welcomeActivityMembersInjector = WelcomeActivityMembersInjector.create(emptyPresenterProvider);
    this.homePresenterProvider = HomeFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.homeActivityMembersInjector = HomeActivityMembersInjector.create(homePresenterProvider);
    this.userInfoPresenterProvider = UserInfoPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.loginActivityMembersInjector = LoginActivityMembersInjector.create(userInfoPresenterProvider);
    this.registerPresenterProvider = RegisterPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(registerPresenterProvider);
    this.verifyCodePresenterProvider = VerifyCodePresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.passwordActivityMembersInjector = PasswordActivityMembersInjector.create(verifyCodePresenterProvider);
    this.configPresenterProvider = ConfigPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.mainFragmentMembersInjector = MainFragmentMembersInjector.create(configPresenterProvider);
  }

  /**
   * This fills the activity's injected members through welcomeActivityMembersInjector and returns
   * the same object so a caller can chain the call. The other inject methods follow this pattern,
   * each with its own injector.
   */
  @Override
  public WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
    welcomeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomeActivity injectHomeActivity(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LoginActivity injectLoginActivity(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterActivity injectRegisterActivity(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PasswordActivity injectPasswordActivity(PasswordActivity activity) {
    passwordActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MainFragment injectMainFragment(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * This throws IllegalStateException naming AppComponent unless initialize was called first.
     * For example, builder().build() throws, while builder().initialize(app).build() succeeds.
     */
    public HomeComponent build() {  
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Despite its name, this method only records the parent component and is not the component's
     * private initialize, which runs later in the constructor. A null argument throws
     * NullPointerException from checkNotNull.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapts the parent's apiService() accessor to a Provider so the presenter factories can
   * depend on it.
   */
  private static class ApiServiceProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {  
      // The parent is asked on every get(), so the parent decides whether instances are shared. A
      // null result raises NullPointerException with this message and never reaches a presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
