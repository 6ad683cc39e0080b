/*
 * Checks MainActivity's start-up: which home fragment it shows, the idmem argument it passes, and
 * the summary it loads into BannerViewModel from the info request. It also checks two launch
 * extras. logout removes the stored member and falls back to HomeFragment with an empty id, and
 * keluar finishes the activity at once.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.library.HomeSummary;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends RunningApp {

    /**
     * The ViewModelProvider is built on the activity, so each call returns the same
     * activity-scoped BannerViewModel instead of a new one.
     */
    private HomeSummary summary() {
        return new ViewModelProvider(controller.get()).get(BannerViewModel.class).getSummary().getValue();
    }

    @Test
    public void startShowsTheMembersHomeStyleAndLoadsTheSummary() throws Exception {
        start(2, "AG0001");
        assertTrue(home() instanceof HomeFragment2);
        assertEquals("AG0001", home().requireArguments().getString("idmem"));
        await(() -> summary().getName().equals("Budi Santoso"));
        // Request index 0 is the info command sent with the member id; the banner request follows
        // it.
        assertEquals("info", server.received.get(0).get("cmd"));
        assertEquals("AG0001", server.received.get(0).get("idmember"));
        assertEquals("AG0001", summary().getCode());
    }

    @Test
    public void noAnswerOrAnAnswerWithoutMemberDataLeavesTheEmptySummary() throws Exception {
        // A non-JSON body and a status 04 body must each leave the summary name as the empty
        // string, not null.
        for (String answer : new String[] {"<html>busy</html>", "{\"0001\":\"04\",\"0101\":\"Budi\"}"}) {
            startAnswering(1, answer);
            await(() -> answered.get() == 2);
            settle();
            assertEquals(answer, "", summary().getName());
            canned.stop(0);
            answered.set(0);
        }
    }

    @Test
    public void logoutForgetsTheMember() throws Exception {
        prefs().edit().putString("idmem", "AG0001").commit();
        // The controller is replaced directly instead of using start, so logout is already on the
        // first launch intent.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("logout", true)).setup();
        assertFalse(prefs().contains("idmem"));
        assertEquals("", home().requireArguments().getString("idmem"));
        assertTrue(home() instanceof HomeFragment);
    }

    @Test
    public void keluarCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("keluar", true)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
