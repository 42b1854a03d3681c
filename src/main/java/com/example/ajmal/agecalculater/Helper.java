/*
 * Static helpers that every caller shares: one progress dialog, and string values stored in the
 * private preferences file "Age_calculater".
 */
package com.example.ajmal.agecalculater;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class Helper {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static ProgressDialog pd;

    public static void showLoder(Context cn, String msg) {

        // A dialog that is still showing is kept, so that dismissLoder can close it.
        if (pd == null || !pd.isShowing()) {
            pd = new ProgressDialog(cn);
            pd.setCancelable(false);
            pd.setMessage(msg);
            pd.show();
        }


    }

    public static void dismissLoder() {
        if (pd != null)
            pd.dismiss();

    }

    /**
     * commit writes the value synchronously on the calling thread before returning.
     */
    public static void savePreferences(Activity activity, String k, String v) {
        editor = activity.getSharedPreferences("Age_calculater", Context.MODE_PRIVATE).edit();
        editor.putString(k, v);
        editor.commit();
    }

    /**
     * Returns v when k has never been saved.
     */
    public static String getPreferences(Activity activity, String k, String v) {
        prefs = activity.getSharedPreferences("Age_calculater", Context.MODE_PRIVATE);
        return prefs.getString(k, v);
    }
}
