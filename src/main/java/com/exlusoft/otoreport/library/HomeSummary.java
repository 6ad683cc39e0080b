package com.exlusoft.otoreport.library;

import org.json.JSONObject;

/**
 * The signed-in member's summary that the home headers show. An empty summary has "" in every
 * field, which the screens read as "nothing loaded yet".
 */
public class HomeSummary {
    private String name = "";
    private String status = "";
    private String balance = "";
    private String code = "";
    private String date = "";
    private String category = "";
    private boolean balanceToggle;
    private String runningText = "";
    private final String[] walletBalances = {"", "", "", "", ""};
    private String commission = "";
    private String points = "";
    private boolean balanceHidden;

    public HomeSummary() {
    }

    /**
     * Reads the server's "info" answer: "0101" name, "0102" status, "0103" balance, "0104" member
     * id, "0105" date, "0106" member type, "0107" "1" when the balance may be hidden, "0108"
     * running text, "0109" to "0113" the five wallet balances, "0114" commission, "0115" points.
     */
    public HomeSummary(JSONObject info) {
        name = info.optString("0101");
        status = info.optString("0102");
        balance = info.optString("0103");
        code = info.optString("0104");
        date = info.optString("0105");
        category = info.optString("0106");
        balanceToggle = info.optString("0107").equals("1");
        runningText = info.optString("0108");
        for (int i = 0; i < walletBalances.length; i++) {
            walletBalances[i] = info.optString("0" + (109 + i));
        }
        commission = info.optString("0114");
        points = info.optString("0115");
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    /** "******" while the balance is hidden. */
    public String getBalance() {
        return balanceHidden ? "******" : balance;
    }

    /** The member id. */
    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    /** The member type, e.g. "L". */
    public String getCategory() {
        return category;
    }

    /** Whether the member may hide the balance. */
    public boolean hasBalanceToggle() {
        return balanceToggle;
    }

    public void setBalanceHidden(boolean hidden) {
        balanceHidden = hidden;
    }

    public String getRunningText() {
        return runningText;
    }

    public String getWalletBalance() {
        return walletBalances[0];
    }

    public String getWalletBalance2() {
        return walletBalances[1];
    }

    public String getWalletBalance3() {
        return walletBalances[2];
    }

    public String getWalletBalance4() {
        return walletBalances[3];
    }

    public String getWalletBalance5() {
        return walletBalances[4];
    }

    public String getCommission() {
        return commission;
    }

    public String getPoints() {
        return points;
    }
}
