/*
 * An Activity subclass with no members, so it runs as a plain Activity.
 */
package com.exlusoft.otoreport;

import android.app.Activity;

public class ListDownlineActivity extends Activity {
}
