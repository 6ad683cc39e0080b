/*
 * Drives the HomeFragment that start(1, ...) shows and checks its header, the balance mask, the
 * menu tiles and three buttons, the centre-zoomed banner slider, the cell data sent with the
 * banner request, and the dialogs raised by update and session-ended answers. Tests start the
 * activity, wait for the asynchronous answers with await and read started intents in order with
 * nextStarted. The slider tests depend on a 5-second slide period and a 3-second pause after a
 * touch, both measured by advancing time with idleFor. Answers that are neither banners nor
 * dialogs must leave the screen untouched.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.CekSaldoActivity;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinSaldoActivity;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.HomeSummary;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Map;

public class HomeFragmentTest extends RunningApp {

    /**
     * HomeFragment is taken right after start and returned once the header and the banner adapter
     * are bound. The && short-circuit keeps getAdapter from being called while banners() still
     * returns null.
     */
    private HomeFragment loaded(String member) throws Exception {
        start(1, member);
        HomeFragment home = home();
        await(() -> text(R.id.textName).length() > 0 && banners() != null && banners().getAdapter() != null);
        return home;
    }

    /**
     * Builds a minimal member answer in which only the 0106 category varies between calls, so any
     * visibility change can come only from that field.
     */
    private static JSONObject member(String category) throws Exception {
        return new JSONObject().put("0101", "Budi").put("0104", "AG0001").put("0106", category);
    }

    @Test
    public void headerShowsTheMembersSummary() throws Exception {
        HomeFragment home = loaded("AG0001");
        assertEquals("Budi Santoso", text(R.id.textName));
        assertEquals("Agen Aktif", text(R.id.textStatus));
        assertEquals("Rp 1.250.000", text(R.id.textBalance));
        assertEquals("AG0001", text(R.id.textCode));
        assertEquals("16-12-2026", text(R.id.textDate));
        android.graphics.drawable.Drawable icon = ((TextView) view(R.id.textBalance)).getCompoundDrawables()[0];
        // The icon is the blue eye instance held by the fragment. Its width equals the smallIcon
        // dimension in pixels, not the intrinsic size of the image.
        assertSame(home.iconBlue, icon);
        assertEquals(home.getResources().getDimensionPixelSize(R.dimen.smallIcon), icon.getBounds().width());
    }

    @Test
    public void tappingTheBalanceHidesAndShowsIt() throws Exception {
        HomeFragment home = loaded("AG0001");
        TextView balance = (TextView) view(R.id.textBalance);
        // A tap masks the amount with six asterisks and swaps to the masked blue icon; a second
        // tap restores both.
        balance.performClick();
        assertEquals("******", balance.getText().toString());
        assertSame(home.iconBlueMasked, balance.getCompoundDrawables()[0]);
        balance.performClick();
        assertEquals("Rp 1.250.000", balance.getText().toString());
        assertSame(home.iconBlue, balance.getCompoundDrawables()[0]);
    }

    @Test
    public void aBalanceThatMayNotBeHiddenHasNoIconAndStaysShown() throws Exception {
        // For AG0002 the balance may not be hidden: no leading drawable is set and a tap leaves
        // the amount as it is.
        loaded("AG0002");
        TextView balance = (TextView) view(R.id.textBalance);
        assertNull(balance.getCompoundDrawables()[0]);
        balance.performClick();
        assertEquals("Rp 98.000", balance.getText().toString());
    }

    @Test
    public void menusAreShownAgainOnlyWhenTheCategoryChanges() throws Exception {
        loaded("AG0001");
        // menuFirst is hidden by hand first, so the posts below show whether the fragment resets
        // tiles.
        view(R.id.menuFirst).setVisibility(View.GONE);
        // Posting A changes nothing here, so A must match the category already applied for AG0001.
        post(member("A"));
        assertEquals(View.GONE, view(R.id.menuFirst).getVisibility());
        // L is a different category, which makes the fragment show menuFirst again while the
        // banner group stays visible.
        post(member("L"));
        assertEquals(View.VISIBLE, view(R.id.menuFirst).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.groupBanner).getVisibility());
    }

    @Test
    public void menuTilesOpenTheScreensOfTheirIds() throws Exception {
        loaded("AG0001");
        MenuNavigator navigator = new MenuNavigator(controller.get(), new HomeSummary());
        // tiles and ids are parallel arrays: tiles[i] must start the same intent that
        // MenuNavigator starts for ids[i], so both arrays must be edited together.
        int[] tiles = {R.id.menuFirst, R.id.menuSecond, R.id.menuThird, R.id.menuFourth, R.id.menuFifth,
                R.id.menuSixth, R.id.menuSeventh, R.id.menuEighth, R.id.menuNinth, R.id.menuTenth, R.id.menuLast};
        String[] ids = {"481824", "481825", "481826", "481827", "481828", "481829", "481830", "481832", "481833",
                "481834", "498228"};
        for (int i = 0; i < tiles.length; i++) {
            view(tiles[i]).performClick();
            String opened = nextStarted().toUri(0);
            navigator.openMenu(ids[i]);
            assertEquals(nextStarted().toUri(0), opened);
        }
    }

    @Test
    public void theThreeButtonsOpenTheirScreens() throws Exception {
        loaded("AG0001");
        // buttons and screens are also parallel; each button must start exactly the matching
        // activity class.
        int[] buttons = {R.id.buttonKomisi, R.id.buttonDepositTicket, R.id.buttonPoinSaldo};
        Class<?>[] screens = {TukarKomisiActivity.class, TiketDepositActivity.class, TukarPoinSaldoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            view(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void bannersOfLocation10SlideEvery5SecondsAndWrap() throws Exception {
        loaded("AG0001");
        // Request index 1 is the slider request. It uses command sldr2 and location 10 in param3,
        // and cellid is 0 because no location or phone permission is granted in this test.
        Map<String, String> request = server.received.get(1);
        assertEquals("sldr2", request.get("cmd"));
        assertEquals("10", request.get("param3"));
        assertEquals("0", request.get("cellid"));
        RecyclerView row = banners();
        assertEquals(3, row.getAdapter().getItemCount());
        // The zooming layout manager scales items by their distance from the centre, so item 0 is
        // drawn smaller than item 1.
        assertTrue(row.getLayoutManager() instanceof CenterZoomLayoutManager);
        LinearLayoutManager layout = (LinearLayoutManager) row.getLayoutManager();
        // At first item 1 is the last fully visible item; after one second the first slide has
        // brought item 2 into view.
        assertEquals(1, layout.findLastCompletelyVisibleItemPosition());
        assertTrue(row.getChildAt(0).getScaleX() < row.getChildAt(1).getScaleX());
        idleFor(1000);
        assertEquals(2, layout.findLastCompletelyVisibleItemPosition());
        // Each further 5 seconds is one slide. From the last item the slider wraps to item 0, and
        // the next slide brings item 2 fully into view again.
        idleFor(5000);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
        idleFor(5000);
        assertEquals(2, layout.findLastCompletelyVisibleItemPosition());
    }

    @Test
    public void aViewThatIsGoneIsNoLongerSlidAndItsReturnSlidesAgain() throws Exception {
        loaded("AG0001");
        // The recreated row gets a new slider: one second later it has reached item 2, as on first
        // load.
        LinearLayoutManager back = leaveHomeAndComeBack();
        idleFor(1000);
        assertEquals(2, back.findLastCompletelyVisibleItemPosition());
    }

    @Test
    public void aTouchPausesTheSlideFor3Seconds() throws Exception {
        HomeFragment home = loaded("AG0001");
        LinearLayoutManager layout = (LinearLayoutManager) banners().getLayoutManager();
        // The touch comes 3 seconds after load, between two slides.
        idleFor(3000);
        banners().getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(home.autoSlideEnabled);
        // 2.5 s into the pause the slider still shows item 2, and 600 ms more (3.1 s in all)
        // re-enables it.
        idleFor(2500);
        assertEquals(2, layout.findLastCompletelyVisibleItemPosition());
        idleFor(600);
        assertTrue(home.autoSlideEnabled);
        // The first slide after the pause wraps from item 2 to item 0.
        idleFor(5000);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void theBannerRequestCarriesTheCellWhenBothPermissionsAreGranted() throws Exception {
        // Both ACCESS_COARSE_LOCATION and READ_PHONE_STATE are granted; the cell fields are
        // expected only when both are held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A GSM phone with one GSM cell: the request must carry the cell's cid, lac, mcc and mnc,
        // here 4321, 77, 510 and 10.
        shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(phone).setNetworkOperator("51010");
        shadowOf(phone).setAllCellInfo(Collections.singletonList(CellInfoGsmBuilder.newBuilder().setCellIdentity(
                CellIdentityGsmBuilder.newBuilder().setCid(4321).setLac(77).setMcc("510").setMnc("10").build()).build()));
        loaded("AG0001");
        Map<String, String> request = server.received.get(1);
        assertEquals("4321", request.get("cellid"));
        assertEquals("77", request.get("lac"));
        assertEquals("510", request.get("mcc"));
        assertEquals("10", request.get("mnc"));
    }

    @Test
    public void tappingABannerOpensItsMenuOrItsLink() throws Exception {
        loaded("AG0001");
        // Banner 0 opens CekSaldoActivity directly. Afterwards the pending menu in HomeViewModel
        // reads as the empty string, so a menu opened from a banner is not left pending.
        banners().getChildAt(0).performClick();
        assertEquals(CekSaldoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", new ViewModelProvider(controller.get()).get(HomeViewModel.class)
                .getPendingMenu().getValue());
        banners().getChildAt(1).performClick();
        Intent web = nextStarted();
        // A link banner starts a plain ACTION_VIEW with the banner URL as its data.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.promo.example/", web.getDataString());
    }

    @Test
    public void anUpdateAnswerShowsItsDialogWhoseButtonOpensTheStore() throws Exception {
        // The notice text becomes the dialog message unchanged, even when it contains a URL.
        withUpdateNotice("Perbarui di https://www.promo.example/update");
        start(1, "AG0001");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Versi Baru", shadowOf(dialog).getTitle().toString());
        assertEquals("Perbarui di https://www.promo.example/update", shadowOf(dialog).getMessage().toString());
        assertEquals("Perbarui", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The positive button first tries the store app through a market: URI.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.exlusoft.otoreport", nextStarted().getDataString());
    }

    @Test
    public void withoutAStoreAppTheUpdateButtonOpensTheWebPage() throws Exception {
        withUpdateNotice("Perbarui");
        start(1, "AG0001");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Only the https store page is made resolvable. With checkActivities(true), starting an
        // intent that nothing resolves fails, so the market: URI cannot start and the button must
        // fall back to this web page.
        Intent web = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.exlusoft.otoreport"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(web.getDataString(), nextStarted().getDataString());
    }

    @Test
    public void aSessionEndedAnswerShowsADialogWhoseOkLogsOut() throws Exception {
        // AG9999 gets the session-ended answer; the message embeds the member id from the request.
        start(1, "AG9999");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sesi Berakhir", shadowOf(dialog).getTitle().toString());
        assertEquals("Sesi untuk ID AG9999 sudah berakhir. Silakan masuk kembali.",
                shadowOf(dialog).getMessage().toString());
        // OK restarts MainActivity with logout set to true, which makes it forget the stored
        // member.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent logout = nextStarted();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertTrue(logout.getBooleanExtra("logout", false));
    }

    @Test
    public void answersThatAreNeitherBannersNorDialogsChangeNothing() throws Exception {
        // Four bodies that must be ignored: status 00 with a non-JSON 0101 string, status 00 with
        // 0101 as an empty array, status 05, and status 04 whose 0101 is plain text.
        String[] answers = {"{\"0001\":\"00\",\"0101\":\"not json\",\"1001\":1}",
                "{\"0001\":\"00\",\"0101\":[],\"1001\":0}",
                "{\"0001\":\"05\",\"0101\":\"a\",\"0102\":\"b\"}",
                "{\"0001\":\"04\",\"0101\":\"not encrypted\",\"0102\":\"b\"}"};
        for (String answer : answers) {
            // Each answer gets a fresh start. After checking, canned.stop(0) and answered.set(0)
            // stop the canned server and reset the counter, so the next await counts only the next
            // pair of requests.
            startAnswering(1, answer);
            await(() -> answered.get() == 2);
            settle();
            // The answer string is the assertion message, so a failure names the body that caused
            // it.
            assertNull(answer, banners().getAdapter());
            assertNull(answer, ShadowAlertDialog.getLatestAlertDialog());
            canned.stop(0);
            answered.set(0);
        }
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapePadsAQuarterOfTheWidthOnEachSide() throws Exception {
        // An empty member id is enough because the padding depends only on the configuration and
        // not on loaded data.
        start(1, "");
        View container = view(R.id.slideContainer);
        assertEquals(160, container.getPaddingLeft());
        assertEquals(160, container.getPaddingRight());
        rotateTo("w360dp-h640dp-port");
        assertEquals(0, container.getPaddingLeft());
        rotateTo("w640dp-h360dp-land");
        assertEquals(160, container.getPaddingRight());
        // The bottom padding of 30 px is still present after the switch back to landscape.
        assertEquals(30, container.getPaddingBottom());
    }

    @Test
    public void onResumeBindsTheHeaderAndTheMenusAgain() throws Exception {
        loaded("AG0001");
        TextView name = (TextView) view(R.id.textName);
        name.setText("");
        view(R.id.menuFirst).setVisibility(View.GONE);
        // Unlike posting an unchanged category, pause and resume rebind both the cleared name and
        // the hidden menuFirst.
        controller.pause().resume();
        assertEquals("Budi Santoso", name.getText().toString());
        assertEquals(View.VISIBLE, view(R.id.menuFirst).getVisibility());
    }
}
