/*
 * Declares an Activity subclass that adds nothing to the platform Activity's behaviour.
 */
package com.exlusoft.otoreport;

import android.app.Activity;

public class DaftarkanAgenActivity extends Activity {
}
