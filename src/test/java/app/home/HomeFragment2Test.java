/*
 * Drives HomeFragment, the home screen that start(2, ...) shows, through a running activity and
 * checks what it renders and which intents it starts. Each test starts the screen and waits with
 * await until the asynchronous answers have bound the header and the banner adapter. It then
 * inspects views, posts new member JSON with post, advances time with idleFor and reads started
 * intents in order with nextStarted. Menu tiles and banners are compared against MenuNavigator by
 * the intent each one starts for the same id, so the home screen and the navigator cannot route
 * one id to two different screens.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.HomeSummary;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;


public class HomeFragment2Test extends RunningApp {

    /**
     * Waits for both the name text and the banner adapter, because the banner answer comes from a
     * second request (index 1 in server.received). Waiting only for the name could return before
     * the banner row is bound.
     */
    private HomeFragment2 loaded(String member) throws Exception {
        start(2, member);
        await(() -> text(R.id.memberName).length() > 0 && banners().getAdapter() != null);
        return home();
    }

    @Test
    public void headerShowsNameBalanceAndTheRunningText() throws Exception {
        HomeFragment2 home = loaded("AG0001");
        assertEquals("Budi Santoso", text(R.id.memberName));
        assertEquals("Rp 1.250.000", text(R.id.balance));
        // The running text is a template whose placeholders are replaced from the member answer,
        // so this string is the loaded template after replacement for AG0001.
        assertEquals("Selamat datang Budi Santoso (AG0001). Saldo Rp 1.250.000, e-wallet Rp 75.000, komisi Rp 12.500, poin 340.",
                text(R.id.runningText));
        // A marquee TextView only scrolls while it is selected, so the fragment must select it
        // after setting the text.
        assertTrue(view(R.id.runningText).isSelected());
        // Identity is checked, not equality: the fragment keeps one drawable instance per eye
        // state and swaps between those instances.
        assertSame(home.eyeOpenIcon, ((TextView) view(R.id.balance)).getCompoundDrawables()[0]);
    }

    @Test
    public void everyPlaceholderOfTheRunningTextIsReplaced() throws Exception {
        loaded("AG0001");
        // Every placeholder maps to a distinct value so a wrong or missing replacement shows up.
        // [idmember] takes 0104, [saldo] 0103, the five [saldoewallet] placeholders 0109 to 0113
        // in order, [komisi] 0114, [poin] 0115 and [nama] 0101.
        post(new JSONObject().put("0101", "Ani").put("0103", "B").put("0104", "ID")
                .put("0108", "[idmember] [saldo] [saldoewallet] [saldoewallet2] [saldoewallet3] [saldoewallet4] "
                        + "[saldoewallet5] [komisi] [poin] [nama]")
                .put("0109", "W1").put("0110", "W2").put("0111", "W3").put("0112", "W4").put("0113", "W5")
                .put("0114", "K").put("0115", "P"));
        assertEquals("ID B W1 W2 W3 W4 W5 K P Ani", text(R.id.runningText));
    }

    @Test
    public void tappingTheBalanceHidesAndShowsIt() throws Exception {
        HomeFragment2 home = loaded("AG0001");
        TextView balance = (TextView) view(R.id.balance);
        // The first tap masks the balance with six asterisks and shows the closed eye. The second
        // tap must restore the same formatted amount as before, not a reformatted one.
        balance.performClick();
        assertEquals("******", balance.getText().toString());
        assertSame(home.eyeClosedIcon, balance.getCompoundDrawables()[0]);
        balance.performClick();
        assertEquals("Rp 1.250.000", balance.getText().toString());
        assertSame(home.eyeOpenIcon, balance.getCompoundDrawables()[0]);
    }

    @Test
    public void menusOfTheMemberTypeAreHiddenAndShownWhenTheTypeChanges() throws Exception {
        loaded("AG0002");
        // For AG0002 the loaded answer hides menus 476172 and 476181 while 476173 stays visible,
        // so visibility is decided per menu and not for the whole grid.
        assertEquals(View.GONE, view(R.id.menu476172).getVisibility());
        assertEquals(View.GONE, view(R.id.menu476181).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.menu476173).getVisibility());
        // Posting category A shows 476172 again, so visibility is recomputed from field 0106 of
        // each posted summary and not only at the first load.
        post(new JSONObject().put("0101", "Siti").put("0104", "AG0002").put("0106", "A"));
        assertEquals(View.VISIBLE, view(R.id.menu476172).getVisibility());
        // Category BL hides 476181, while the grid container itself stays visible.
        post(new JSONObject().put("0101", "Siti").put("0104", "AG0002").put("0106", "BL"));
        assertEquals(View.GONE, view(R.id.menu476181).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.layout_menu).getVisibility());
    }

    @Test
    public void gridMenusOpenTheScreensOfTheirIds() throws Exception {
        loaded("AG0001");
        // The reference navigator is built on the same activity with an empty HomeSummary; the
        // loop passes only if each tile routes through the same id-to-screen mapping.
        MenuNavigator navigator = new MenuNavigator(controller.get(), new HomeSummary());
        ViewGroup grid = (ViewGroup) view(R.id.layout_menu);
        // The grid holds 24 tiles; adding or removing a tile changes this count.
        assertEquals(24, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            tile.performClick();
            // toUri(0) flattens action, component, data and extras into one string, so the
            // comparison covers the extras as well as the target screen.
            String opened = nextStarted().toUri(0);
            // Tile ids are named "menu" followed by the menu id, so substring(4) strips the
            // prefix; for example menu476172 gives 476172.
            navigator.openMenu(tile.getResources().getResourceEntryName(tile.getId()).substring(4));
            assertEquals(nextStarted().toUri(0), opened);
        }
    }

    @Test
    public void bannersOfLocation2ScrollAndATouchPausesThemFor3Seconds() throws Exception {
        // The data properties list banners 4, 5 and 6, and give banner 6 location 2 and an image,
        // so the row below must hold all three items.
        data.setProperty("banners", "4,5,6");
        data.setProperty("banner.6.location", "2");
        data.setProperty("banner.6.gambar", "promo1.png");
        HomeFragment2 home = loaded("AG0001");
        // param3 of the banner request carries the location this style asks for: 2 here, where
        // HomeFragmentTest expects 10.
        assertEquals("2", server.received.get(1).get("param3"));
        RecyclerView row = banners();
        assertEquals(3, row.getAdapter().getItemCount());
        // This style uses a plain horizontal LinearLayoutManager instead of the zooming
        // CenterZoomLayoutManager.
        assertFalse(row.getLayoutManager() instanceof CenterZoomLayoutManager);
        LinearLayoutManager layout = (LinearLayoutManager) row.getLayoutManager();
        assertEquals(LinearLayoutManager.HORIZONTAL, layout.getOrientation());
        idleFor(1000);
        // After one second the automatic scroll has brought the last item, position 2, fully into
        // view.
        assertEquals(2, layout.findLastCompletelyVisibleItemPosition());
        // A single ACTION_DOWN on any child is enough to pause scrolling; autoScroll drops to
        // false at once, before any ACTION_UP.
        row.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(home.autoScroll);
        // 3100 ms passes the 3-second pause with a 100 ms margin. The position is unchanged right
        // after the pause ends, so resuming does not jump to another item.
        idleFor(3100);
        assertTrue(home.autoScroll);
        assertEquals(2, layout.findLastCompletelyVisibleItemPosition());
        // Another 1.5 seconds of resumed scrolling wraps from the end back to position 0.
        idleFor(1500);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void aViewThatIsGoneIsNoLongerScrolledAndItsReturnScrollsAgain() throws Exception {
        data.setProperty("banners", "4,5,6");
        data.setProperty("banner.6.location", "2");
        loaded("AG0001");
        // The returned layout manager belongs to the recreated banner row. It reaching position 2
        // one second later shows that scrolling restarted on the new view.
        LinearLayoutManager back = leaveHomeAndComeBack();
        idleFor(1000);
        assertEquals(2, back.findLastCompletelyVisibleItemPosition());
    }

    @Test
    public void tappingABannerOpensItsMenuOrItsLink() throws Exception {
        loaded("AG0001");
        banners().getChildAt(0).performClick();
        assertEquals("PULSA", nextStarted().getStringExtra("jenis"));
        banners().getChildAt(1).performClick();
        assertEquals("https://www.promo.example/data", nextStarted().getDataString());
    }

    @Test
    public void sessionEndedAndUpdateAnswersShowTheirDialogs() throws Exception {
        // start is used instead of loaded because this member's answer ends the session, so the
        // test waits for the dialog instead of the header.
        start(2, "AG9999");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ended = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sesi Berakhir", shadowOf(ended).getTitle().toString());
        assertEquals("Keluar", ended.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        press(ended, AlertDialog.BUTTON_POSITIVE);
        Intent logout = nextStarted();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertTrue(logout.getBooleanExtra("logout", false));

        // The second half reuses the test with an update notice: the server is stopped and the
        // screen is started again.
        withUpdateNotice("Silakan perbarui");
        server.stop();
        start(2, "AG0001");
        // The wait compares by identity with the first dialog, so the earlier session dialog
        // cannot satisfy it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != ended);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Silakan perbarui", shadowOf(update).getMessage().toString());
        press(update, AlertDialog.BUTTON_POSITIVE);
        // The positive button of the update dialog opens the store through a market: URI for the
        // app's package.
        assertEquals("market://details?id=com.exlusoft.otoreport", nextStarted().getDataString());
    }

    @Test
    public void answersThatAreNeitherBannersNorDialogsChangeNothing() throws Exception {
        // The canned body has status 00 but a 0101 value that is not valid JSON.
        startAnswering(2, "{\"0001\":\"00\",\"0101\":\"[\",\"1001\":1}");
        // Both requests, info and banners, must have been answered, and settle then runs any work
        // they posted before the checks.
        await(() -> answered.get() == 2);
        settle();
        // Neither a banner adapter nor a dialog may appear from a malformed answer.
        assertNull(banners().getAdapter());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapePaddingAndOnResumeBindAgain() throws Exception {
        loaded("AG0002");
        View menu = view(R.id.menuLayout);
        // At 640dp wide in landscape the menu layout is padded 160 px on each side, a quarter of
        // the width. Portrait removes the padding and turning back restores it.
        assertEquals(160, menu.getPaddingLeft());
        assertEquals(160, menu.getPaddingRight());
        rotateTo("w360dp-h640dp-port");
        assertEquals(0, menu.getPaddingLeft());
        rotateTo("w640dp-h360dp-land");
        assertEquals(160, menu.getPaddingRight());

        ((TextView) view(R.id.runningText)).setText("");
        ((TextView) view(R.id.memberName)).setText("");
        view(R.id.menu476172).setVisibility(View.VISIBLE);
        controller.pause().resume();
        assertEquals("Halo Siti Rahma, saldo Anda Rp 98.000.", text(R.id.runningText));
        assertEquals("Siti Rahma", text(R.id.memberName));
        assertEquals(View.GONE, view(R.id.menu476172).getVisibility());
    }
}
