package com.exlusoft.otoreport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.library.ApiClient;
import com.exlusoft.otoreport.library.AppUtils;
import com.exlusoft.otoreport.library.HomeSummary;
import com.exlusoft.otoreport.library.setting;

import org.json.JSONObject;

import app.home.BannerViewModel;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.PointsViewModel;

/**
 * The launcher. Shows the home screen of the signed-in member ("idmem") in the style the "home"
 * setting picks, and loads that member's summary from the server. Started with "keluar" it closes;
 * with "logout" it forgets the member first.
 */
public class MainActivity extends FragmentActivity {
    private BannerViewModel bannerViewModel;
    private PointsViewModel pointsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("keluar", false)) {
            finish();
            return;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (intent.getBooleanExtra("logout", false)) {
            prefs.edit().remove("idmem").apply();
        }
        new setting(this);
        String memberId = prefs.getString("idmem", "");

        bannerViewModel = new ViewModelProvider(this).get(BannerViewModel.class);
        pointsViewModel = new ViewModelProvider(this).get(PointsViewModel.class);
        // The fragments keep the summary they were bound with, so the toggle changes that same
        // object and posts it again.
        pointsViewModel.getBalanceHidden().observe(this, hidden -> {
            HomeSummary summary = bannerViewModel.getSummary().getValue();
            summary.setBalanceHidden(hidden);
            bannerViewModel.getSummary().setValue(summary);
        });

        if (savedInstanceState == null) {
            Fragment home = prefs.getInt("home", 1) == 2
                    ? HomeFragment2.newInstance(2, memberId)
                    : HomeFragment.newInstance(1, memberId);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, home).commit();
        }

        if (!memberId.isEmpty()) {
            String regId = prefs.getString("regID", "");
            new ApiClient().execute(
                    () -> new AppUtils().sendRequest(memberId, regId, "info", "", "", "", "", "", "", "", ""),
                    result -> runOnUiThread(() -> showSummary(result)));
        }
    }

    /** An answer without member data ("0001" other than "00") leaves the summary as it is. */
    private void showSummary(JSONObject result) {
        if (result != null && result.optString("0001").equals("00")) {
            HomeSummary summary = new HomeSummary(result);
            summary.setBalanceHidden(pointsViewModel.getBalanceHidden().getValue());
            bannerViewModel.getSummary().setValue(summary);
        }
    }
}
