/*
 * Drives ApiClient's verification-code and login requests against the test backend and reads the
 * answers from the event bus. Each request carries a tag, and onAnswer collects every CommonResp
 * posted while this test is registered. await then picks out the answer with a given tag. tearDown
 * unregisters this test, so later requests no longer reach its list.
 */
package cn.com.solmevo.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LoginResp;
import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private static final String PHONE = "13900001111";
    /**
     * Holds answers of every tag, including late answers to requests from earlier tests, which is
     * why await filters by tag.
     */
    private final List<CommonResp> answers = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Subscribe
    public void onAnswer(CommonResp resp) {
        answers.add(resp);
    }

    @Before
    public void setUp() {
        AppDriver.backend();
        EventBusManager.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBusManager.getInstance().unRegister(this);
    }

    /** The answer to the request of this tag (a request left over from an earlier test may still answer too). */
    private CommonResp await(int tag) throws Exception {
        // Polls for up to 10000 ms until some answer carries this tag, then returns the first
        // answer with it.
        AppDriver.waitFor(() -> answers.stream().anyMatch(resp -> resp.getTag() == tag), 10000);
        return answers.stream().filter(resp -> resp.getTag() == tag).findFirst().get();
    }

    @Test
    public void loginWithTheIssuedCodeReturnsTheUser() throws Exception {
        ApiClient api = ApiClient.getInstance();
        api.sendVerificationCode(disposables, PHONE, 1, 7);
        assertTrue(await(7).hasAdapterData());

        // Appending "9" makes a code that differs from the issued one (for example 123456 becomes
        // 1234569), so this login must be refused.
        api.login(disposables, PHONE, AppDriver.backend().lastCode(PHONE) + "9", "", "", 1, 8);
        LoginResp refused = (LoginResp) await(8);
        assertFalse(refused.hasAdapterData());

        api.login(disposables, PHONE, AppDriver.backend().lastCode(PHONE), "", "", 1, 9);
        LoginResp login = (LoginResp) await(9);
        assertTrue(login.getMessage(), login.hasAdapterData());
        // The user id that login returns must equal the one the backend holds for this phone.
        assertEquals(AppDriver.backend().userId(PHONE), login.getData().getUserInfo().getUserId());
    }

    @Test
    public void serverDownPostsTheDisconnectMessage() throws Exception {
        // With the backend stopped, the request fails and its answer carries
        // network_disconnect_text; the finally block brings the backend back for the tests that
        // follow.
        AppDriver.stopBackend();
        try {
            ApiClient.getInstance().sendVerificationCode(disposables, PHONE, 1, 3);
            CommonResp resp = await(3);
            assertFalse(resp.isSuccess());
            assertEquals(ZZCApplication.getInstance().getString(R.string.network_disconnect_text), resp.getMessage());
        } finally {
            AppDriver.backend();
        }
    }
}
