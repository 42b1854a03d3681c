/*
 * Reaches the detail screen the way a user does: it picks the birth date on MainActivity, holds
 * the scan button, and builds DetaileActivity from the intent MainActivity started. Expected ages
 * and birthday gaps are computed with java.time from the real current date, so the assertions hold
 * on whatever day the tests run. The alarm tests read Robolectric's shadow AlarmManager and
 * NotificationManager to check what was scheduled and posted.
 */
package com.example.ajmal.agecalculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class DetaileActivityTest {

    /** The detail screen as the main screen opens it: birth date picked, scan button held. */
    static DetaileActivity detailFor(MainActivity main, LocalDate birth) {
        // The picker takes a zero-based month, like Calendar.JUNE, while LocalDate months run from
        // 1 to 12, hence the minus one.
        MainActivityTest.pick(main, R.id.btnPickDate2, birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
        // The finger stays down after the one-second wait, and the four extra seconds let the scan
        // run through until MainActivity starts the detail screen.
        MainActivityTest.hold(main, 1000, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The started intent carries MainActivity's JSON "data" extra, so the built activity shows
        // exactly what the main screen passed on. Reading the intent also consumes it.
        return Robolectric.buildActivity(DetaileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(DetaileActivity activity, int id) {
        return MainActivityTest.text(activity, id);
    }

    private static int background(DetaileActivity activity, int id) {
        // Returns the drawable resource the background was inflated from, so it can be compared
        // directly with R.drawable ids.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsAgeTotalsBirthSignsAndTheNextTenBirthdays() {
        LocalDate birth = LocalDate.of(1990, 6, 15);
        DetaileActivity activity = detailFor(MainActivityTest.open(), birth);
        // Measured against today, so the expected years, months and days shift with the run date
        // just as the screen's do.
        Period age = Period.between(birth, LocalDate.now());

        assertEquals("15", text(activity, R.id.etDays2));
        assertEquals("6", text(activity, R.id.etMonth2));
        assertEquals(age.getYears() + " Years", text(activity, R.id.txtYears));
        assertEquals(age.getMonths() + " Months", text(activity, R.id.txtMonths));
        assertEquals(age.getDays() + " Days", text(activity, R.id.txtDays));
        assertEquals("FRIDAY", text(activity, R.id.txtBurnDay));
        assertEquals("June", text(activity, R.id.txtFlower));
        assertEquals(R.drawable.june_flower, background(activity, R.id.txtFlower));
        assertEquals(R.drawable.june_stone, background(activity, R.id.txtStone));
        assertEquals("Gemini", text(activity, R.id.txtStars));
        assertEquals(R.drawable.gemini, background(activity, R.id.txtStars));
        assertEquals("Horse", text(activity, R.id.txtAnimal));
        assertEquals(R.drawable.horse_year, background(activity, R.id.txtAnimal));

        // The first birthday after today: with today on 20 Mar 2025 the age is 34 years, so this
        // is 15 Jun 1990 plus 35 years, which is 15 Jun 2025.
        LocalDate next = birth.plusYears(age.getYears() + 1);
        Period left = Period.between(LocalDate.now(), next);
        assertEquals(left.getMonths() + " Mon", text(activity, R.id.netMonth2));
        assertEquals(left.getDays() + " Days", text(activity, R.id.netDays2));
        // The test expects the gap to the next birthday as months and days only, with the year
        // field hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.netYear2).getVisibility());

        // Both dates are taken at local midnight and formatted with the default locale. That
        // matches how the screen renders birthdays. The tenth birthday is nine years after the
        // first.
        Date first = Date.from(next.atStartOfDay(ZoneId.systemDefault()).toInstant());
        Date tenth = Date.from(next.plusYears(9).atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(first), text(activity, R.id.txtB1));
        assertEquals(new SimpleDateFormat("EEEE").format(first), text(activity, R.id.txtDay1));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(tenth), text(activity, R.id.txtB10));
        assertEquals(new SimpleDateFormat("EEEE").format(tenth), text(activity, R.id.txtDay10));
    }

    @Test
    public void aLongLifeKeepsItsTotalsAndHeartbeatsPositive() {
        MainActivity main = MainActivityTest.open();
        DetaileActivity activity = detailFor(main, LocalDate.now().minusYears(70));
        // Seventy years is about 25,567 days, or 36,816,480 minutes. Times 60 that is about 2.2
        // billion seconds, and times 75 about 2.76 billion beats, both above Integer.MAX_VALUE, so
        // the texts are compared as longs.
        long minutes = Long.parseLong(text(activity, R.id.txtTotalMinutes));
        assertEquals("" + minutes * 60, MainActivityTest.text(main, R.id.txtTotalSeconds));
        assertEquals("" + minutes * 75, text(activity, R.id.txtHeartBeats));
    }

    @Test
    public void theBirthdayAlarmPostsTheReminder() throws Exception {
        // The birthday falls ten days from today, so the detail screen's alarm should be due about
        // ten days ahead.
        DetaileActivity activity = detailFor(MainActivityTest.open(), LocalDate.now().minusYears(30).plusDays(10));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 10);
        // The one-minute margin absorbs the time between the activity scheduling the alarm and
        // this Calendar being read.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - due.getTimeInMillis()) < 60_000);

        // Sending the alarm's PendingIntent delivers the broadcast to AlarmReceiver, and idling
        // the looper lets it post.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Age Calculator", shadowOf(posted.get(0)).getContentTitle());
        assertEquals(MainActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noBirthdayAlarmWhenSettingsTurnedTheReminderOff() {
        MainActivity main = MainActivityTest.open();
        // MainActivity has already scheduled its own reminder on open, before this switch is
        // saved.
        Helper.savePreferences(main, Settings.TIMER_STATUS, "Disable");
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        long mainReminder = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        detailFor(main, LocalDate.now().minusYears(30).plusDays(10));
        // Any alarm from the detail screen would be due in ten days, earlier than the main
        // reminder, so an unchanged count and next trigger time show none was added or swapped in.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(mainReminder, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
