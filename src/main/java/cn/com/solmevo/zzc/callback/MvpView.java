package cn.com.solmevo.zzc.callback;

/**
 * Base interface for view layer communication. All views should
 * extends from this interface.
 */

public interface MvpView {

    io.reactivex.disposables.CompositeDisposable getPresenter();

}
