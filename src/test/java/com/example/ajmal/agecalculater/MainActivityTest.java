/*
 * Exercises MainActivity under Robolectric: the two date rows, the press-and-hold scan that fills
 * the results and starts DetaileActivity with a JSON "data" extra, the reminder alarm set on open,
 * the menu intents and the quit dialog. The package-private helpers are shared with
 * DetaileActivityTest and SettingsTest, which reach the detail screen the same way. Time passes
 * only when a helper or test idles the main looper, so delayed work, dialogs and animations run
 * only at those points, and assertions after them see the settled state.
 */
package com.example.ajmal.agecalculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.ajmal.agecalculater.alarm.AlarmReceiver;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity open() {
        // setup() takes the activity through create, start, resume and visible, so the views exist
        // and the alarm set on open is already scheduled.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        // The id must name a TextView or a subclass such as EditText; any other view fails the
        // cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the picker with the button, as a user would, and sets the date with its OK button. */
    static void pick(MainActivity activity, int button, int year, int month0, int day) {
        activity.findViewById(button).performClick();
        // Idling lets the dialog fragment's transaction commit; otherwise the lookup by tag below
        // finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Selecting the day and then clicking the picker's own OK button delivers the date through
        // the activity's listener, as a tap would.
        picker.onDayOfMonthSelected(year, month0, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the scan button, waits, and lifts the finger unless asked to keep holding. */
    static void hold(MainActivity activity, long millis, boolean release) {
        // The arguments are down time, event time, action, x, y and meta state; the event goes
        // straight to the scan image.
        activity.findViewById(R.id.Img_icon).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Idling for a duration moves Robolectric's clock forward, so anything the press posted
        // with a delay up to that point runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // With release false the press stays active, so the caller can let the scan run on.
        if (release) {
            activity.findViewById(R.id.Img_icon).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void opensWithTodayInRowOneAndSchedulesTheReminder() {
        MainActivity activity = open();
        Calendar now = Calendar.getInstance();
        assertEquals("" + now.get(Calendar.DATE), text(activity, R.id.etDays));
        assertEquals("" + (now.get(Calendar.MONTH) + 1), text(activity, R.id.etMonth));
        assertEquals("" + now.get(Calendar.YEAR), text(activity, R.id.etYear));
        // DAY_OF_WEEK counts Sunday as 1, hence the minus one to index this array.
        assertEquals(new String[]{"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"}
                [now.get(Calendar.DAY_OF_WEEK) - 1], text(activity, R.id.txtDay));
        // With no date format saved, the rows use "-" as the separator.
        assertEquals("-", text(activity, R.id.tvSep4));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The expected trigger is today plus 1 year, then 22 months, then 2 days, applied in that
        // order. From 10 Mar 2025 that gives 10 Mar 2026, then 10 Jan 2028, then 12 Jan 2028.
        now.add(Calendar.YEAR, 1);
        now.add(Calendar.MONTH, 22);
        now.add(Calendar.DATE, 2);
        assertTrue(Math.abs(alarm.getTriggerAtMs() - now.getTimeInMillis()) < 60_000);
    }

    @Test
    public void eachPickerFillsItsOwnRowAndClearResetsRowTwo() {
        MainActivity activity = open();
        // Calendar.JUNE is 5, zero-based, and the row shows it as 6.
        pick(activity, R.id.btnPickDate2, 1990, Calendar.JUNE, 15);
        assertEquals("15", text(activity, R.id.etDays2));
        assertEquals("6", text(activity, R.id.etMonth2));
        assertEquals("1990", text(activity, R.id.etYear2));
        assertEquals("FRIDAY", text(activity, R.id.txtDay2));
        // Picking row two leaves row one, still today's date, untouched.
        assertEquals("" + Calendar.getInstance().get(Calendar.YEAR), text(activity, R.id.etYear));

        pick(activity, R.id.btnPickDate, 2000, Calendar.JANUARY, 1);
        assertEquals("1", text(activity, R.id.etDays));
        assertEquals("1", text(activity, R.id.etMonth));
        assertEquals("2000", text(activity, R.id.etYear));
        assertEquals("SATURDAY", text(activity, R.id.txtDay));
        assertEquals("1990", text(activity, R.id.etYear2));

        // Clear resets only row two to its placeholders; row one keeps the date just picked.
        activity.findViewById(R.id.btnClear).performClick();
        assertEquals("00", text(activity, R.id.etDays2));
        assertEquals("00", text(activity, R.id.etMonth2));
        assertEquals("0000", text(activity, R.id.etYear2));
    }

    @Test
    public void holdingUntilTheScanEndsCalculatesAndOpensTheDetailScreen() throws Exception {
        MainActivity activity = open();
        pick(activity, R.id.btnPickDate2, 1990, Calendar.JUNE, 15);
        // At 900 ms the one-second wait has not passed, so the screen is still scanning and no
        // result is shown.
        hold(activity, 900, false);
        assertEquals("Scanning Wait...", text(activity, R.id.TextView1));
        assertEquals("", text(activity, R.id.txtYears));

        // Robolectric runs the whole scan animation at once, as soon as the one-second wait is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The further 200 ms takes the press past the one-second mark.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ImageView1).getVisibility());
        LocalDate birth = LocalDate.of(1990, 6, 15);
        Period age = Period.between(birth, LocalDate.now());
        long days = ChronoUnit.DAYS.between(birth, LocalDate.now());
        assertEquals("" + age.getYears(), text(activity, R.id.txtYears));
        assertEquals("" + age.getMonths(), text(activity, R.id.txtMonths));
        assertEquals("" + age.getDays(), text(activity, R.id.txtDays));
        // Total months are the whole years times 12 plus the leftover months; weeks below are
        // whole days divided by 7, rounded down.
        assertEquals("" + (age.getYears() * 12 + age.getMonths()), text(activity, R.id.txtTotalMonths));
        assertEquals("" + days / 7, text(activity, R.id.txtTotalWeeks));
        // days is a long, so these products of days do not overflow.
        assertEquals("" + days * 24 * 60 * 60, text(activity, R.id.txtTotalSeconds));

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetaileActivity.class.getName(), detail.getComponent().getClassName());
        JSONObject data = new JSONObject(detail.getStringExtra("data"));
        assertEquals("1990", data.getString("todayYear2"));
        assertEquals("FRIDAY", data.getString("txtDay2"));
        // Minutes are days times 1440, the same total the detail screen later reads back.
        assertEquals("" + days * 24 * 60, data.getString("txtTotalMinutes"));
    }

    @Test
    public void releasingEarlyOrAnEmptyRowCalculatesNothing() {
        MainActivity activity = open();
        // Row two has not been picked, so holding shows the prompt toast instead of scanning, and
        // no screen starts.
        hold(activity, 4500, false);
        assertEquals("Please Choose D.O.B ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        pick(activity, R.id.btnPickDate2, 1990, Calendar.JUNE, 15);
        // Lifting at 500 ms, before the one-second wait, restores the prompt and hides the scan
        // image. The five seconds of idling after it show that nothing was left queued.
        hold(activity, 500, true);
        assertEquals("Touch and Hold for a While\n for Your Age Detect...", text(activity, R.id.TextView1));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ImageView1).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("", text(activity, R.id.txtYears));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((TextView) activity.findViewById(R.id.etDays)).setText("");
        // An empty field in row one stops the calculation just as an unpicked row two does.
        hold(activity, 4500, false);
        assertEquals("Please Choose D.O.B ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuItemsStartTheStoreAndShareIntents() {
        MainActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.rateIt);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.agecalculator",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Only one activity was started, so the rate item makes no second launch.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(R.id.moreApps);
        assertEquals("market://search?q=Sample Apps Studio", shadowOf(activity).getNextStartedActivity().getDataString());

        // Share wraps an ACTION_SEND intent in a chooser, and the store link travels inside it as
        // EXTRA_TEXT.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.agecalculator", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateItFallsBackToTheStoreSearchWhenNoAppOpensThePage() {
        MainActivity activity = open();
        // With activity checking on, starting an intent that nothing resolves throws. Only the
        // store search gets a ResolveInfo here, so opening the store page fails and the activity
        // falls back to the search.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Sample Apps Studio"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Search";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(search, store);

        shadowOf(activity).clickMenuItem(R.id.rateIt);
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
        assertEquals(search.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backOpensTheQuitDialogWhoseRateButtonOpensTheStorePage() {
        MainActivity activity = open();
        // A true return means the key was consumed, so back shows the dialog rather than closing
        // the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage().toString());

        // The negative button is the one that opens the app's own store page; idling lets its
        // click handler run.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.ajmal.agecalculater", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
