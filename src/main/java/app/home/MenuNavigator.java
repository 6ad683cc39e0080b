/*
 * Turns a menu ID string into a screen launch. openMenu compares the ID against fixed literals
 * and, in the matching branch, builds an Intent for an app activity, an in-app WebViewActivity
 * page or an external URL, fills in string extras and starts it from the held Activity. Purchase
 * branches forward the constructor's scheduleMode as the modejadwal extra. The settings branches
 * may first go through showPasswordDialog, which checks the password stored in default
 * SharedPreferences, opens SettingsActivity on a match and otherwise offers a retry or a restart
 * of MainActivity through the private dialog callbacks. An ID that matches no branch starts
 * nothing.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.CekSaldoActivity;
import com.exlusoft.otoreport.CsoActivity;
import com.exlusoft.otoreport.DaftarkanAgenActivity;
import com.exlusoft.otoreport.HistoryInboxActivity;
import com.exlusoft.otoreport.HistoryMutasiActivity;
import com.exlusoft.otoreport.HistoryTrxActivity;
import com.exlusoft.otoreport.HistoryTukarPoinActivity;
import com.exlusoft.otoreport.IsiPulsaActivity;
import com.exlusoft.otoreport.JadwalTrxActivity;
import com.exlusoft.otoreport.ListDownlineActivity;
import com.exlusoft.otoreport.ListPengirim;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.NfcActivity;
import com.exlusoft.otoreport.PilihKategoriActivity;
import com.exlusoft.otoreport.PriceListActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.RekapPiutangActivity;
import com.exlusoft.otoreport.Settings2Activity;
import com.exlusoft.otoreport.SettingsActivity;
import com.exlusoft.otoreport.StrukActivity;
import com.exlusoft.otoreport.SubKategoriActivity;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TiketKomplainActivity;
import com.exlusoft.otoreport.TransaksiDownlineActivity;
import com.exlusoft.otoreport.TransferSaldoActivity;
import com.exlusoft.otoreport.TransferSaldoLintasActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinActivity;
import com.exlusoft.otoreport.TukarPoinSaldoActivity;
import com.exlusoft.otoreport.VerifikasiAkunActivity;
import com.exlusoft.otoreport.WebViewActivity;
import com.exlusoft.otoreport.library.HomeSummary;

/**
 * Every launch in this class goes through activity.startActivity, so each new screen is pushed
 * onto the held Activity's task unless the Intent's own flags say otherwise. An instance is tied
 * to that Activity, and the dialogs it builds need that Activity to still be showing when they
 * appear.
 */
public class MenuNavigator {

    /**
     * Serves as the context for every Intent, SharedPreferences lookup, layout inflation and
     * AlertDialog built here, and as the object whose startActivity launches each target.
     */
    Activity activity;
    HomeSummary summary;
    /**
     * Sent unchanged as the modejadwal string extra by the purchase branches that fill the full
     * extras set. The list, history, settings and web branches do not send it, so changing it has
     * no effect on those screens.
     */
    String scheduleMode;

    /**
     * For callers that have no schedule mode. scheduleMode is fixed to "0", so this is the same as
     * calling the three-argument form with "0".
     */
    public MenuNavigator(Activity activity, HomeSummary summary) {
        this.activity = activity;
        this.summary = summary;
        this.scheduleMode = "0";
    }

    /**
     * Lets the caller choose the modejadwal value for every purchase screen opened through this
     * instance. The string is stored as given, so a null here reaches those screens as a null
     * extra.
     */
    public MenuNavigator(Activity activity, HomeSummary summary, String scheduleMode) {
        this.activity = activity;
        this.summary = summary;
        this.scheduleMode = scheduleMode;
    }

    /**
     * Matching uses exact, case-sensitive String.equals. menuId must not be null, because isEmpty
     * is called on it before any comparison and would throw NullPointerException. An empty string,
     * or an ID that no branch names, returns without starting anything. The body holds two
     * separate if-else chains, and the second begins at the 481020 test. Both chains run in turn,
     * but none of the listed literals appears in both, so one call starts at most one screen.
     */
    public void openMenu(String menuId) {
        if (!menuId.isEmpty()) {
            // This branch shows the full extras set that purchase screens receive: a title,
            // prompts and style flags for the destination number, the buyer's phone, the quantity
            // and the voucher range, then flowmenu, subkategori, tujuan and modejadwal. Every
            // value is a String, numeric-looking ones such as "0" and "7" included, so the
            // receiver has to read them as strings. The keys must match what the target activity
            // reads. A misspelt key arrives as absent.
            if (menuId.equals("476109")) { // Deposit
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Deposit");
                i.putExtra("jenis", "deposit");

                // The title is an empty string here. This is the only full-extras branch whose
                // title is not a visible text.
                i.putExtra("title", "");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                // The receiving screen interprets flowmenu. Across the SubKategoriActivity
                // branches it is "7", except for 479618, which sends "6". Keep this pattern in
                // mind when adding a branch for the same screen.
                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                // Every branch that sends tujuan sends it empty and sends subkategori as "0", so
                // the destination is always entered on the next screen.
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476110")) { // Buku Piutang
                // Short form used by list, history and account screens: only a title and an empty
                // jenis. RekapPiutangActivity is reached from 476110, 481828 and 479093, and each
                // of them changes only the title text.
                Intent i = new Intent(activity, RekapPiutangActivity.class);
                i.putExtra("title","Buku Piutang");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("476111")) { // Trx Terjadwal
                // Same target and extras as 479101, apart from the title.
                Intent i = new Intent(activity, JadwalTrxActivity.class);
                i.putExtra("title","Trx Terjadwal");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("476112")) { // Transfer Credit
                // TransferSaldoActivity is opened from this branch, from 498228 and from 479089.
                // The three differ only in the title string.
                Intent i = new Intent(activity, TransferSaldoActivity.class);
                i.putExtra("title","Transfer Credit");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("476138")) { // Isi Pulsa
                // Opens the purchase form directly rather than through a category picker. The
                // IsiPulsaActivity branches send flowmenu "5", "8" or "1". This branch and 481016
                // send identical extras, including "5".
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PULSA");
                i.putExtra("title", "Isi Pulsa");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476139")) { // Paket Data
                // One of three IsiPulsaActivity branches that also send grupkategori, together
                // with 476142 and 481018. The other branches for this screen leave the key out, so
                // getStringExtra on it returns null there.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("grupkategori", "DATA");
                i.putExtra("jenis", "DATA");
                i.putExtra("title", "Paket Kuota Internet");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                // The data-package branches 476139 and 481018, and the voucher branch 476142, send
                // "8" where most other IsiPulsaActivity branches send "5".
                i.putExtra("flowmenu", "8");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476141")) { // Paket Telepon & Sms
                // Uses the same jenis as 481017. The two differ in title only, so both lead to the
                // same product group on the next screen.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "TELEPON");
                // The title holds the literal characters "&amp;". Java does not decode entities,
                // so the next screen receives the text exactly as written.
                i.putExtra("title", "Paket Telpon &amp; Sms");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476142")) { // Voucher Data
                // Sends jenis FISIK with grupkategori Voc_Data and flowmenu "8". 481216 sends the
                // same jenis with no grupkategori and flowmenu "5", so the two entries reach the
                // form with different settings.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("grupkategori", "Voc_Data");
                i.putExtra("jenis", "FISIK");
                i.putExtra("title", "Voucher Data Internet");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "8");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476170")) { // Aktivasi Zero
                // Voucher activation is the only group that changes the three voucher-range
                // labels, here to serial-number wording. 481217 opens the same grupkategori and
                // jenis with barcode wording and a different destination prompt.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "ActZero");
                i.putExtra("jenis", "ZERO");
                i.putExtra("title", "Aktivasi Voucher/SP Kosong");
                i.putExtra("descnotujuan", "No Tujuan :");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "No Seri Voucher Pertama");
                i.putExtra("textjmlvcr", "Jumlah Total Voucher");
                i.putExtra("textvcrakhir", "No Seri Voucher Terakhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476171")) { // Token PLN
                // The destination prompt asks for a customer ID instead of a phone number. The
                // other extras follow the plain IsiPulsaActivity set with flowmenu "5", as in
                // 481218, which changes the title.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "TOKENPLN");
                i.putExtra("title", "Token PLN");
                i.putExtra("descnotujuan", "Masukkan ID Pelanggan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476172")) { // Ewallet
                // Sends exactly the same extras as 481219, so either ID opens an identical screen.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Ewallet");
                i.putExtra("jenis", "EWALLET");
                i.putExtra("title", "Topup E-Wallet");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476173")) { // Voucher Game
                // Sends exactly the same extras as 481220.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Game");
                i.putExtra("jenis", "GAME");
                i.putExtra("title", "Voucher Game");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476180")) { // Token Pertagas
                // Sends flowmenu "1", like 481221 and the promo branches 482753 to 482757. 481221
                // uses the same jenis but asks for "Nomor Tujuan:" instead of a customer ID.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PERTAGAS");
                i.putExtra("title", "Token Pertagas");
                i.putExtra("descnotujuan", "ID Pelanggan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "1");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476181")) { // E-Toll
                // Uses grupkategori Etoll and jenis ETOL, as 481222 does with a shorter title. The
                // card balance check itself is a separate entry, 479272, which opens NfcActivity.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Etoll");
                i.putExtra("jenis", "ETOL");
                i.putExtra("title", "Cek &amp; Topup Saldo E-Toll");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476727")){ // Paket TV Parabola
                // Sends jenis TV with grupkategori tvparabola and a decoder-number prompt. 481223
                // uses the same grupkategori with jenis TVPARABOLA and a generic prompt.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "tvparabola");
                i.putExtra("jenis", "TV");
                i.putExtra("title", "Paket Tv Parabola");
                i.putExtra("descnotujuan", "Nomor Dekoder :");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("476728")){ // Paket Langganan
                // PilihKategoriActivity branches pick the product group through jenis alone and
                // send no grupkategori. All of them send flowmenu "4" except 479890.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "MULTIMEDIA");
                i.putExtra("title", "Paket Langganan");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479889")) {
                // Bill payment by customer ID. 481226 sends the same jenis, title and prompt, so
                // the two IDs lead to identical screens.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBPLN");
                i.putExtra("title", "Bayar Tagihan PLN");
                i.putExtra("descnotujuan", "ID Pelanggan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479890")) {
                // Sends flowmenu "3", the only PilihKategoriActivity branch that does. 481227
                // opens the same jenis with "4", so the two entries do not reach the screen with
                // the same value.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBINTERNET");
                i.putExtra("title", "Bayar Internet &amp; TV");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "3");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479892")) {
                // This branch and those from 479893 to 479900 differ from one another only in
                // jenis and title. Each one has a counterpart in the 481228 to 481236 group that
                // sends the same jenis.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBPDAM");
                i.putExtra("title", "Bayar PDAM");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479893")) {
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBASURANSI");
                i.putExtra("title", "Bayar Asuransi");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479894")) {
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBPRABAYAR");
                i.putExtra("title", "Bayar Kartu Pascabayar");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479895")) {
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "MULTIFINANCE");
                i.putExtra("title", "Bayar Angsuran Kredit");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479896")) {
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PAJAKPBB");
                i.putExtra("title", "Bayar Pajak PBB");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479897")) {
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBGAS");
                i.putExtra("title", "Bayar Tagihan Gas");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479898")) {
                // jenis ECOMER is also sent by 481234, which changes the title and asks for a
                // virtual account number instead of "Nomor Tujuan:".
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "ECOMER");
                i.putExtra("title", "Bayar Tagihan VA");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479899")) {
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBKARTKREDIT");
                i.putExtra("title", "Bayar Kartu Kredit");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("479900")) {
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBSAMSAT");
                i.putExtra("title", "Bayar Pajak Kendaraan");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481824")) { // Cek Saldo
                // CekSaldoActivity is reached from 481824, 479083 and 512015. The first two send
                // the same title, and the third differs only in letter case.
                Intent i = new Intent(activity, CekSaldoActivity.class);
                i.putExtra("title","Info Akun");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481825")) { // List Pengirim
                // ListPengirim is opened from 481825, 479084 and 512014, each with a different
                // title and an empty jenis.
                Intent i = new Intent(activity, ListPengirim.class);
                i.putExtra("title","No Hp Tertautan");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481826")) { // Verifikasi Akun
                Intent i = new Intent(activity, VerifikasiAkunActivity.class);
                i.putExtra("title","Verifikasi Akun");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481827")) { // Lihat Mutasi
                Intent i = new Intent(activity, HistoryMutasiActivity.class);
                i.putExtra("title","Lihat Mutasi");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481828")) { // Catatan Piutang
                Intent i = new Intent(activity, RekapPiutangActivity.class);
                i.putExtra("title","Catatan Piutang");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481829")){ // Settings
                // Opens settings directly unless app lock is on and a non-empty password is
                // stored. A missing gunakanapplock entry counts as off and a missing setpassword
                // as absent, so with neither saved the user goes straight in. When the gate
                // applies, the Intent built here is not started, and verifyPassword builds its own
                // after a correct entry.
                Intent i = new Intent(activity, SettingsActivity.class);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                boolean appLockEnabled = prefs.getBoolean("gunakanapplock", false);
                String savedPassword = prefs.getString("setpassword", null);

                // All three conditions are needed. verifyPassword rejects an empty or null stored
                // password, so showing the prompt when the lock is on without a password would
                // leave no input that opens settings.
                if (appLockEnabled && savedPassword != null && !savedPassword.isEmpty()) {
                    showPasswordDialog();
                } else {
                    activity.startActivity(i);
                }

            }
            else if (menuId.equals("481830")) { // Helpdesk
                // An implicit ACTION_VIEW Intent: Android picks an installed app that handles this
                // https URL, possibly after asking the user. If nothing can handle it,
                // startActivity throws ActivityNotFoundException, which this method does not
                // catch.
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The query string is passed exactly as written, percent-escapes included, and
                // Uri.parse does not re-encode it. 512019 uses the same URL.
                i.setData(Uri.parse("https://wa.me/628000000000?text=Risetpin.A6hpsq20gM%2FQCt4IkX3ofg%3D%3D"));
                activity.startActivity(i);
            }
            else if (menuId.equals("481832")) { // Daftarkan Downline
                // DaftarkanAgenActivity is opened from 481832, 479091 and 512022, which differ
                // only in the title text.
                Intent i = new Intent(activity, DaftarkanAgenActivity.class);
                i.putExtra("title","Daftarkan Downline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481833")) { // Lihat Downline
                Intent i = new Intent(activity, ListDownlineActivity.class);
                i.putExtra("title","Lihat Downline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481834")) { // Lihat Trx Downline
                Intent i = new Intent(activity, TransaksiDownlineActivity.class);
                i.putExtra("title","Lihat Trx Downline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479085")) { // History Transaksi Cetak Struk
                // StrukActivity receives only a title and an empty jenis, like the other history
                // screens.
                Intent i = new Intent(activity, StrukActivity.class);
                i.putExtra("title","Cetak Struk");
                i.putExtra("jenis","");
                activity.startActivity(i);

            }
            else if (menuId.equals("479086")) { // Price List
                // Price list screen, with the short title-and-jenis form.
                Intent i = new Intent(activity, PriceListActivity.class);
                i.putExtra("title","Price List");
                i.putExtra("jenis","");
                activity.startActivity(i);

            }
            else if (menuId.equals("479087")) { // History Inbox
                // Inbox history screen, with the short extras form.
                Intent i = new Intent(activity, HistoryInboxActivity.class);
                i.putExtra("title","Kotak Masuk");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("498228")) {
                // Another TransferSaldoActivity entry, with its own title.
                Intent i = new Intent(activity, TransferSaldoActivity.class);
                i.putExtra("title","Transfer Saldo");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479083")) { // Cek Saldo
                // Sends the same title and extras as 481824.
                Intent i = new Intent(activity, CekSaldoActivity.class);
                i.putExtra("title","Info Akun");
                i.putExtra("jenis","");
                activity.startActivity(i);

            }
            else if (menuId.equals("479084")) { // List Pengirim
                Intent i = new Intent(activity, ListPengirim.class);
                i.putExtra("title","Daftar No Hp Tertautan");
                i.putExtra("jenis","");
                activity.startActivity(i);

            }
            else if (menuId.equals("479088")) {
                // Deposit ticket screen, with the short extras form. The full-extras deposit
                // purchase flow is 476109.
                Intent i = new Intent(activity, TiketDepositActivity.class);
                i.putExtra("title","Tambah Credit");
                i.putExtra("jenis","");
                activity.startActivity(i);

            }
            else if (menuId.equals("479089")) {
                // A third TransferSaldoActivity entry, differing from 476112 and 498228 in the
                // title string only.
                Intent i = new Intent(activity, TransferSaldoActivity.class);
                i.putExtra("title","Tranfer Credit");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479090")) {
                // TransferSaldoLintasActivity is also opened by 481212, under a different title.
                Intent i = new Intent(activity, TransferSaldoLintasActivity.class);
                i.putExtra("title","Transfer Credit Antar Agen");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479091")) {
                Intent i = new Intent(activity, DaftarkanAgenActivity.class);
                i.putExtra("title","Daftar Donwline Baru");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479092")) {
                // Opens CsoActivity with the short extras form.
                Intent i = new Intent(activity, CsoActivity.class);
                i.putExtra("title","Live Chat");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479093")) {
                Intent i = new Intent(activity, RekapPiutangActivity.class);
                i.putExtra("title","Rekap Piutang");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479094")) {
                Intent i = new Intent(activity, HistoryTrxActivity.class);
                i.putExtra("title","Riwayat Transaksi");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479095")) {
                Intent i = new Intent(activity, HistoryMutasiActivity.class);
                i.putExtra("title","Riwayat Mutasi");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479096")) {
                // This branch, 479097 and 479098 reuse HistoryMutasiActivity with a non-empty
                // jenis: tambahsaldo, transfersaldo and tukarkomisi. 481827 and 479095 open it
                // with an empty jenis. The receiving screen tells these entries apart by the jenis
                // string and the title.
                Intent i = new Intent(activity, HistoryMutasiActivity.class);
                i.putExtra("title","Riwayat Tambah Credit");
                i.putExtra("jenis","tambahsaldo");
                activity.startActivity(i);
            }
            else if (menuId.equals("479097")) {
                Intent i = new Intent(activity, HistoryMutasiActivity.class);
                i.putExtra("title","Riwayat Transfer Credit");
                i.putExtra("jenis","transfersaldo");
                activity.startActivity(i);
            }
            else if (menuId.equals("479098")) {
                Intent i = new Intent(activity, HistoryMutasiActivity.class);
                i.putExtra("title","Riwayat Tukar Komisi");
                i.putExtra("jenis","tukarkomisi");
                activity.startActivity(i);
            }
            else if (menuId.equals("479099")) {
                Intent i = new Intent(activity, ListDownlineActivity.class);
                i.putExtra("title","List Downiline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479100")) {
                Intent i = new Intent(activity, TransaksiDownlineActivity.class);
                i.putExtra("title","Transaksi Downline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479101")) {
                Intent i = new Intent(activity, JadwalTrxActivity.class);
                i.putExtra("title","Jadwal Transaksi");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479102")){
                // Same app-lock gate as 481829: settings open directly unless the lock is enabled
                // and a non-empty password is stored.
                Intent i = new Intent(activity, SettingsActivity.class);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                boolean appLockEnabled = prefs.getBoolean("gunakanapplock", false);
                String savedPassword = prefs.getString("setpassword", null);
                if (appLockEnabled && savedPassword != null && !savedPassword.isEmpty()) {
                    showPasswordDialog();
                } else {
                    activity.startActivity(i);
                }
            }
            else if (menuId.equals("479104")) {
                // The commission and point exchange screens from 479104 to 479107 each get a title
                // and an empty jenis.
                Intent i = new Intent(activity, TukarKomisiActivity.class);
                i.putExtra("title","Tukar Bonus Komisi");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479105")) {
                Intent i = new Intent(activity, TukarPoinActivity.class);
                i.putExtra("title","Tukar Poin Ke Hadiah");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479106")) {
                Intent i = new Intent(activity, TukarPoinSaldoActivity.class);
                i.putExtra("title","Tukar Poin Ke Saldo");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479107")) {
                Intent i = new Intent(activity, HistoryTukarPoinActivity.class);
                i.putExtra("title","Riwayat Tukar Poin");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }

            else if (menuId.equals("479109")) {
                Intent i = new Intent(activity, TiketKomplainActivity.class);
                i.putExtra("title","Tiket Komplen");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479110")){
                // Settings2Activity starts with no extras and without the app-lock check that
                // guards SettingsActivity. sidemenu4899 does the same.
                Intent i = new Intent(activity, Settings2Activity.class);
                activity.startActivity(i);
            }
            else if (menuId.equals("479112")) {
                // Starts MainActivity with the boolean extra logout=true and no flags, so the
                // current back stack is left as it is. What logging out does is up to
                // MainActivity. sidemenu2472 builds the same Intent.
                Intent i = new Intent(activity, MainActivity.class);
                i.putExtra("logout", true);
                activity.startActivity(i);
            }
            else if (menuId.equals("479113")) {
                // makeRestartActivityTask returns an Intent for MainActivity's component with
                // ACTION_MAIN, the launcher category and NEW_TASK plus CLEAR_TASK. Every activity
                // in the task is therefore finished, and MainActivity starts fresh as its root.
                // NO_HISTORY keeps this MainActivity instance off the back stack once the user
                // leaves it, and keluar=true is passed for MainActivity to read.
                Intent mStartActivity = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                mStartActivity.putExtra("keluar", true);
                activity.startActivity(mStartActivity);
            }

            else if (menuId.equals("479272")) {
                // NfcActivity is opened with the short extras form. It is the only branch that
                // targets it.
                Intent i = new Intent(activity, NfcActivity.class);
                i.putExtra("title","Cek Saldo E-Toll");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("479618")){
                // A full-extras launch of SubKategoriActivity whose prompts follow the purchase
                // template, but with grupkategori Riwayat, jenis riwayat and flowmenu "6". It is
                // the one SubKategoriActivity branch that does not send "7".
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Riwayat");
                i.putExtra("jenis", "riwayat");
                i.putExtra("title", "Lihat Riwayat");
                i.putExtra("descnotujuan", "Nomor Tujuan:");

                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                // "6" sets this branch apart from every other SubKategoriActivity launch. Changing
                // it to "7" would make the screen receive the same flowmenu as the purchase
                // categories.
                i.putExtra("flowmenu", "6");

                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }

            // This if is not an else of the first chain, so it is tested even after a first-chain
            // branch has started a screen. That is harmless only while no literal appears in both
            // chains. An ID added to both would start two screens from one call.
            if (menuId.equals("481020")){
                // In-app web page: target carries the URL and modekhusus "1" is passed for
                // WebViewActivity to read. The six web branches from 481020 to 481890 differ only
                // in the URL.
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://www.promo.example/axis");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481885")){
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://www.promo.example/indosat");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481886")){
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://www.promo.example/telkomsel");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481887")){
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://www.promo.example/axiata");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481888")){
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://www.promo.example/tri");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481889")){
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://www.promo.example/by.u");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481890")){
                // Loads the same target as 481020, so the two IDs show the same page.
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://www.promo.example/axis");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("482752")){
                // The one promo branch routed through SubKategoriActivity, with grupkategori OMNI,
                // jenis PROMO1 and flowmenu "7". The other promo IDs go straight to
                // IsiPulsaActivity.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "OMNI");
                i.putExtra("jenis", "PROMO1");
                i.putExtra("title", "Produk Promo");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("482753")){
                // Promo branches 482753, 482755, 482756 and 482757 send identical extras except
                // for jenis, PROMO2 to PROMO5. All use flowmenu "1" and the same "Produk Promo"
                // title.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PROMO2");
                i.putExtra("title", "Produk Promo");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "1");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("482755")){
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PROMO3");
                i.putExtra("title", "Produk Promo");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "1");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("482756")){
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PROMO4");
                i.putExtra("title", "Produk Promo");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "1");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("482757")){
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PROMO5");
                i.putExtra("title", "Produk Promo");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "1");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481211")) { // Topup
                // A web page in WebViewActivity, with the same target and modekhusus pair as the
                // other web branches. The URL string, fragment included, is passed unchanged.
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://topup.example/#/transaksi/topupGeneral/00000000-0000-0000-0000-000000000000");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481212")) { // Transfer Credit
                // Opens the same activity as 479090 with the title "Transfer Credit". The comment
                // on this branch repeats the one on 476112, which opens TransferSaldoActivity
                // instead.
                Intent i = new Intent(activity, TransferSaldoLintasActivity.class);
                i.putExtra("title","Transfer Credit");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("481213")) {
                // In-app web page with the standard target and modekhusus extras.
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://info.example/");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("481214")) { // Transfer Antar Bank
                // The destination prompt asks for the bank code and the account number together in
                // one field. The receiving screen has to split or validate that input, since
                // nothing here does.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "BANK");
                i.putExtra("title", "Transfer Antar Bank");
                i.putExtra("descnotujuan", "Kode Bank + No Rekening:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481016")) { // Isi Pulsa
                // Sends extras identical to 476138, so the two IDs open the same form in the same
                // state.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PULSA");
                i.putExtra("title", "Isi Pulsa");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481018")) { // Paket Data
                // Same jenis, grupkategori and flowmenu "8" as 476139. Only the title differs.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("grupkategori", "DATA");
                i.putExtra("jenis", "DATA");
                i.putExtra("title", "Isi Paket Data");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "8");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }

            else if (menuId.equals("481017")) { // isi pulsa transfer
                // jenis TELEPON, shared with 476141. The title is the only other difference, so
                // both entries list the same product group.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "TELEPON");
                i.putExtra("title", "Isi Pulsa Transfer");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481216")) { // voucher internet
                // jenis FISIK without grupkategori and with flowmenu "5". 476142 sends the same
                // jenis with Voc_Data and "8".
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "FISIK");
                i.putExtra("title", "Voucher Internet");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481217")) { // aktivasi voucher
                // Same grupkategori and jenis as 476170, with barcode-oriented labels for the
                // destination and for the first, count and last voucher fields.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "ActZero");
                i.putExtra("jenis", "ZERO");
                i.putExtra("title", "Aktivasi Voucher / SP Kosong");
                i.putExtra("descnotujuan", "Nomor Barcode Voucher:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Nomor Barcode Voucher Pertama");
                i.putExtra("textjmlvcr", "Jumlah Voucher Yang Akan Diaktifkan");
                i.putExtra("textvcrakhir", "Nomor Barcode Voucher Terakhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481218")) { // token pln
                // Same jenis, prompt and flowmenu as 476171, under a different title.
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "TOKENPLN");
                i.putExtra("title", "Isi Token PLN");
                i.putExtra("descnotujuan", "ID Pelanggan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "5");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481219")) { // ewallet
                // Identical extras to 476172.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Ewallet");
                i.putExtra("jenis", "EWALLET");
                i.putExtra("title", "Topup E-Wallet");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481220")) { // Voucher Game
                // Identical extras to 476173.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Game");
                i.putExtra("jenis", "GAME");
                i.putExtra("title", "Voucher Game");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481221")) { // Token Pertagas
                Intent i = new Intent(activity, IsiPulsaActivity.class);
                i.putExtra("jenis", "PERTAGAS");
                i.putExtra("title", "Token Pertagas");
                // This copy asks for "Nomor Tujuan:", while 476180 asks for a customer ID with
                // otherwise matching extras.
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "1");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481222")) { // Topup E Toll
                // Same grupkategori and jenis as 476181, with a shorter title.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "Etoll");
                i.putExtra("jenis", "ETOL");
                i.putExtra("title", "Topup E-Toll");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481223")) { // tv parabola
                // Sends jenis TVPARABOLA and a generic destination prompt, unlike 476727, which
                // sends TV with a decoder prompt for the same grupkategori.
                Intent i = new Intent(activity, SubKategoriActivity.class);
                i.putExtra("grupkategori", "tvparabola");
                i.putExtra("jenis", "TVPARABOLA");
                i.putExtra("title", "Paket Tv Parabola");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "7");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481224")) { // Paket Langganan Apps
                // From here through 481236 the bill-payment entries open PilihKategoriActivity
                // with flowmenu "4", mirroring the 476728 and 479889 to 479900 group under longer
                // titles.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "MULTIMEDIA");
                i.putExtra("title", "Paket Langganan Apps");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481226")) { // Bayar PLN
                // Identical jenis, title and prompt to 479889.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBPLN");
                i.putExtra("title", "Bayar Tagihan PLN");
                i.putExtra("descnotujuan", "ID Pelanggan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481227")) { // Bayar Internet & TV
                // Same jenis as 479890 but with flowmenu "4" instead of "3".
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBINTERNET");
                i.putExtra("title", "Bayar Tagihan Internet &amp; TV");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481228")) { // Tagihan PDAM
                // Each branch from here to 481236 differs from its earlier counterpart in the
                // title text, and here and there in the prompt.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBPDAM");
                i.putExtra("title", "Bayar Tagihan PDAM");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481229")) { // Tagihan Asuransi
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBASURANSI");
                i.putExtra("title", "Bayar Tagihan Asuransi");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481230")) { // Tagihan Pascabayar
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBPRABAYAR");
                i.putExtra("title", "Bayar Tagihan Kartu Pascabayar");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481231")) { // Tagihan Multi Finance
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "MULTIFINANCE");
                i.putExtra("title", "Bayar Angsuran Kredit");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481232")) { // Tagihan PBB
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PAJAKPBB");
                i.putExtra("title", "Bayar Pajak PBB");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481233")) { // Tagihan Gas
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBGAS");
                i.putExtra("title", "Bayar Tagihan Gas");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481234")) { // Tagihan Ecommerce
                // Shares jenis ECOMER with 479898. Only the title and the destination prompt
                // change.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "ECOMER");
                i.putExtra("title", "Bayar Tagihan Belanja");
                i.putExtra("descnotujuan", "No Virtual virtual account:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481235")) { // Bayar Kartu Kredit
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBKARTKREDIT");
                i.putExtra("title", "Bayar Kartu Kredit");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("481236")) { // Bayar pajak Kendaraan
                // The last bill-payment branch, with the same jenis as 479900.
                Intent i = new Intent(activity, PilihKategoriActivity.class);
                i.putExtra("jenis", "PPOBSAMSAT");
                i.putExtra("title", "Bayar Tagihan Samsat");
                i.putExtra("descnotujuan", "Nomor Tujuan:");
                i.putExtra("styleinput", "0");

                i.putExtra("titlenoenduser", "Nomor HP Pembeli");
                i.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                i.putExtra("styleinputenduser", "0");

                i.putExtra("titleqty", "Tentukan Jumlah");
                i.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                i.putExtra("styleinputqty", "0");


                i.putExtra("textvcrawal", "Voucher Awal");
                i.putExtra("textjmlvcr", "Jumlah Voucher");
                i.putExtra("textvcrakhir", "Voucher Akhir");

                i.putExtra("flowmenu", "4");
                i.putExtra("subkategori", "0");
                i.putExtra("tujuan","");

                i.putExtra("modejadwal",scheduleMode);

                activity.startActivity(i);
            }
            else if (menuId.equals("512015")) { // Cek Saldo
                // The third CekSaldoActivity entry. Its title differs from the other two only by a
                // lowercase letter.
                Intent i = new Intent(activity, CekSaldoActivity.class);
                i.putExtra("title","Info akun");
                i.putExtra("jenis","");
                activity.startActivity(i);

            }
            else if (menuId.equals("512014")) { // List Pengirim
                // The third ListPengirim entry, with its own title.
                Intent i = new Intent(activity, ListPengirim.class);
                i.putExtra("title","No Terdaftar");
                i.putExtra("jenis","");
                activity.startActivity(i);

            }
            else if (menuId.equals("512016")){
                // A third copy of the app-lock gate, with 481829 and 479102. A change to the lock
                // rules has to be made in all three and in verifyPassword.
                Intent i = new Intent(activity, SettingsActivity.class);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                boolean appLockEnabled = prefs.getBoolean("gunakanapplock", false);
                String savedPassword = prefs.getString("setpassword", null);
                if (appLockEnabled && savedPassword != null && !savedPassword.isEmpty()) {
                    showPasswordDialog();
                } else {
                    activity.startActivity(i);
                }
            }
            else if (menuId.equals("512013")) { // Verifikasi Akun
                // Same target as 481826, with a different title string.
                Intent i = new Intent(activity, VerifikasiAkunActivity.class);
                i.putExtra("title","Verifikasi Sudah");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("512022")) { // Daftarkan Downline
                // The third DaftarkanAgenActivity entry.
                Intent i = new Intent(activity, DaftarkanAgenActivity.class);
                i.putExtra("title","Daftarkan Donwline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("512021")) { // Lihat Trx Downline
                Intent i = new Intent(activity, TransaksiDownlineActivity.class);
                i.putExtra("title","Transaksi Downline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("512020")) { // Lihat Downline
                Intent i = new Intent(activity, ListDownlineActivity.class);
                i.putExtra("title","Lihat Downline");
                i.putExtra("jenis","");
                activity.startActivity(i);
            }
            else if (menuId.equals("512019")) { // Helpdesk
                // Same external URL as 481830. The Intent goes to whatever app handles it and
                // throws ActivityNotFoundException if none does.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://wa.me/628000000000?text=Risetpin.A6hpsq20gM%2FQCt4IkX3ofg%3D%3D"));
                activity.startActivity(i);
            }

            else if (menuId.equals("sidemenu2472")){
                // Builds the same logout Intent as 479112: MainActivity with logout=true and no
                // task flags.
                Intent mStartActivity = new Intent(activity, MainActivity.class);
                mStartActivity.putExtra("logout", true);
                activity.startActivity(mStartActivity);
            }

            else if (menuId.equals("sidemenu2473")){
                // Builds the same cleared-task restart as 479113, and the same one restartMain and
                // restartMainOnCancel build.
                Intent mStartActivity = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                mStartActivity.putExtra("keluar", true);
                activity.startActivity(mStartActivity);

            }
            else if (menuId.equals("sidemenu39254")){ // Playstore
                // External store listing opened with ACTION_VIEW rather than inside the app. An
                // installed app registered for that URL may take it instead of a browser.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.shopapp"));
                activity.startActivity(i);
            }
            else if (menuId.equals("sidemenu28539")){ // Kebijakan Privasi
                // The privacy and terms pages load inside WebViewActivity with modekhusus "1", so
                // the user stays in the app.
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://privacy.example/");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("sidemenu30529")){ // Syarat & Kondsi
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("target","https://terms.example/");
                i.putExtra("modekhusus","1");
                activity.startActivity(i);
            }
            else if (menuId.equals("sidemenu4899")){
                // Opens Settings2Activity with no extras and no password check, like 479110.
                Intent i = new Intent(activity, Settings2Activity.class);
                activity.startActivity(i);
            }
            else if (menuId.equals("sidemenu39255")){
                // Unlike the privacy and terms pages, this URL leaves the app through ACTION_VIEW
                // instead of loading in WebViewActivity.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://portal.example/"));
                activity.startActivity(i);
            }

        }
    }


    /**
     * Cancel handler of the password prompt. Rather than returning to the current screen, it
     * dismisses the prompt and relaunches MainActivity as the root of a cleared task with
     * keluar=true, the same Intent menu 479113 builds. Its body matches restartMain line for line,
     * so the two must change together.
     */
    private void restartMainOnCancel(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent mStartActivity = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mStartActivity.putExtra("keluar", true);
        activity.startActivity(mStartActivity);
    }
    /**
     * Runs when OK is pressed on the prompt. It reads the password again from SharedPreferences
     * instead of reusing the value checked in openMenu, so a change saved while the dialog was
     * open counts. The comparison is exact String equality with no hashing: case, spaces and
     * leading zeros all matter. Example: stored "1234" and input "1234 " fail, and the error
     * dialog appears.
     */
    private void verifyPassword(EditText editText, DialogInterface dialog, int id) {
        String input = editText.getText().toString();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String savedPassword = prefs.getString("setpassword", null);
        // A null or empty stored password fails here even when the input is also empty, so an
        // empty password can never unlock settings. This is why openMenu only shows the prompt
        // when a non-empty password exists.
        if (savedPassword != null && !savedPassword.isEmpty() && input.equals(savedPassword)) {
            dialog.dismiss();
            Intent intent = new Intent(activity, SettingsActivity.class);
            activity.startActivity(intent);
        } else {
            // On a mismatch a second dialog appears. Its message comes from
            // R.string.setpassamaerro, and its title is the fixed text "Error".
            String pesan = activity.getString(R.string.setpassamaerro);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Error");
            builder.setMessage(pesan);
            // The button set with setPositiveButton is labelled Cancel and restarts MainActivity
            // through restartMain. The one set with setNegativeButton, labelled with R.string.yes,
            // calls retryPasswordDialog for a fresh prompt. This dialog is cancelable by default,
            // so pressing back just closes it and leaves the current screen as it was.
            builder.setPositiveButton("Cancel", (dialog1, id1) -> restartMain(dialog1, id1));
            builder.setNegativeButton(activity.getString(R.string.yes), (dialog2, id2) -> retryPasswordDialog(dialog2, id2));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
    /**
     * Called from the error dialog's Cancel button. It builds the same cleared-task MainActivity
     * restart with keluar=true as restartMainOnCancel.
     */
    private void restartMain(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent mStartActivity = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mStartActivity.putExtra("keluar", true);
        activity.startActivity(mStartActivity);
    }
    /**
     * Ignores both arguments and builds a new prompt with an empty field. The earlier prompt and
     * the error dialog were already closed by their button clicks, so prompts do not pile up.
     */
    private void retryPasswordDialog(DialogInterface dialog, int id) {
        showPasswordDialog();
    }
    /**
     * Public, so it can be shown without going through a menu ID, and it is also the retry path
     * after a wrong entry. Each call inflates a fresh mydialog_password view, so every prompt
     * starts with an empty field.
     */
    public void showPasswordDialog() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.mydialog_password, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);

        // The EditText from this fresh view is captured by the OK lambda. Its text is read only
        // when OK is pressed, not when the dialog is built.
        EditText editText = view.findViewById(R.id.editTextPassword);

        // setCancelable(false) blocks back and outside taps, so the prompt closes only through OK,
        // which checks the password, or Cancel, which restarts MainActivity. Without a correct
        // password there is no way back to the screen that opened it.
        builder.setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok), (dialog, id) -> verifyPassword(editText, dialog, id))
                .setNegativeButton("Cancel", (dialog, id) -> restartMainOnCancel(dialog, id));

        AlertDialog alert = builder.create();
        alert.show();
    }
}
