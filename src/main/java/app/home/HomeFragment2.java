/*
 * Builds the home screen: a member header (name, balance and scrolling info text) fed by a shared
 * summary LiveData, a grid of menu tiles that open screens through MenuNavigator, and a horizontal
 * banner list loaded from a server. onCreate reads the arguments and gets the activity-scoped
 * BannerViewModel, and onViewCreated then sets up the handler, icons, observers, banners and tiles
 * in that order. Banner loading runs CellInfoTask through ApiClient, and onBannerResponse moves
 * the result to the UI thread, where handleBannerResponse either fills the list or shows a dialog.
 * Auto-scroll ticks on mainHandler are gated by the autoScroll flag, which lifecycle callbacks and
 * the autoSlide LiveData switch.
 */
package app.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.ApiClient;
import com.exlusoft.otoreport.library.AppUtils;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.Decryptor;
import com.exlusoft.otoreport.library.HomeSummary;
import com.exlusoft.otoreport.library.IconDrawable;
import com.exlusoft.otoreport.library.MenuItemHolder;
import com.exlusoft.otoreport.library.ViewDecorator;
import com.exlusoft.otoreport.library.setting;
import databinding.HomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment2 extends Fragment  implements View.OnClickListener {
    /**
     * Set in onCreate from the "home" argument, or 0 when the fragment has no arguments.
     */
    private int homeType;
    private HomeViewModel viewModel;
    /**
     * Activity-scoped BannerViewModel, obtained in onCreate; its summary LiveData drives
     * bindSummary once the view exists.
     */
    private BannerViewModel summaryViewModel;
    /**
     * Computed in onCreate. On a low-memory device it is halved in place before itemWidth is
     * derived from it.
     */
    int screenWidth;
    /**
     * Half of screenWidth, or a quarter of the original width on low memory. For example, 1080
     * gives 540, or 270 on low memory.
     */
    int itemWidth;
    /**
     * Main-looper handler created in onViewCreated. It carries the first banner step and every
     * auto-scroll tick, and onDestroyView and onDestroy clear it.
     */
    private Handler mainHandler;
    MenuNavigator navigator;
    /**
     * Gate read by autoScrollStep. It is set true in onViewCreated, onResume and when autoSlide
     * emits true, and false in onPause, onStop, onDestroy and when autoSlide emits false.
     */
    boolean autoScroll = false;
    boolean refreshing = false;
    /**
     * Last summary with a non-empty code, kept so onResume can redraw the header and reapply tile
     * visibility without a new LiveData emission.
     */
    HomeSummary summary = new HomeSummary();
    boolean visible = true;
    /**
     * Tiles registered in onViewCreated, each with a category string that bindSummary and onResume
     * match against "|" + filterCode + "|" to decide whether to hide it.
     */
    private ArrayList<MenuItemHolder> menuItems;
    IconDrawable eyeShownIcon;
    IconDrawable eyeShownIconAlt;
    IconDrawable eyeOpenIcon;
    /**
     * eyeOpenIcon and eyeClosedIcon are the balance icons, picked by whether the balance text is
     * the mask "******".
     */
    IconDrawable eyeClosedIcon;
    IconDrawable pointsIcon;
    IconDrawable pointsIconAlt;
    setting settings;
    String cachedTitle="";
    String cachedSubtitle="";
    String cachedPoint="";
    String cachedCode="";
    String cachedLabel="";
    String cachedNote="";
    /**
     * Member category copied from the latest summary and wrapped in bars to form the tile filter
     * pattern.
     */
    private String filterCode;
    private TextView nameView;
    private TextView balanceView;
    private TextView infoText;
    LinearLayout menuLayout;
    /**
     * Display density truncated to an int, so 2.75 becomes 2 and the 30 * density bottom padding
     * becomes 60 px.
     */
    int density;
    /**
     * Non-null only while a 3000 ms auto-scroll resume timer is pending, which stops repeated
     * pause events from stacking timers.
     */
    private Handler resumeHandler;
    /**
     * From the "idmem" argument. Banners load only when it is non-empty, and CellInfoTask sends it
     * as the first request value.
     */
    private String memberId="";
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private HomeBinding binding;

    /**
     * Posts a single tick after interval ms. Each tick calls this again through autoScrollStep,
     * which is what keeps the loop running on mainHandler.
     */
    private void scheduleAutoScroll(int interval, BannerAdapter adapter, RecyclerView rc) {
        mainHandler.postDelayed(() -> autoScrollStep(rc, adapter, interval), interval);
    }

    /**
     * Runs CellInfoTask on ApiClient with the banner type, then hands the JSON result and the
     * layout settings to onBannerResponse.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadBanners(String tipe, RecyclerView list, String layoutType, Boolean isAnimate, int interval,int bannerWidth) {
        new ApiClient().execute(new CellInfoTask(tipe), result -> onBannerResponse(layoutType,bannerWidth, isAnimate,list, interval,result));
    }

    /**
     * Callable that collects serving GSM cell data and sends the banner request, returning the
     * server's JSON. It calls requireActivity, so it needs the fragment to still be attached when
     * it runs.
     */
    class CellInfoTask implements Callable<JSONObject> {
        private final String tipe;

        public CellInfoTask(String tipe) {
            this.tipe = tipe;
        }

        @Override
        public JSONObject call() {
            // lakukan perhitungan berat di sini
            String mcc = "";
            // If any check below fails, the request carries "0" for cell ID and LAC and empty MCC
            // and MNC.
            String mnc = "";
            int lac = 0;

            int cellId = 0;
            AppUtils appUtils = new AppUtils();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
            // Registration ID from default preferences, or "" when it was never stored.
            String regId = prefs.getString("regID", "");
            // Both coarse location and phone state permissions must be granted, otherwise the
            // defaults are sent.
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager telephonyManager = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                // Cell data is read only for GSM phone type, and only when a network operator
                // string is available.
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    @SuppressLint("MissingPermission") String networkOperator = telephonyManager.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        // Mendapatkan MCC dan MNC (Mobile Network Code)
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            // Above API 28 the cell list API supplies string MCC and MNC directly.
                            // On API 28 and below the deprecated cell location is used and the
                            // operator string is split by hand.
                            @SuppressLint("MissingPermission") List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
                            // The loop has no break, so the last GSM cell with both CID and LAC
                            // available wins. For cells [GSM A, LTE, GSM B], B's values are sent.
                            for (int i = 0; i < cellInfos.size(); i++) {
                                if (cellInfos.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellGsm = (CellInfoGsm) cellInfos.get(i);
                                    if (cellGsm.getCellIdentity().getCid() != CellInfo.UNAVAILABLE && cellGsm.getCellIdentity().getLac() != CellInfo.UNAVAILABLE) {
                                        cellId = cellGsm.getCellIdentity().getCid();
                                        lac = cellGsm.getCellIdentity().getLac();
                                        mnc = cellGsm.getCellIdentity().getMncString();
                                        mcc = cellGsm.getCellIdentity().getMccString();
                                        // The string getters can return null, so null becomes ""
                                        // before the values reach the request.
                                        mnc = (mnc == null) ? "" : mnc;
                                        mcc = (mcc == null) ? "" : mcc;
                                    }
                                }
                            }
                        } else {
                            // The cast holds because the phone type was checked as GSM above. A
                            // null result leaves the defaults in place.
                            GsmCellLocation loc = (GsmCellLocation) telephonyManager.getCellLocation();
                            if (loc != null) {
                                cellId = loc.getCid();
                                // Keeps the low 16 bits, so an LAC of -1 is sent as 65535.
                                lac = loc.getLac() & 0xffff;
                                // Mendapatkan MCC dan MNC (Mobile Network Code)
                                if (networkOperator.length() >= 3) {
                                    // The operator string is MCC (3 digits) followed by MNC. For
                                    // example, "31026" gives mcc "310" and mnc "26"; a string
                                    // shorter than 3 characters leaves both empty.
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }

                            }
                        }
                    }

                }
            }

            // Sends action "sldr2" with the banner type and the cell ID and LAC as decimal
            // strings. The returned JSON goes to the ApiClient callback set in loadBanners.
            return appUtils.sendRequest(memberId, regId, "sldr2", "", "", tipe, "", Integer.toString(cellId), Integer.toString(lac), mcc, mnc);
        }
    }

    /**
     * One auto-scroll tick. It moves to the position after the last completely visible one, or
     * back to 0 when that is the last item, and then always schedules the next tick while rc is
     * not null.
     */
    private void autoScrollStep(RecyclerView rc,BannerAdapter adapter,int interval) {

        if (autoScroll && rc != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rc.getLayoutManager();
            if (layoutManager != null) {
                // Example with 5 banners: if position 2 is the last fully visible one, scroll to
                // 3; at 4, wrap to 0. When no item is fully visible (-1), it scrolls to 0.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(rc, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
                } else {
                    if(layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() -1) {
                        layoutManager.smoothScrollToPosition(rc, new RecyclerView.State(), 0);
                    }
                }
            }
        }

        // Rescheduling does not depend on autoScroll, so a paused loop keeps ticking without
        // scrolling and picks up again when the flag turns true. The chain ends only when
        // mainHandler's callbacks are removed in onDestroyView or onDestroy.
        if (rc != null) {
            scheduleAutoScroll(interval, adapter,rc);
        }
    }
    /**
     * Single-step version of the tick, with no flag check and no rescheduling. It is used once,
     * 500 ms after a banner adapter is attached.
     */
    private static void scrollToNext(RecyclerView recyclerView, BannerAdapter adapter) {
        if (recyclerView.getLayoutManager() != null) {
            // Both managers that handleBannerResponse installs are LinearLayoutManager types, so
            // the cast holds for lists set up there.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), (layoutManager.findLastCompletelyVisibleItemPosition() + 1));
            } else {
                if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                }
            }
        }
    }

    /**
     * Works only when isAdded() holds. The handling runs on the UI thread because it builds adapters
     * and dialogs.
     */
    private void onBannerResponse(String type,int bannerWidth,Boolean isAnimate,RecyclerView list, int interval, JSONObject result) {
        if (isAdded()) {
            requireActivity().runOnUiThread(()->{
                // Proses data
                handleBannerResponse(result,type,bannerWidth,isAnimate,list,interval);
            });
        }
    }

    /**
     * Positive button of the store dialog. It tries a market: URI first and falls back to the web
     * store page when no activity can handle that URI.
     */
    private void openAppMarket(DialogInterface dialog, int id) {
        // User clicked OK button
        dialog.cancel();
        String packageName = requireActivity().getPackageName();
        try {
            // Coba buka aplikasi Google Play Store
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Jika Google Play Store tidak terinstal, buka halaman Play Store di browser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Positive button of the logout dialog. It starts MainActivity with the boolean extra "logout"
     * set to true.
     */
    private void logoutAndOpenMain(DialogInterface dialog, int id) {
        dialog.cancel();
        Intent mainIntent = new Intent(requireActivity(), MainActivity.class);
        mainIntent.putExtra("logout", true);
        startActivity(mainIntent);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleBannerResponse(JSONObject result, String layoutType, int bannerWidth, Boolean isAnimate,RecyclerView list, int interval) {
        Decryptor decryptor = new Decryptor();

        try {
            if(result != null) {
                // The banner branch needs "0001" present and "0102" absent. Any other combination
                // goes to the dialog checks.
                if(!result.isNull("0001") && result.isNull("0102")) {
                    String dataArray = result.getString("0101");

                    // "0101" must be valid JSON and the count in "1001" must be above 0. A count
                    // of 0 shows nothing and attaches no adapter.
                    if (new AppUtils().isValidJson(dataArray) && result.getInt("1001") > 0) {
                        List<Map<String, String>> dataList = new ArrayList<>();
                        Map<String, String> data;
                        // Each element needs "gambar", "jenis" and "linkweb". A missing key
                        // throws, and the catch below then drops the whole list, not just that
                        // entry.
                        JSONArray jsonArray = result.getJSONArray("0101");

                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                data = new HashMap<>();
                                data.put("gambar", jsonObject.getString("gambar"));
                                data.put("jenis", jsonObject.getString("jenis"));
                                // The adapter reads the web link under the key "link", not
                                // "linkweb".
                                data.put("link", jsonObject.getString("linkweb"));
                                dataList.add(data);
                            }
                        }
                        BannerAdapter adapter;
                        LinearLayoutManager layoutManager;
                        // Layout "2" uses bannerslide2 with a plain horizontal manager. Any other
                        // value uses bannerplain with CenterZoomLayoutManager.
                        if (layoutType.equals("2")) {
                            adapter = new BannerAdapter(requireActivity(), dataList, R.layout.bannerslide2,bannerWidth, viewModel,isAnimate);
                            layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                        } else {
                            adapter = new BannerAdapter(requireActivity(), dataList, R.layout.bannerplain,bannerWidth,viewModel,isAnimate);
                            layoutManager = new CenterZoomLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                        }

                        // With a null list the adapter is built but never attached, and no
                        // scrolling is scheduled.
                        if (list != null) {
                            list.setLayoutManager(layoutManager);
                            list.setAdapter(adapter);

                            new ViewDecorator().attach(list);

                            // The first step to the next banner always happens after 500 ms. The
                            // repeating loop starts only when isAnimate is true.
                            mainHandler.postDelayed(() -> scrollToNext(list,adapter), 500);

                            if (isAnimate) {
                                scheduleAutoScroll(interval, adapter,list);
                            }
                        }
                    }
                } else {
                    // Store dialog case: all three fields must be present. Each is run through
                    // Decryptor.decrypt and turned into a String for the title, message and button
                    // text.
                    if(!result.isNull("0101") && !result.isNull("0102") && !result.isNull("0103")){
                        String judul = new String(decryptor.decrypt(result.getString("0101"), ""));
                        String content = new String(decryptor.decrypt(result.getString("0102"), ""));
                        String btnText = new String(decryptor.decrypt(result.getString("0103"), ""));
                        final SpannableString s = new SpannableString(content);
                        // Linkify turns web URLs in the message into URL spans. They become
                        // tappable only after the movement method is set on the message view
                        // below.
                        Linkify.addLinks(s, Linkify.WEB_URLS);
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                        builder.setTitle(judul)
                                .setMessage(s)
                                .setPositiveButton(btnText, (dialog, id) -> openAppMarket(dialog,id));
                        Dialog alertDialog = builder.create();

                        // The dialog is shown before the message view is looked up, because
                        // AlertDialog builds its content views when it is shown.
                        alertDialog.show();

                        View v = alertDialog.findViewById(android.R.id.message);

                        // Setting a link movement method makes the URL spans clickable, and
                        // setting the text as selectable lets the user copy it.
                        if (v instanceof TextView)
                        {

                            ((TextView)v).setTextIsSelectable(true);

                            ((TextView)v).setMovementMethod(LinkMovementMethod.getInstance());

                        }

                    } else {
                        // Logout case: status "04" with a title and message present. The button
                        // text comes from the string resource and leads to logoutAndOpenMain.
                        if(!result.isNull("0001") && !result.isNull("0101") && !result.isNull("0102") && result.getString("0001").equals("04")){
                            String judul = new String(decryptor.decrypt(result.getString("0101"), ""));
                            String content = new String(decryptor.decrypt(result.getString("0102"), ""));
                            final SpannableString s = new SpannableString(content);
                            Linkify.addLinks(s, Linkify.WEB_URLS);
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                            builder.setTitle(judul)
                                    .setMessage(s)
                                    .setPositiveButton(R.string.msg_keluar, (dialog, id) -> logoutAndOpenMain(dialog,id));
                            Dialog alertDialog = builder.create();

                            alertDialog.show();

                            View v = alertDialog.findViewById(android.R.id.message);

                            if (v instanceof TextView)
                            {

                                ((TextView)v).setTextIsSelectable(true);

                                ((TextView)v).setMovementMethod(LinkMovementMethod.getInstance());

                            }
                        }

                    }

                }
            }
        } catch (Exception e) {
            // Errors from any branch end here, so a bad response never crashes the screen, but it
            // also gives the user no feedback.
            Log.e("exxx","Gagal error",e);
        }
    }

    /**
     * Start of widgets click event listener
     */


    private void toggleBalanceVisibility(HomeSummary newData,PointsViewModel model,View v) {

        balanceView.setText(newData.getBalance());
        if (newData.hasBalanceToggle()) {
            model.onBalanceClicked();

            if (eyeShownIcon != null && eyeShownIconAlt != null) {
                if (!newData.getBalance().equals("******")) {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(eyeOpenIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                } else {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(eyeClosedIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);

                }
            }
        } else {
            balanceView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }

    /**
     * Summary observer. An empty member ID is ignored entirely. Otherwise the data is kept in
     * summary so onResume can redraw it later. Menu visibility is recomputed only when the member
     * type differs from the one of the summary kept before.
     */
    private void bindSummary(View v,PointsViewModel model,HomeSummary newData) {
        if (!newData.getCode().isEmpty()) {
            // The old category is read before summary is overwritten, so the comparison below sees
            // the previous value.
            String previousType = summary.getCategory();
            summary = newData;
            filterCode = newData.getCategory();
            if (!previousType.equals(newData.getCategory())) {
                if (!menuItems.isEmpty()) {
                    // Menu item dengan tipe member yang terdaftar disembunyikan
                    for (int i = 0; i < menuItems.size(); i++) {
                        MenuItemHolder item = menuItems.get(i);
                        // For example, with filterCode "BL" the pattern is "|BL|". The two tiles
                        // registered with "|L|BL|" are checked against it, while tiles with ""
                        // categories are checked against an empty string.
                        if (AppUtils.containsCategory(item.getCategories(), "|" + filterCode + "|")) {
                            item.getView().setVisibility(View.GONE);
                        } else {
                            item.getView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // The whole menu layout is shown or hidden by the same containsCategory call, here
            // with an empty category string.
            if (AppUtils.containsCategory("", "|" + filterCode + "|")) {
                v.findViewById(R.id.layout_menu).setVisibility(View.GONE);
            }else{
                v.findViewById(R.id.layout_menu).setVisibility(View.VISIBLE);
            }

            nameView.setText(newData.getName());
            balanceView.setText(newData.getBalance());

            if (newData.hasBalanceToggle()) {
                // The mask "******" gets the closed-eye icon and any other balance text gets the
                // open-eye icon. Both get 20 px of padding.
                if (!newData.getBalance().equals("******")) {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(eyeOpenIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                } else {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(eyeClosedIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);

                }
            } else {
                balanceView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // Each emission replaces the previous listener, so a click always uses the summary
            // from the latest binding.
            balanceView.setOnClickListener((view)->{
                toggleBalanceVisibility(newData,model,view);
            });

            // infoText is assigned here, from the current binding, on every emission with a
            // non-empty code.
            infoText = binding.runningText;
            if (!newData.getRunningText().isEmpty()) {
                // Placeholders are plain text replacements. The closing bracket keeps
                // "[saldoewallet]" from matching inside "[saldoewallet2]". For example, "ID
                // [idmember] saldo [saldo]" with code A1 and balance 10.000 becomes "ID A1 saldo
                // 10.000".
                String res = newData.getRunningText().replace("[idmember]", newData.getCode()).replace("[saldo]", newData.getBalance())
                        .replace("[saldoewallet]", newData.getWalletBalance()).replace("[saldoewallet2]", newData.getWalletBalance2()).replace("[saldoewallet3]", newData.getWalletBalance3())
                        .replace("[saldoewallet4]", newData.getWalletBalance4()).replace("[saldoewallet5]", newData.getWalletBalance5()).replace("[komisi]", newData.getCommission()).replace("[poin]", newData.getPoints()).replace("[nama]", newData.getName());
                infoText.setText(res);
                // A TextView with marquee ellipsizing scrolls only while it is selected.
                infoText.setSelected(true);
                if (!newData.getCategory().isEmpty()) {
                    filterCode = newData.getCategory();
                }
            }
        }
    }

    /**
     * Tile handler wired in onViewCreated. It passes the tile's fixed code to
     * MenuNavigator.openMenu, like every onMenu method below.
     */
    private void onMenu476170(View view) {
        navigator.openMenu("476170");
    }

    private void onMenu476171(View view) {
        navigator.openMenu("476171");
    }

    private void onMenu476172(View view) {
        navigator.openMenu("476172");
    }


    private void onMenu476173(View view) {
        navigator.openMenu("476173");
    }

    private void onMenu476180(View view) {

        navigator.openMenu("476180");

    }

    private void onMenu476181(View view) {
        navigator.openMenu("476181");
    }

    private void onMenu476727(View view) {
        navigator.openMenu("476727");
    }

    private void onMenu476728(View view) {
        navigator.openMenu("476728");
    }

    private void onMenu479889(View view) {
        navigator.openMenu("479889");
    }

    private void onMenu479890(View view) {
        navigator.openMenu("479890");
    }

    /**
     * Same pattern: each handler's code matches the code registered for its tile in menuItems.
     */
    private void onMenu476109(View view) {
        navigator.openMenu("476109");
    }

    private void onMenu479892(View view) {
        navigator.openMenu("479892");
    }

    private void onMenu479893(View view) {
        navigator.openMenu("479893");
    }

    private void onMenu479894(View view) {
        navigator.openMenu("479894");
    }

    private void onMenu479895(View view) {
        navigator.openMenu("479895");
    }

    private void onMenu479896(View view) {
        navigator.openMenu("479896");
    }

    private void onMenu479897(View view) {
        navigator.openMenu("479897");
    }

    /**
     * Observer of the pending menu code. It clears the value to "" before navigating, so a
     * redelivery after the view is recreated, or the "" emission itself, opens nothing. Null is
     * ignored as well.
     */
    private void openPendingMenu(String code) {
        if(code!=null && !code.isEmpty()) {
            viewModel.setPendingMenu("");
            navigator.openMenu(code);
        }
    }

    /**
     * Runs 3000 ms after a pause. Setting autoSlide to true comes back through
     * onAutoScrollToggled, which turns the flag on and drops the timer.
     */
    private void resumeAutoScroll() {
        viewModel.setAutoSlide(Boolean.TRUE);
    }
    @SuppressLint("NotifyDataSetChanged")
    private void onAutoScrollToggled(Boolean result) {
        if (result) {
            autoScroll = true;
            if (resumeHandler!=null) {
                resumeHandler.removeCallbacksAndMessages(null); // Menghapus semua timer Runnable
                resumeHandler = null;
            }
        } else {
            autoScroll = false;
            if(resumeHandler == null) {
                resumeHandler = new Handler(Looper.getMainLooper());
                resumeHandler.postDelayed(this::resumeAutoScroll, 3000);
            }
        }
    }

    /**
     * The tiles further down the grid follow the same one-code pattern.
     */
    private void onMenu476110(View view) {
        navigator.openMenu("476110");
    }

    private void onMenu476111(View view) {
        navigator.openMenu("476111");
    }

    private void onMenu476112(View view) {
        navigator.openMenu("476112");
    }

    private void onMenu476138(View view) {
        navigator.openMenu("476138");
    }

    private void onMenu476139(View view) {
        navigator.openMenu("476139");
    }

    private void onMenu476141(View view) {
        navigator.openMenu("476141");
    }

    private void onMenu476142(View view) {
        navigator.openMenu("476142");
    }

    /**
     * End of widgets click event listener
     */


    public static HomeFragment2 newInstance(int home,String member) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem",member);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept until onDestroyView, and every view lookup in this class goes
        // through it.
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Setting the flag to false and clearing mainHandler stops both the first-step callback
        // and the tick chain.
        super.onDestroy();
        // Hentikan semua task Handler
        autoScroll = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * True only on a device that is not low-RAM and has a memory class of at least 128 MB. For
     * example, 192 gives true and 96 gives false.
     */
    boolean hasEnoughMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The first scroll and the loop hold this view's banner list. onViewCreated starts them
        // again with the new view.
        mainHandler.removeCallbacksAndMessages(null);
        // Dropping the binding after the handler is cleared keeps no pending callback running
        // against the destroyed view.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ticks keep rescheduling while the fragment is paused, but autoScrollStep skips the
        // scroll until onResume sets the flag again.
        autoScroll = false;

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner movement. The redraw below uses the stored summary, so the header is
        // correct even if no new summary is emitted.
        autoScroll = true;

        if (!summary.getRunningText().isEmpty()) {
            // Same placeholder set as bindSummary, in a different order. Because each placeholder
            // is distinct, the order does not change the output.
            String res = summary.getRunningText().replace("[idmember]", summary.getCode()).replace("[saldo]", summary.getBalance())
                    .replace("[saldoewallet]", summary.getWalletBalance()).replace("[saldoewallet2]", summary.getWalletBalance2()).replace("[saldoewallet3]", summary.getWalletBalance3())
                    .replace("[saldoewallet4]", summary.getWalletBalance4()).replace("[saldoewallet5]", summary.getWalletBalance5()).replace("[komisi]", summary.getCommission()).replace("[nama]", summary.getName())
                    .replace("[poin]", summary.getPoints());
            infoText.setText(res);
            infoText.setSelected(true);
            if (!summary.getCategory().isEmpty()) {
                filterCode = summary.getCategory();
            }
        }

        // The header is redrawn only for a summary with a member code, matching the rule
        // bindSummary uses to accept data.
        if (!summary.getCode().isEmpty()) {
            nameView.setText(summary.getName());
            balanceView.setText(summary.getBalance());

            if (summary.hasBalanceToggle()) {
                if (!summary.getBalance().equals("******")) {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(eyeOpenIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                } else {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(eyeClosedIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                }
            } else {
                balanceView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // Unlike bindSummary, tile visibility is reapplied on every resume whenever a category is
        // known, whether or not it changed.
        if (!summary.getCategory().isEmpty()) {
            filterCode = summary.getCategory();
            if (!menuItems.isEmpty()) {
                for (int i = 0; i < menuItems.size(); i++) {
                    MenuItemHolder item = menuItems.get(i);
                    if (AppUtils.containsCategory(item.getCategories(), "|" + filterCode + "|")) {
                        item.getView().setVisibility(View.GONE);
                    } else {
                        item.getView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also pauses scrolling. onResume is what turns it back on.
        autoScroll = false;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {

        // The handler, navigator and tile list are created before the observers and banner load
        // below, because those paths use them.
        settings = new setting(requireActivity());
        autoScroll = true;
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        mainHandler = new Handler(Looper.getMainLooper());
        navigator = new MenuNavigator(requireActivity(),summary);
        menuItems = new ArrayList<>();
        menuLayout = binding.menuLayout;

         // The cast truncates the density. At 3.5 the value is 3, so the fallback bottom padding
         // is 90 px.
         density  = (int) Resources.getSystem().getDisplayMetrics().density;

        Configuration configuration = getResources().getConfiguration();

        // In landscape, a quarter of the screen width is padded on each side. For example, a width
        // of 2400 gives 600 px on both sides, leaving the middle half for the menu. The bottom
        // padding is the menu height when the bottom menu is on, otherwise 30 * density.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (setting.bottomMenu.equals("yes")) {
                int width = AppUtils.getScreenWidth(requireActivity());
                menuLayout.setPadding((width / 4), 0, (width / 4), getResources().getDimensionPixelSize(R.dimen.menu_height));
            } else {
                int width = AppUtils.getScreenWidth(requireActivity());
                menuLayout.setPadding((width / 4), 0, (width / 4), (30 * density));
            }
        } else {
            if (setting.bottomMenu.equals("yes")) {
                menuLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.menu_height));
            } else {
                menuLayout.setPadding(0, 0, 0, (30 * density));
            }
        }

        // Three pairs are loaded from the same two resources, and each is tinted a different color
        // below.
        Drawable eyeShownIconTmp = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_history_points, null);
        Drawable eyeShownIconTmpAlt = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_people_black_24dp, null);
        Drawable eyeOpenIconTmp = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_history_points, null);
        Drawable eyeClosedIconTmp = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_people_black_24dp, null);
        Drawable pointsIconTmp = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_history_points, null);
        Drawable pointsIconTmpAlt = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_people_black_24dp, null);

        if (eyeShownIconTmp != null && eyeShownIconTmpAlt != null) {

            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource.
            DrawableCompat.setTint(eyeShownIconTmp.mutate(), getResources().getColor(R.color.onPrimary));

            DrawableCompat.setTint(eyeShownIconTmpAlt.mutate(), getResources().getColor(R.color.onPrimary));

            eyeShownIcon = new IconDrawable(eyeShownIconTmp);

            eyeShownIconAlt = new IconDrawable(eyeShownIconTmpAlt);

            // The bounds are set to a square of the all_icon_size dimension, because compound
            // drawables need bounds before they draw.
            eyeShownIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.all_icon_size), getResources().getDimensionPixelSize(R.dimen.all_icon_size));
            eyeShownIconAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.all_icon_size), getResources().getDimensionPixelSize(R.dimen.all_icon_size));

        }

        if (eyeOpenIconTmp != null && eyeClosedIconTmp != null) {

            DrawableCompat.setTint(eyeOpenIconTmp.mutate(), getResources().getColor(R.color.green));

            DrawableCompat.setTint(eyeClosedIconTmp.mutate(), getResources().getColor(R.color.green));

            eyeOpenIcon = new IconDrawable(eyeOpenIconTmp);

            eyeClosedIcon = new IconDrawable(eyeClosedIconTmp);

            eyeOpenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.all_icon_size), getResources().getDimensionPixelSize(R.dimen.all_icon_size));
            eyeClosedIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.all_icon_size), getResources().getDimensionPixelSize(R.dimen.all_icon_size));

        }

        if (pointsIconTmp != null && pointsIconTmpAlt != null) {

            DrawableCompat.setTint(pointsIconTmp.mutate(), getResources().getColor(R.color.gold));

            DrawableCompat.setTint(pointsIconTmpAlt.mutate(), getResources().getColor(R.color.gold));

            pointsIcon = new IconDrawable(pointsIconTmp);

            pointsIconAlt = new IconDrawable(pointsIconTmpAlt);

            pointsIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.all_icon_size), getResources().getDimensionPixelSize(R.dimen.all_icon_size));
            pointsIconAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.all_icon_size), getResources().getDimensionPixelSize(R.dimen.all_icon_size));

        }

        // Activity-scoped, so the balance click handler and any other screen that uses
        // PointsViewModel share one instance.
        PointsViewModel model = new ViewModelProvider(requireActivity()).get(PointsViewModel.class);

        nameView = binding.memberName;
        balanceView = binding.balance;

        // balanceView and nameView are assigned before this line because bindSummary
        // writes to both.
        summaryViewModel.getSummary().observe(getViewLifecycleOwner(), newData -> bindSummary(v,model,newData));

        /*
         * Initialize banner slider
         */


        if (!memberId.isEmpty()) {

            // The banner list is only present in some layout variants, so the binding field can be
            // null.
            if (binding.bannerList != null) {
                // Type "2", layout "2", auto-scroll every 5000 ms, bannerWidth 130.
                loadBanners("2", binding.bannerList, "2", true, 5000, 130);
            }

        }


        /////////////GRID MENU//////////////////
        LinearLayout layout = binding.menu476109;
        // Each tile follows three steps: a click listener, a MenuItemHolder with its code and
        // category string, and a 144×144 px icon loaded with Glide.
        layout.setOnClickListener(this::onMenu476109);
        menuItems.add(new MenuItemHolder("476109", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476109).override(144, 144).into(binding.icon476109);
        layout = binding.menu476110;
        layout.setOnClickListener(this::onMenu476110);
        menuItems.add(new MenuItemHolder("476110", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476110).override(144, 144).into(binding.icon476110);
        layout = binding.menu476111;
        layout.setOnClickListener(this::onMenu476111);
        menuItems.add(new MenuItemHolder("476111", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476111).override(144, 144).into(binding.icon476111);
        layout = binding.menu476112;
        layout.setOnClickListener(this::onMenu476112);
        menuItems.add(new MenuItemHolder("476112", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476112).override(144, 144).into(binding.icon476112);
        layout = binding.menu476138;
        layout.setOnClickListener(this::onMenu476138);
        menuItems.add(new MenuItemHolder("476138", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476138).override(144, 144).into(binding.icon476138);
        layout = binding.menu476139;
        layout.setOnClickListener(this::onMenu476139);
        menuItems.add(new MenuItemHolder("476139", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476139).override(144, 144).into(binding.icon476139);
        layout = binding.menu476141;
        layout.setOnClickListener(this::onMenu476141);
        menuItems.add(new MenuItemHolder("476141", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476141).override(144, 144).into(binding.icon476141);
        layout = binding.menu476142;
        layout.setOnClickListener(this::onMenu476142);
        menuItems.add(new MenuItemHolder("476142", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476142).override(144, 144).into(binding.icon476142);
        layout = binding.menu476170;
        layout.setOnClickListener(this::onMenu476170);
        menuItems.add(new MenuItemHolder("476170", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476170).override(144, 144).into(binding.icon476170);
        layout = binding.menu476171;
        layout.setOnClickListener(this::onMenu476171);
        menuItems.add(new MenuItemHolder("476171", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476171).override(144, 144).into(binding.icon476171);
        layout = binding.menu476172;
        layout.setOnClickListener(this::onMenu476172);
        // One of only two tiles with a category string ("|L|BL|"); this one and 476181 are the
        // tiles the category filter can hide.
        menuItems.add(new MenuItemHolder("476172", "|L|BL|", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476172).override(144, 144).into(binding.icon476172);
        layout = binding.menu476173;
        layout.setOnClickListener(this::onMenu476173);
        menuItems.add(new MenuItemHolder("476173", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476173).override(144, 144).into(binding.icon476173);
        layout = binding.menu476180;
        layout.setOnClickListener(this::onMenu476180);
        menuItems.add(new MenuItemHolder("476180", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476180).override(144, 144).into(binding.icon476180);
        layout = binding.menu476181;
        layout.setOnClickListener(this::onMenu476181);
        menuItems.add(new MenuItemHolder("476181", "|L|BL|", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476181).override(144, 144).into(binding.icon476181);
        layout = binding.menu476727;
        layout.setOnClickListener(this::onMenu476727);
        menuItems.add(new MenuItemHolder("476727", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476727).override(144, 144).into(binding.icon476727);
        layout = binding.menu476728;
        layout.setOnClickListener(this::onMenu476728);
        menuItems.add(new MenuItemHolder("476728", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_476728).override(144, 144).into(binding.icon476728);
        layout = binding.menu479889;
        layout.setOnClickListener(this::onMenu479889);
        menuItems.add(new MenuItemHolder("479889", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479889).override(144, 144).into(binding.icon479889);
        layout = binding.menu479890;
        layout.setOnClickListener(this::onMenu479890);
        menuItems.add(new MenuItemHolder("479890", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479890).override(144, 144).into(binding.icon479890);
        layout = binding.menu479892;
        layout.setOnClickListener(this::onMenu479892);
        menuItems.add(new MenuItemHolder("479892", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479892).override(144, 144).into(binding.icon479892);
        layout = binding.menu479893;
        layout.setOnClickListener(this::onMenu479893);
        menuItems.add(new MenuItemHolder("479893", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479893).override(144, 144).into(binding.icon479893);
        layout = binding.menu479894;
        layout.setOnClickListener(this::onMenu479894);
        menuItems.add(new MenuItemHolder("479894", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479894).override(144, 144).into(binding.icon479894);
        layout = binding.menu479895;
        layout.setOnClickListener(this::onMenu479895);
        menuItems.add(new MenuItemHolder("479895", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479895).override(144, 144).into(binding.icon479895);
        layout = binding.menu479896;
        layout.setOnClickListener(this::onMenu479896);
        menuItems.add(new MenuItemHolder("479896", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479896).override(144, 144).into(binding.icon479896);
        layout = binding.menu479897;
        layout.setOnClickListener(this::onMenu479897);
        menuItems.add(new MenuItemHolder("479897", "", layout));
        Glide.with(requireActivity()).load(R.mipmap.menu_479897).override(144, 144).into(binding.icon479897);
        /////////////END GRID MENU//////////////

        viewModel.getPendingMenu().observe(getViewLifecycleOwner(), this::openPendingMenu);

        // Both observers are bound to the view lifecycle, so they are removed in onDestroyView and
        // added again on the next onViewCreated.
        viewModel.getAutoSlide().observe(getViewLifecycleOwner(), this::onAutoScrollToggled);


    }

    /**
     * Tiles get their own method-reference listeners, so clicks on them do not come through this
     * method.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The same padding rules as in onViewCreated are applied to the new orientation.
        // menuLayout stays null until the view has been created.
        super.onConfigurationChanged(newConfig);

        if (menuLayout != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (setting.bottomMenu.equals("yes")) {
                    int width = AppUtils.getScreenWidth(requireActivity());
                    menuLayout.setPadding((width / 4), 0, (width / 4), getResources().getDimensionPixelSize(R.dimen.menu_height));
                } else {
                    int width = AppUtils.getScreenWidth(requireActivity());
                    menuLayout.setPadding((width / 4), 0, (width / 4), (30 * density));
                }
            } else {
                if (setting.bottomMenu.equals("yes")) {
                    menuLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.menu_height));
                } else {
                    menuLayout.setPadding(0, 0, 0, (30 * density));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // newInstance always sets an argument bundle, so the "idmem" read below expects arguments
        // to be present.
        homeType = getArguments() != null ? getArguments().getInt("home",0) : 0;
        memberId = getArguments().getString("idmem");

        screenWidth = AppUtils.getScreenWidth(requireActivity());
        if (hasEnoughMemory()) {
            itemWidth= (screenWidth/2);
        } else {
            // The compound assignment halves screenWidth itself and then halves it again. For
            // example, 1080 leaves screenWidth at 540 and itemWidth at 270.
            itemWidth= ((screenWidth /= 2)/2);
        }

        // Obtained here, before the view exists, so that onViewCreated can attach the summary
        // observer to it.
        summaryViewModel = new ViewModelProvider(requireActivity()).get(BannerViewModel.class);
    }

}
