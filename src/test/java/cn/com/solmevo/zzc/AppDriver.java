package cn.com.solmevo.zzc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.TestZZCApplication;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.ActivityProductResp;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;

import cn.com.solmevo.stub.RentalBackend;

/** Drives the app as a user does: the stand-in backend, activities started from their intents, screens read. */
public final class AppDriver {

    private static RentalBackend backend;
    private static int port;
    /**
     * Kept for the whole JVM, so callers compare with a count taken beforehand, as home() does.
     */
    private static final Map<Class<?>, Integer> answers = new ConcurrentHashMap<>();
    private static final AnswerCounter counter = new AnswerCounter();

    private AppDriver() {
    }

    /** Starts the stand-in backend once per JVM and points the app's base URL at it. */
    public static RentalBackend backend() {
        if (backend == null) {
            // The first start passes port 0. Later starts reuse the port it got, so the base URL
            // set below stays valid for the whole JVM.
            backend = RentalBackend.start(port);
            port = backend.port();
            System.setProperty("zzc.base.url", "http://127.0.0.1:" + port + "/");
        }
        return backend;
    }

    /** Takes the backend down; the next {@link #backend()} starts a fresh one on the same port. */
    public static void stopBackend() {
        backend().stop();
        backend = null;
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        backend();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in through LoginActivity as a user does, on a device with an id whose user allowed the phone
     *  permissions that login asks for: the phone, the code that the backend sent (its sixth digit logs in).
     *  Returns the login screen, finished. */
    public static Activity logIn(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the launch, so the screen finds the permissions already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.account_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.auth_code_edit)).setText(sendCode(login, phone));
        waitFor(login::isFinishing, 8000);
        return login;
    }

    /** Logs in as a user does (the new-user guide that a first login opens is not followed), then opens the home
     *  screen on its person tab once that shows the user. */
    public static Activity personTab(String phone) throws Exception {
        Activity login = logIn(phone);
        // Takes every started intent off the queue, so a later follow() or nextScreen() on this
        // screen sees none of them.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the new-user guide
        }
        Activity home = home();
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3);
        // For an 11-digit phone, substring(7) is its last 4 digits; a phone shorter than 7
        // characters throws.
        waitFor(() -> screenText(home).contains(phone.substring(7)), 8000);
        return home;
    }

    /** Taps the screen's code button and returns the code that the backend sent for this tap (a code that an earlier
     *  screen asked for may still be held: that one no longer logs in). */
    public static String sendCode(Activity screen, String phone) throws Exception {
        String before = backend().lastCode(phone);
        tap(screen.getWindow().getDecorView(), R.id.auth_code_btn);
        // before is null when no code was sent yet; equals(null) is false, so any code then counts
        // as new.
        waitFor(() -> backend().lastCode(phone) != null && !backend().lastCode(phone).equals(before), 8000);
        return backend().lastCode(phone);
    }

    /** Launches the home screen once the answers that its start asks for, one after the other, are in: the version
     *  check, then the red packet, whose pop-up would otherwise show over one that the test reads. */
    public static HomeActivity home() throws Exception {
        // Counted before the launch, so the wait ends only on an answer that arrives after it.
        int redPackets = answers(ActivityProductResp.class);
        HomeActivity home = launch(HomeActivity.class, new Intent());
        waitFor(() -> answers(ActivityProductResp.class) > redPackets, 8000);
        return home;
    }

    /** How many answers of this kind have reached the app in this JVM. */
    public static int answers(Class<? extends CommonResp> kind) {
        // Registered on the bus in use now. Each test's application brings a new bus, so a
        // registration made in an earlier test counts nothing.
        EventBusManager.getInstance().register(counter);
        return answers.getOrDefault(kind, 0);
    }

    /** Counts the answers that reach the app: ObjectSubscriber posts each on EventBus on the main thread, where the
     *  presenters take it at once. */
    public static final class AnswerCounter {
        @Subscribe
        public void count(CommonResp answer) {
            answers.merge(answer.getClass(), 1, Integer::sum);
        }
    }

    /** Launches the activity that {@code from} started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = nextScreen(from);
        if (next == null) {
            return null;
        }
        // Takes off the queue the intent that nextScreen peeked, so the next follow() doesn't
        // launch it again.
        shadowOf(from).getNextStartedActivity();
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the next screen that {@code from} started (passing over permission requests), or null. */
    public static Intent nextScreen(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        // Intents without a component are removed from the queue, not just passed over.
        while (next != null && next.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            next = shadowOf(from).peekNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper until {@code condition} holds (answers arrive from the backend on other threads). */
    public static void waitFor(java.util.concurrent.Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // The main looper runs on every pass, so answers posted to it are taken before the
            // condition is checked; the check repeats every 20 ms.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // AppStart catches this AssertionError to end its walk.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the screens have their answers: every request made so far answered, the answers taken, and
     *  the requests that they led to answered too. */
    public static void settle() {
        // Repeats because answers taken on the main looper may start new requests; each round
        // waits up to 10 s.
        do {
            if (!TestZZCApplication.awaitRequests()) {
                throw new AssertionError("requests still running");
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (TestZZCApplication.requestsRunning());
    }

    /** Taps the visible view with this id (several pages of a pager may hold one each). */
    public static void tap(View root, int id) {
        for (View view : views(root)) {
            // The first shown match in depth-first order is tapped, then the looper runs so work
            // posted by the click is done.
            if (view.getId() == id && view.isShown()) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // tapped() reads this AssertionError as "not shown yet".
        throw new AssertionError("no visible view " + root.getResources().getResourceEntryName(id));
    }

    /** The view and all views under it. */
    public static java.util.List<View> views(View view) {
        java.util.List<View> all = new java.util.ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /** Taps a photo, then hands the screen a picked picture as the picture selector would. */
    public static void pickPhoto(Activity activity, int id) throws Exception {
        tap(activity.getWindow().getDecorView(), id);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(activity).callOnActivityResult(PictureSelector.lastRequestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
    }

    /** Taps the view with this id if the screen shows it yet (lists load from the backend); false when it doesn't. */
    public static boolean tapped(Activity activity, int id) {
        try {
            tap(activity.getWindow().getDecorView(), id);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /** Taps the first row of the list that shows this text. */
    public static void pick(View list, String text) {
        ListView listView = (ListView) list;
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            // Goes through every adapter position, not only the rows on screen; each row view is
            // built anew by the adapter.
            View row = listView.getAdapter().getView(i, null, listView);
            // A substring match over all of the row's texts, hidden ones included: "cs001" also
            // matches a row showing "cs0012".
            if (texts(row).contains(text)) {
                listView.performItemClick(row, i, listView.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The row of the screen's list that shows this text (waits for the list to load). */
    public static View row(Activity activity, String text) throws Exception {
        // An array, because the lambda can assign only to an element of a final local.
        View[] found = new View[1];
        waitFor(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null, 8000);
        View v = found[0];
        // The text must sit inside a ListView; the climb stops at the list's direct child.
        while (!(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown text view under {@code v} whose text is {@code text}, or null. */
    public static View findText(View v, String text) {
        // Exact match on the whole text, shown views only; the first in depth-first order wins.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts of the pop-up window that shows, or "" when none does. */
    public static String popupText() {
        PopupWindow popup = popup();
        // "" both when no pop-up was ever shown and when the latest one is dismissed.
        return popup == null || !popup.isShowing() ? "" : texts(popup.getContentView());
    }

    /** The texts under a view, shown or not, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // Unlike screenText(), hidden views count here, and an empty text still adds a bare line.
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** A call to the stand-in backend as the logged-in user (a test's set-up, or reading what it recorded);
     *  answers the data part. */
    public static JsonObject post(String call, String json) throws Exception {
        JsonObject body = new JsonParser().parse(json).getAsJsonObject();
        // Overrides any userId in json with the logged-in user's.
        body.addProperty("userId", ZZCApplication.getInstance().getUserId());
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend().port() + "/" + call).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // A result other than 0 fails the test with the whole answer as its message.
        Assert.assertEquals(answer.toString(), 0, answer.get("result").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /** The texts that the screen shows, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that isn't VISIBLE hides its whole subtree; empty texts are left out as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
