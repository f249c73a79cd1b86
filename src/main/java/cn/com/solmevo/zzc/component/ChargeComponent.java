/*
 * Declares a Dagger component that depends on AppComponent and injects members into
 * ChargeMapFragment.
 */
package cn.com.solmevo.zzc.component;

import cn.com.solmevo.zzc.ui.charge.ChargeMapFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface ChargeComponent {

    ChargeMapFragment injectChargeMapFragment(ChargeMapFragment fragment);

}
