package cn.com.solmevo.zzc.callback;

/**
 * Base interface for view layer communication. All views should
 * extends from this interface.
 */

public interface MvpView {

    b.a.c.b_2 getPresenter();

}
