/*
 * Dagger members injector that fills BaseActivity's presenter field from a Provider. create builds
 * an injector bound to one provider, while the static injectMembers does the same assignment with
 * a provider passed on each call.
 */
package cn.com.solmevo.rental.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link BaseActivity}.
 */
public final class BaseActivityMembersInjector<T> implements MembersInjector<BaseActivity<T>> {
    private final Provider<T> provider;

    public BaseActivityMembersInjector(Provider<T> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static <T> MembersInjector<BaseActivity<T>> create(Provider<T> provider) {
        return new BaseActivityMembersInjector<T>(provider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        // A null instance is rejected here with a NullPointerException, while the static variant
        // below assigns directly without this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = provider.get();
    }

    public static <T> void injectMembers(BaseActivity<T> instance, Provider<T> provider) {
        instance.presenter = provider.get();
    }
}
