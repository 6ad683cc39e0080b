package app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.HomeSummary;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** The app as its users run it: MainActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {
    Properties data;
    StubServer server;
    HttpServer canned;
    final AtomicInteger answered = new AtomicInteger();
    ActivityController<MainActivity> controller;

    @Before
    public void loadData() throws IOException {
        data = StubServer.load(Paths.get("stubs/data.properties"));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        if (canned != null) {
            canned.stop(0);
        }
    }

    /** Starts the server with data, then MainActivity for member in home style home. */
    MainActivity start(int home, String member) throws IOException {
        server = new StubServer(0, data, Paths.get("stubs/gambar"));
        return start(home, member, server.port());
    }

    MainActivity start(int home, String member, int port) {
        prefs().edit().putString("server", "http://127.0.0.1:" + port + "/")
                .putString("idmem", member).putInt("home", home).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Starts MainActivity against a server that gives every request the same answer. */
    MainActivity startAnswering(int home, String answer) throws IOException {
        canned = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        canned.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.incrementAndGet();
        });
        canned.start();
        return start(home, "AG0001", canned.getAddress().getPort());
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T home() {
        return (T) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Puts another screen over home on the back stack for 6 s (home's view goes, the fragment
     * stays), checks that nothing scrolled the gone banner row meanwhile, then goes back and waits
     * for the new row's banners.
     */
    LinearLayoutManager leaveHomeAndComeBack() throws InterruptedException {
        RecyclerView.LayoutManager gone = banners().getLayoutManager();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        fragments.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        idleFor(6000);
        assertFalse(gone.isSmoothScrolling());
        fragments.popBackStack();
        await(() -> banners() != null && banners().getAdapter() != null);
        return (LinearLayoutManager) banners().getLayoutManager();
    }

    String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    View view(int id) {
        return controller.get().findViewById(id);
    }

    RecyclerView banners() {
        return controller.get().findViewById(R.id.bannerList);
    }

    /** Posts a summary as MainActivity does, built from an "info" answer. */
    void post(JSONObject info) {
        new ViewModelProvider(controller.get()).get(BannerViewModel.class).getSummary().setValue(new HomeSummary(info));
    }

    /** Puts an update notice into the server's data. */
    void withUpdateNotice(String message) {
        data.setProperty("update.title", "Versi Baru");
        data.setProperty("update.message", message);
        data.setProperty("update.button", "Perbarui");
    }

    /** A rotation that MainActivity handles itself (its configChanges). */
    void rotateTo(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
    }

    /** Runs the main looper until condition holds: the server's answers come on worker threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper with its clock moved on by millis: the delayed steps come due. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the answers already sent to reach the main looper, then runs it. */
    static void settle() throws InterruptedException {
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a dialog button: the dialog hands the press on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
