/*
 * Declares a Dagger component that fills the injected fields of the person-area activities and
 * fragments. Because it depends on AppComponent, the implementation Dagger generates takes an
 * AppComponent instance in its builder, and bindings come from that component's provision methods
 * or from constructor-injectable classes. Each method injects its argument and returns that same
 * instance, so a screen calls its matching method once during setup, before it uses any injected
 * field. Adding a screen means adding one more method with that screen's exact type.
 */
package cn.com.solmevo.zzc.component;

import cn.com.solmevo.zzc.ui.person.AuthDevActivity;
import cn.com.solmevo.zzc.ui.person.AuthEntActivity;
import cn.com.solmevo.zzc.ui.person.AuthHandleActivity;
import cn.com.solmevo.zzc.ui.person.AuthIdeActivity;
import cn.com.solmevo.zzc.ui.person.AuthStatusActivity;
import cn.com.solmevo.zzc.ui.person.AuthSuccessActivity;
import cn.com.solmevo.zzc.ui.person.BDiscountFragment;
import cn.com.solmevo.zzc.ui.person.ChargeListActivity;
import cn.com.solmevo.zzc.ui.person.ChargeOrderListFragment;
import cn.com.solmevo.zzc.ui.person.DiscountActivity;
import cn.com.solmevo.zzc.ui.person.DiscountFragment;
import cn.com.solmevo.zzc.ui.person.DiscountInfoActivity;
import cn.com.solmevo.zzc.ui.person.InstructionsActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderListFragment;
import cn.com.solmevo.zzc.ui.person.LRDepositListActivity;
import cn.com.solmevo.zzc.ui.person.LROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LROrderListActivity;
import cn.com.solmevo.zzc.ui.person.LROrderListFragment;
import cn.com.solmevo.zzc.ui.person.LRVehicleListActivity;
import cn.com.solmevo.zzc.ui.person.MessageActivity;
import cn.com.solmevo.zzc.ui.person.MessageFragment;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.person.PersonFragment;
import cn.com.solmevo.zzc.ui.person.RechargeActivity;
import cn.com.solmevo.zzc.ui.person.SRActivityListActivity;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.SROrderListFragment;
import cn.com.solmevo.zzc.ui.person.SettingActivity;
import cn.com.solmevo.zzc.ui.person.TipActivity;
import cn.com.solmevo.zzc.ui.person.UserInfoActivity;
import cn.com.solmevo.zzc.ui.person.WalletActivity;

import dagger.Component;

/**
 * Only objects exposed by AppComponent's methods are visible here; a type this graph needs that
 * AppComponent does not expose fails at code generation, not at run time.
 */
@Component(dependencies = AppComponent.class)
public interface PersonComponent {

    /**
     * The parameter type decides what gets injected: Dagger fills fields declared on
     * PersonFragment and its supertypes only, so a subclass instance passed here keeps its own
     * injected fields unset.
     */
    PersonFragment injectPersonFragment(PersonFragment fragment);

    UserInfoActivity injectUserInfoActivity(UserInfoActivity activity);

    AuthStatusActivity injectAuthStatusActivity(AuthStatusActivity activity);

    WalletActivity injectWalletActivity(WalletActivity activity);

    MessageActivity injectMessageActivity(MessageActivity activity);

    SettingActivity injectSettingActivity(SettingActivity activity);

    AuthSuccessActivity injectAuthSuccessActivity(AuthSuccessActivity activity);

    AuthEntActivity injectAuthEntActivity(AuthEntActivity activity);

    AuthDevActivity injectAuthDevActivity(AuthDevActivity activity);

    /**
     * DiscountFragment and BDiscountFragment each need their own method, since the injector is
     * chosen by the declared parameter type, not by the runtime class.
     */
    DiscountFragment injectDiscountFragment(DiscountFragment fragment);

    BDiscountFragment injectBDiscountFragment(BDiscountFragment fragment);

    AuthIdeActivity injectAuthIdeActivity(AuthIdeActivity activity);

    MessageFragment injectMessageFragment(MessageFragment fragment);

    RechargeActivity injectRechargeActivity(RechargeActivity activity);

    ChargeListActivity injectChargeListActivity(ChargeListActivity activity);

    InstructionsActivity injectInstructionsActivity(InstructionsActivity activity);

    SROrderListFragment injectSROrderListFragment(SROrderListFragment fragment);

    LROrderListFragment injectLROrderListFragment(LROrderListFragment fragment);

    ChargeOrderListFragment injectChargeOrderListFragment(ChargeOrderListFragment fragment);

    SROrderInfoActivity injectSROrderInfoActivity(SROrderInfoActivity activity);

    LROrderInfoActivity injectLROrderInfoActivity(LROrderInfoActivity activity);

    /**
     * The method name drops the LR prefix of its parameter type, so callers must use
     * injectBookingOrderInfoActivity exactly as spelled.
     */
    LRBookingOrderInfoActivity injectBookingOrderInfoActivity(LRBookingOrderInfoActivity activity);

    TipActivity injectTipActivity(TipActivity activity);

    DiscountActivity injectDiscountActivity(DiscountActivity activity);

    DiscountInfoActivity injectDiscountInfoActivity(DiscountInfoActivity activity);

    LRDepositListActivity injectLRDepositListActivity(LRDepositListActivity activity);

    SRActivityListActivity injectSRActivityListActivity(SRActivityListActivity activity);

    LRVehicleListActivity injectLRVehicleListActivity(LRVehicleListActivity activity);

    OrderListActivity injectOrderListActivity(OrderListActivity activity);

    /**
     * Same naming as above: injectBookingOrderListFragment serves LRBookingOrderListFragment.
     */
    LRBookingOrderListFragment injectBookingOrderListFragment(LRBookingOrderListFragment fragment);

    LROrderListActivity injectLROrderListActivity(LROrderListActivity activity);

    /**
     * The returned object is the argument itself, so chaining on the result works on the same
     * activity.
     */
    AuthHandleActivity injectAuthHandleActivity(AuthHandleActivity activity);
}
