/*
 * Tests the wallet reached from the person tab: the balance, the records list, an Alipay recharge
 * left unpaid, and WeChat's pay answer reaching the recharge screen. openWallet logs in and waits
 * for a balance of 200.00, and openRecords waits for a seeded record to show. weChatAnswers sends
 * a pay answer the way WeChat's SDK does and builds the activity that answer resolves to. The
 * backend is stopped after each test, so a recharge added by one test does not reach the next.
 */
package cn.com.solmevo.zzc.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.ChargeListActivity;
import cn.com.solmevo.zzc.ui.person.RechargeActivity;
import cn.com.solmevo.zzc.ui.person.WalletActivity;
import cn.com.solmevo.zzc.util.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Each test starts from the seeded records (a recharge adds one, and the list shows only the rows that fit). */
    @After
    public void backendAsSeeded() {
        AppDriver.stopBackend();
    }

    /** Logs in, opens the person tab and taps the wallet. */
    private static Activity openWallet() throws Exception {
        AppDriver.logIn("13800138000");
        Activity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.wallet_rl);
        final Activity wallet = AppDriver.follow(home);
        assertEquals(WalletActivity.class, wallet.getClass());
        // The balance shows only once it has loaded; 200.00 is the seeded user's balance.
        AppDriver.waitFor(() -> ((TextView) wallet.findViewById(R.id.balance_tv)).getText().toString().equals("200.00"), 8000);
        return wallet;
    }

    /**
     * A record seeded for this user; once it shows, the list has loaded.
     */
    private static final String SEEDED_RECHARGE = "T20240105103000001";

    /** Taps the wallet's records (top-bar right) and waits for the list. */
    private static Activity openRecords(Activity wallet) throws Exception {
        AppDriver.tap(wallet.getWindow().getDecorView(), R.id.right_ll);
        final Activity records = AppDriver.follow(wallet);
        assertEquals(ChargeListActivity.class, records.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(records).contains(SEEDED_RECHARGE), 8000);
        return records;
    }

    @Test
    public void walletShowsBalanceAndRecords() throws Exception {
        Activity records = openRecords(openWallet());
        String text = AppDriver.screenText(records);
        // The screen text puts the amount and the payment type on consecutive lines, so a 200.00
        // record paid by Alipay appears as these two lines together.
        assertTrue(text, text.contains("200.00\n" + records.getString(R.string.zhi_fu_bao_text)));
    }

    @Test
    public void rechargeByAlipayEndsUnpaid() throws Exception {
        final Activity wallet = openWallet();
        AppDriver.tap(wallet.getWindow().getDecorView(), R.id.charge_btn);
        final Activity recharge = AppDriver.follow(wallet);
        assertEquals(RechargeActivity.class, recharge.getClass());
        ListView types = recharge.findViewById(R.id.type_lv);
        // Row 1 of the payment types, the Alipay row named in this test's title; the WeChat test
        // keeps the default row.
        types.performItemClick(types.getChildAt(1), 1, 1);
        AppDriver.tap(recharge.getWindow().getDecorView(), R.id.recharge_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(recharge) != null, 8000);
        final Activity pay = AppDriver.follow(recharge);
        // The pay screen finishes without paying; after that the new trade number shows in the
        // records with the pay_status_0_text status.
        AppDriver.waitFor(pay::isFinishing, 15000);

        String tradeNo = AppDriver.backend().lastTradeNo();
        String text = AppDriver.screenText(openRecords(wallet));
        assertTrue(text, text.contains(tradeNo));
        assertTrue(text, text.contains(recharge.getString(R.string.pay_status_0_text)));
    }

    @Test
    public void weChatsPayAnswerReachesTheRechargeScreen() throws Exception {
        final Activity wallet = openWallet();
        AppDriver.tap(wallet.getWindow().getDecorView(), R.id.charge_btn);
        final Activity recharge = AppDriver.follow(wallet);
        AppDriver.tap(recharge.getWindow().getDecorView(), R.id.recharge_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(recharge) != null, 8000);
        final Activity pay = AppDriver.follow(recharge);
        AppDriver.waitFor(pay::isFinishing, 8000);

        // In WeChat's SDK, errCode -2 means the user cancelled: the recharge screen toasts it and
        // stays open; errCode 0 means success, which toasts and closes the screen.
        weChatAnswers(-2);
        assertEquals(recharge.getString(R.string.pay_cancel_text), ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        weChatAnswers(0);
        assertEquals(recharge.getString(R.string.pay_success_text), ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isFinishing());
    }

    /** WeChat's answer to a pay request, sent the way WeChat sends it (its SDK's MMessageActV2) to
     *  {@code <package>.wxapi.WXPayEntryActivity}, and the activity that the manifest resolves that name to. */
    private static void weChatAnswers(int errCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        // The answer travels as the bundle that PayResp writes into, with the SDK's token key
        // added.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + UrlConfig.WX_APP_ID;
        MMessageActV2.send(app, args);
        // Robolectric records the started intent instead of starting it, so the intent is taken
        // from here and its target is resolved through the package manager.
        Intent answer = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().resolveActivity(answer, 0).activityInfo;
        // targetActivity is the class that an activity-alias stands for, so the real class is
        // built and set up with WeChat's intent; the idle then runs whatever it posts to the main
        // looper before the toast is read.
        Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), answer).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
