/*
 * Follows one settings change end to end. It opens Settings from the main menu, picks a date
 * format, turns the reminder off, and checks that the values land in the "Age_calculater" shared
 * preferences. It then checks that a fresh Settings screen reads them back and that MainActivity
 * and DetaileActivity reorder and separate their date fields to match.
 */
package com.example.ajmal.agecalculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theChosenDateFormatAndReminderSwitchAreSavedAndUsed() {
        MainActivity main = MainActivityTest.open();
        shadowOf(main).clickMenuItem(R.id.settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the menu started, so it is the same screen a user reaches.
        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        SharedPreferences preferences = settings.getSharedPreferences("Age_calculater", Context.MODE_PRIVATE);

        settings.findViewById(R.id.rlDateFormate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb5).performClick();
        // Choosing a radio button saves the format and closes the dialog straight away, with no
        // confirm step.
        assertFalse(dialog.isShowing());
        assertEquals("MM-dd-yyyy", preferences.getString(Settings.MY_DATE_FORMATE, null));
        assertEquals("/", preferences.getString(Settings.MY_SEPRATOR, null));
        // The format, separator and selected index are all stored as strings.
        assertEquals("4", preferences.getString(Settings.RADIO_GROUP_SELECTED, null));
        assertEquals("mm/dd/yyyy (04/25/2015)", MainActivityTest.text(settings, R.id.TextView15));

        ((CheckBox) settings.findViewById(R.id.cb_notification)).setChecked(false);
        // Unchecking the box writes "Disable" at once, without leaving the screen.
        assertEquals("Disable", preferences.getString(Settings.TIMER_STATUS, null));

        // A new instance built without an intent reads only what was saved, proving both choices
        // persist.
        Settings again = Robolectric.buildActivity(Settings.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.cb_notification)).isChecked());
        assertEquals("mm/dd/yyyy (04/25/2015)", MainActivityTest.text(again, R.id.TextView15));

        MainActivity reopened = MainActivityTest.open();
        Calendar now = Calendar.getInstance();
        assertEquals("/", MainActivityTest.text(reopened, R.id.tvSep1));
        // With the month-first format the field ids keep their names but swap contents: etDays now
        // holds the month and etMonth the day.
        assertEquals("" + (now.get(Calendar.MONTH) + 1), MainActivityTest.text(reopened, R.id.etDays));
        assertEquals("" + now.get(Calendar.DATE), MainActivityTest.text(reopened, R.id.etMonth));

        // The detail screen follows the same format, so 15 June 1990 appears with the month first
        // and "/" between fields.
        DetaileActivity detail = DetaileActivityTest.detailFor(reopened, LocalDate.of(1990, 6, 15));
        assertEquals("/", MainActivityTest.text(detail, R.id.tvSep3));
        assertEquals("6", MainActivityTest.text(detail, R.id.etDays2));
        assertEquals("15", MainActivityTest.text(detail, R.id.etMonth2));
    }
}
