/*
 * Checks MenuNavigator's mapping from menu ids to started intents against the MENUS table and the
 * expected extra-key sets in EXTRAS. Each test builds a navigator on a fresh MainActivity, calls
 * openMenu and reads back exactly one started intent with nextStarted, comparing the target class,
 * the set of extra keys and a few extra values. Other tests cover the schedule-mode constructor,
 * empty and unknown ids, and the app-lock password prompt that guards the settings screens.
 * Cancelling that prompt, or failing a retry, exits the app.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.SettingsActivity;
import com.exlusoft.otoreport.library.HomeSummary;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MenuNavigatorTest extends RunningApp {
    /** id:screen:extras, "-" for a link opened outside the app; the extras by family below. */
    private static final String MENUS = "476109:SubKategoriActivity:F 476110:RekapPiutangActivity:L 476111:JadwalTrxActivity:L "
            + "476112:TransferSaldoActivity:L 476138:IsiPulsaActivity:f 476139:IsiPulsaActivity:F "
            + "476141:IsiPulsaActivity:f 476142:IsiPulsaActivity:F 476170:SubKategoriActivity:F "
            + "476171:IsiPulsaActivity:f 476172:SubKategoriActivity:F 476173:SubKategoriActivity:F "
            + "476180:IsiPulsaActivity:f 476181:SubKategoriActivity:F 476727:SubKategoriActivity:F "
            + "476728:PilihKategoriActivity:f 479889:PilihKategoriActivity:f "
            + "479890:PilihKategoriActivity:f 479892:PilihKategoriActivity:f "
            + "479893:PilihKategoriActivity:f 479894:PilihKategoriActivity:f "
            + "479895:PilihKategoriActivity:f 479896:PilihKategoriActivity:f "
            + "479897:PilihKategoriActivity:f 479898:PilihKategoriActivity:f "
            + "479899:PilihKategoriActivity:f 479900:PilihKategoriActivity:f 481824:CekSaldoActivity:L "
            + "481825:ListPengirim:L 481826:VerifikasiAkunActivity:L 481827:HistoryMutasiActivity:L "
            + "481828:RekapPiutangActivity:L 481829:SettingsActivity:N 481830:-:V "
            + "481832:DaftarkanAgenActivity:L 481833:ListDownlineActivity:L "
            + "481834:TransaksiDownlineActivity:L 479085:StrukActivity:L 479086:PriceListActivity:L "
            + "479087:HistoryInboxActivity:L 498228:TransferSaldoActivity:L 479083:CekSaldoActivity:L "
            + "479084:ListPengirim:L 479088:TiketDepositActivity:L 479089:TransferSaldoActivity:L "
            + "479090:TransferSaldoLintasActivity:L 479091:DaftarkanAgenActivity:L 479092:CsoActivity:L "
            + "479093:RekapPiutangActivity:L 479094:HistoryTrxActivity:L 479095:HistoryMutasiActivity:L "
            + "479096:HistoryMutasiActivity:L 479097:HistoryMutasiActivity:L "
            + "479098:HistoryMutasiActivity:L 479099:ListDownlineActivity:L "
            + "479100:TransaksiDownlineActivity:L 479101:JadwalTrxActivity:L 479102:SettingsActivity:N "
            + "479104:TukarKomisiActivity:L 479105:TukarPoinActivity:L 479106:TukarPoinSaldoActivity:L "
            + "479107:HistoryTukarPoinActivity:L 479109:TiketKomplainActivity:L 479110:Settings2Activity:N "
            + "479112:MainActivity:O 479113:MainActivity:K 479272:NfcActivity:L "
            + "479618:SubKategoriActivity:F 481020:WebViewActivity:W 481885:WebViewActivity:W "
            + "481886:WebViewActivity:W 481887:WebViewActivity:W 481888:WebViewActivity:W "
            + "481889:WebViewActivity:W 481890:WebViewActivity:W 482752:SubKategoriActivity:F "
            + "482753:IsiPulsaActivity:f 482755:IsiPulsaActivity:f 482756:IsiPulsaActivity:f "
            + "482757:IsiPulsaActivity:f 481211:WebViewActivity:W 481212:TransferSaldoLintasActivity:L "
            + "481213:WebViewActivity:W 481214:IsiPulsaActivity:f 481016:IsiPulsaActivity:f "
            + "481018:IsiPulsaActivity:F 481017:IsiPulsaActivity:f 481216:IsiPulsaActivity:f "
            + "481217:SubKategoriActivity:F 481218:IsiPulsaActivity:f 481219:SubKategoriActivity:F "
            + "481220:SubKategoriActivity:F 481221:IsiPulsaActivity:f 481222:SubKategoriActivity:F "
            + "481223:SubKategoriActivity:F 481224:PilihKategoriActivity:f 481226:PilihKategoriActivity:f "
            + "481227:PilihKategoriActivity:f 481228:PilihKategoriActivity:f "
            + "481229:PilihKategoriActivity:f 481230:PilihKategoriActivity:f "
            + "481231:PilihKategoriActivity:f 481232:PilihKategoriActivity:f "
            + "481233:PilihKategoriActivity:f 481234:PilihKategoriActivity:f "
            + "481235:PilihKategoriActivity:f 481236:PilihKategoriActivity:f 512015:CekSaldoActivity:L "
            + "512014:ListPengirim:L 512016:SettingsActivity:N 512013:VerifikasiAkunActivity:L "
            + "512022:DaftarkanAgenActivity:L 512021:TransaksiDownlineActivity:L "
            + "512020:ListDownlineActivity:L 512019:-:V sidemenu2472:MainActivity:O "
            + "sidemenu2473:MainActivity:K sidemenu39254:-:V sidemenu28539:WebViewActivity:W "
            + "sidemenu30529:WebViewActivity:W sidemenu4899:Settings2Activity:N sidemenu39255:-:V ";

    /**
     * Extra keys every form screen receives; family F adds grupkategori to them and family f uses
     * them as they are.
     */
    private static final String FORM = "descnotujuan styleinput titlenoenduser textnoenduser styleinputenduser "
            + "titleqty textqty styleinputqty textvcrawal textjmlvcr textvcrakhir flowmenu subkategori tujuan "
            + "modejadwal jenis title";
    /**
     * Maps each family letter to its space-separated extra keys. N maps to the empty string, which
     * words turns into an empty set, so N screens must get no extras at all.
     */
    private static final Map<String, String> EXTRAS = new HashMap<>();

    static {
        EXTRAS.put("F", FORM + " grupkategori");
        EXTRAS.put("f", FORM);
        EXTRAS.put("L", "title jenis");
        EXTRAS.put("W", "target modekhusus");
        EXTRAS.put("N", "");
        EXTRAS.put("O", "logout");
        EXTRAS.put("K", "keluar");
    }

    /**
     * Rebuilt by startApp before each test, so no test sees another test's activity.
     */
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A TreeSet makes the comparison independent of order. An intent without extras yields an
     * empty set, which equals words("") for family N.
     */
    private static Set<String> keys(Intent intent) {
        return intent.getExtras() == null ? new TreeSet<>() : new TreeSet<>(intent.getExtras().keySet());
    }

    /**
     * "".split(" ") would give one empty element, so the empty case is handled separately to
     * produce an empty set.
     */
    private static Set<String> words(String text) {
        return new TreeSet<>(text.isEmpty() ? Arrays.asList() : Arrays.asList(text.split(" ")));
    }

    /**
     * An exit restarts MainActivity with keluar and all four flags NEW_TASK, CLEAR_TASK, CLEAR_TOP
     * and NO_HISTORY. Masking with flags still accepts intents that set other flags as well.
     */
    private static void assertExit(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("keluar", false));
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_HISTORY;
        assertEquals(flags, intent.getFlags() & flags);
    }

    @Test
    public void everyKnownIdStartsItsScreenWithExactlyItsExtras() {
        // the app lock needs a stored password: with none, settings open directly
        prefs().edit().putBoolean("gunakanapplock", true).commit();
        MenuNavigator navigator = new MenuNavigator(activity, new HomeSummary());
        // trim drops the trailing space of MENUS so split yields no empty row; each row then
        // splits into id, screen and family.
        for (String menu : MENUS.trim().split(" ")) {
            String[] row = menu.split(":");
            navigator.openMenu(row[0]);
            Intent started = nextStarted();
            assertNotNull(row[0], started);
            // Exactly one intent per id: a second read must come back null.
            assertNull(row[0], nextStarted());
            // A screen of "-" marks an outside link, which only needs to be an https ACTION_VIEW;
            // its extras are not compared.
            if (row[1].equals("-")) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertTrue(row[0], started.getDataString().startsWith("https://"));
                continue;
            }
            assertEquals(row[0], "com.exlusoft.otoreport." + row[1], started.getComponent().getClassName());
            // Extras are compared as sets, so a missing or an unexpected key fails for that id.
            // For example, 481829 (family N) must start SettingsActivity with no extras.
            assertEquals(row[0], words(EXTRAS.get(row[2])), keys(started));
            // Both form families get modejadwal 0 when the navigator is built without a schedule
            // mode.
            if (row[2].equalsIgnoreCase("F")) {
                assertEquals(row[0], "0", started.getStringExtra("modejadwal"));
            } else if (row[2].equals("W")) {
                assertEquals(row[0], "1", started.getStringExtra("modekhusus"));
                assertTrue(row[0], started.getStringExtra("target").startsWith("https://"));
            } else if (row[2].equals("K")) {
                // Family K must be a full exit intent; family O's logout extra is checked only as
                // a key.
                assertExit(started);
            }
        }
        // These two ids are "-" rows in the table, so their exact links are checked here
        // separately.
        assertEquals("https://wa.me/628000000000?text=Risetpin.A6hpsq20gM%2FQCt4IkX3ofg%3D%3D",
                startedBy(navigator, "512019").getDataString());
        assertEquals("https://portal.example/", startedBy(navigator, "sidemenu39255").getDataString());
    }

    /**
     * Opens one id and returns the single intent it started, or null if none.
     */
    private static Intent startedBy(MenuNavigator navigator, String menuId) {
        navigator.openMenu(menuId);
        return nextStarted();
    }

    @Test
    public void anEmptyOrUnknownIdStartsNothing() {
        MenuNavigator navigator = new MenuNavigator(activity, new HomeSummary());
        // Neither the empty id nor an id missing from the table may start anything.
        navigator.openMenu("");
        navigator.openMenu("999999");
        assertNull(nextStarted());
    }

    @Test
    public void theScheduleModeGoesToEveryFormScreen() {
        // The third constructor argument sets the schedule mode. With "1", every F and f screen
        // gets modejadwal 1 and every other row gets no modejadwal at all.
        MenuNavigator navigator = new MenuNavigator(activity, new HomeSummary(), "1");
        for (String menu : MENUS.trim().split(" ")) {
            String[] row = menu.split(":");
            navigator.openMenu(row[0]);
            Intent started = nextStarted();
            assertEquals(row[0], row[2].equalsIgnoreCase("F") ? "1" : null, started.getStringExtra("modejadwal"));
        }
    }

    /**
     * Stores an app lock with a password, opens the guarded menu and types the given text. No
     * intent may start before the prompt is answered.
     */
    private AlertDialog prompt(String menuId, String password) {
        prefs().edit().putBoolean("gunakanapplock", true).putString("setpassword", "rahasia").commit();
        new MenuNavigator(activity, new HomeSummary()).openMenu(menuId);
        assertNull(nextStarted());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) prompt.findViewById(R.id.editTextPassword)).setText(password);
        return prompt;
    }

    @Test
    public void theRightPasswordOpensSettings() {
        press(prompt("481829", "rahasia"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordOffersARetryOrCancelToExit() {
        // The typed text differs from the stored password only in the case of its first letter, so
        // it must be rejected.
        AlertDialog prompt = prompt("479102", "Rahasia");
        press(prompt, AlertDialog.BUTTON_POSITIVE);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(prompt, error);
        assertEquals(activity.getString(R.string.setpassamaerro), shadowOf(error).getMessage());
        assertNull(nextStarted());
        // Negative on the error dialog is the retry and shows a new prompt. Submitting that prompt
        // empty fails again, and positive on the new error dialog exits.
        press(error, AlertDialog.BUTTON_NEGATIVE);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(retry.findViewById(R.id.editTextPassword));
        press(retry, AlertDialog.BUTTON_POSITIVE);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertExit(nextStarted());
    }

    @Test
    public void cancellingThePasswordPromptExits() {
        // Negative on the prompt itself exits the app rather than only closing the dialog.
        press(prompt("512016", "rahasia"), AlertDialog.BUTTON_NEGATIVE);
        assertExit(nextStarted());
    }
}
