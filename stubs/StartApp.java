/*
 * The start command (see README): the host's part, with Robolectric standing in for the Android
 * device. It starts the replacement server, signs in a member of its data, starts MainActivity and
 * prints what the home screen shows. Not part of the test run.
 *
 *   mvn test -Dtest=StartApp -Dhome=1|2 [-Dmember=AG0001] [-Ddata=stubs/data.properties]
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Path data = Paths.get(System.getProperty("data", "stubs/data.properties")).toAbsolutePath();
        StubServer server = new StubServer(0, StubServer.load(data), data.getParent().resolve("gambar"));
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server", "http://127.0.0.1:" + server.port() + "/")
                .putString("idmem", System.getProperty("member", "AG0001"))
                .putInt("home", Integer.parseInt(System.getProperty("home", "1")))
                .commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the summary and the banners arrive from the worker threads
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        StringBuilder shown = new StringBuilder("\n=== home style " + System.getProperty("home", "1") + " ===\n");
        describe(activity.findViewById(android.R.id.content), shown);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            shown.append("dialog: ").append(shadowOf(dialog).getTitle()).append(" | ")
                    .append(shadowOf(dialog).getMessage()).append(" [")
                    .append(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()).append("]\n");
        }
        System.out.println(shown);
        server.stop();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(id).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> banners = ((RecyclerView) view).getAdapter();
            out.append("banners: ").append(banners == null ? 0 : banners.getItemCount()).append('\n');
        } else if (id.startsWith("menu") && !id.equals("menuLayout")) {
            out.append("tile ").append(id.substring(4)).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
