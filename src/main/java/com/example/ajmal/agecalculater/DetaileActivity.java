/*
 * Shows a detail screen built from a JSON string passed in the intent extra "data": age totals,
 * figures derived from total minutes, the flower, stone and star for a month, the animal for a
 * year, and the next ten birthdays with their weekdays. onCreate binds the views and decides which
 * edit field plays the day, month or year role from the stored date pattern, then hands control to
 * GetData. GetData parses the JSON into string fields and fills the screen through SetData, then
 * calls nextDBS, which reads values back from those views. When the stored timer setting allows
 * it, nextDBS also schedules a broadcast to AlarmReceiver using the DateCalculator result for the
 * first listed birthday.
 */
package com.example.ajmal.agecalculater;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ajmal.agecalculater.alarm.AlarmReceiver;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DetaileActivity extends AppCompatActivity {

    ImageView imageView;
    TextView txtInfo;



    /**
     * Preference key for the birthday alarm; nextDBS schedules the alarm when the stored value
     * equals ENABLE ignoring case, and a missing key counts as enabled because ENABLE is also the
     * default.
     */
    public static final String TIMER_STATUS = "TimerStatus";
    public static final String ENABLE = "enable";
    TextView txtB1, txtB2, txtB3, txtB4, txtB5, txtB6, txtB7, txtB8, txtB9, txtB10, txtDay1, txtDay2, txtDay3, txtDay4, txtDay5, txtDay6, txtDay7, txtDay8, txtDay9, txtDay10;
    String gender;
    String userName;
    TextView tvSep1, tvSep2, tvSep3, tvSep4;

    TextView netDays,netMonths,netYears;
    EditText etDays, etMonths, etYears, etDays2, etMonths2, etYears2;
    int animal[] = {R.drawable.rat__year, R.drawable.ox_year, R.drawable.tiger_year
            , R.drawable.rabit_year, R.drawable.dragon_year, R.drawable.snake_year
            , R.drawable.horse_year, R.drawable.goat_year, R.drawable.monkey_year
            , R.drawable.rooster_year, R.drawable.dog_year, R.drawable.pig_year};
    /**
     * Twelve drawables in January-first order; SetData picks one with the month number minus one,
     * so month 4 selects index 3. stars, star_name, flowers and flower_name use the same order and
     * indexing.
     */
    int stones[] = {R.drawable.jan_stone, R.drawable.feb_stone, R.drawable.march_stone
            , R.drawable.april_ston, R.drawable.may_stone, R.drawable.june_stone
            , R.drawable.july_stone, R.drawable.aug_ston, R.drawable.sep_stone
            , R.drawable.oct_stone, R.drawable.nov_stone, R.drawable.dec_stone};
    int stars[] = {R.drawable.capricorn, R.drawable.aquarius, R.drawable.pisces
            , R.drawable.aries, R.drawable.taurus, R.drawable.gemini
            , R.drawable.cancer, R.drawable.leo, R.drawable.virgo
            , R.drawable.libra, R.drawable.scorpio, R.drawable.sagittarius};
    String star_name[] = {"Capricorn", "Aquarius", "Pisces"
            , "Aries", "Taurus", "Gemini"
            , "Cancer", "Leo", "Virgo"
            , "Libra", "Scorpio", "Sagittarius"};
    String flower_name[] = {"Carbatuib", "Voilet", "Daffodil"
            , "Sweet Pea", "Sunflower", "June"
            , "Larkspur", "Lily", "Morning Glory"
            , "Camellia", "Chrysanthemum", "Narcissus"};

    int flowers[] = {R.drawable.jan_flower, R.drawable.feb_flower, R.drawable.march_flower
            , R.drawable.april_flower, R.drawable.may_flower, R.drawable.june_flower
            , R.drawable.july_flower, R.drawable.august_flower, R.drawable.sep_flower
            , R.drawable.oct_flower, R.drawable.nov_flower, R.drawable.december_flower};

    /**
     * Each row steps back by 12 years, so together the rows cover 1960 through 2019. getAnimal
     * moves any other year into that range by whole 12-year cycles.
     */
    int Rat[] = {2008, 1996, 1984, 1972, 1960};
    int Ox[] = {2009, 1997, 1985, 1973, 1961};
    int Tiger[] = {2010, 1998, 1986, 1974, 1962};
    int Rabbit[] = {2011, 1999, 1987, 1975, 1963};
    int Dragon[] = {2012, 2000, 1988, 1976, 1964};
    int Snake[] = {2013, 2001, 1989, 1977, 1965};
    int Horse[] = {2014, 2002, 1990, 1978, 1966};
    int Goat[] = {2015, 2003, 1991, 1979, 1967};
    int Monkey[] = {2016, 2004, 1992, 1980, 1968};
    int Rooster[] = {2017, 2005, 1993, 1981, 1969};
    int Dog[] = {2018, 2006, 1994, 1982, 1970};
    int Pig[] = {2019, 2007, 1995, 1983, 1971};
    String animalName[] = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse", "Goat", "Monkey", "Rooster", "Dog", "Pig"};
    TextView txtWeekday, txtWeekday2, txtyears, txtmonths, txtdays;
    TextView txtTotalYears, txtTotalMonths, txtTotalDays, txtTotalWeeks, txtTotalHours, txtTotalMinutes, txtTotalSeconds;
    TextView txtFlower, txtHeartBeats, txtBreath, txtSleep;


    TextView txtStars, txtAnimal, txtBurnDay, txtStone;
    /**
     * Values of the JSON keys todayDate2, todayMonth2 and todayYear2. SetData uses the month to
     * index the monthly arrays and the year for getAnimal, and copies all three into the second
     * row of edit fields, from which GetData builds the start date for nextDBS.
     */
    String todayDate2s, todayMonth2s, todayYear2s;
    private DateCalculator dateCaculator;

    /**
     * Raw JSON values kept so SetData can show them once GetData has read them; nextDBS reads the
     * age back from the txtyears view, not from txtyearss.
     */
    String txtTotalYearss, txtTotalMonthss, txtTotalWeekss, txtTotalDayss, txtTotalHourss, txtTotalMinutess, txtTotalSecondss, txtdayss, txtmonthss, txtyearss;
    String dateType,dateFormate,seprator;
    /**
     * Preference keys for the text shown between date fields (default "-") and for the date
     * pattern that decides field roles (default "dd-MM-yyyy").
     */
    public static final String MY_SEPRATOR = "mySeprator";
    public static final String MY_DATE_FORMATE = "myDateFormate";
    /**
     * Looks up the adView from the inflated layout, so it must run after setContentView.
     */
    private void showBannerAds() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Schedules a wake-up broadcast at now plus 15 seconds, then month months, then days days.
     * Example: called on 10 Jan with month 2 and days 5, the time becomes 10 Mar, then 15 Mar, 15
     * seconds past the current time of day.
     */
    private void SetTimer(int days,int month) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(DetaileActivity.this, AlarmReceiver.class);
        // The same request code and Intent produce a matching PendingIntent on every call, so
        // scheduling again replaces the earlier alarm instead of adding a second one.
        PendingIntent broadcast = PendingIntent.getBroadcast(
                DetaileActivity.this, 100, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.SECOND, 15);
        cal.add(Calendar.MONTH,month);
        cal.add(Calendar.DATE,days);
        // From KitKat on, set() may be deferred and batched with other alarms, so setExact is used
        // there to keep the computed time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), broadcast);

        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), broadcast);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaile);
        imageView = (ImageView) findViewById(R.id.circleImg);
        txtInfo = (TextView) findViewById(R.id.txtInfo);
        Intent intent = getIntent();
        showBannerAds();
        gender = Helper.getPreferences(DetaileActivity.this, "gender", "male");

        txtStars = (TextView) findViewById(R.id.txtStars);
        txtAnimal = (TextView) findViewById(R.id.txtAnimal);
        txtBurnDay = (TextView) findViewById(R.id.txtBurnDay);
        txtStone = (TextView) findViewById(R.id.txtStone);
        txtBreath = (TextView) findViewById(R.id.txtBreath);
        txtFlower = (TextView) findViewById(R.id.txtFlower);
        txtHeartBeats = (TextView) findViewById(R.id.txtHeartBeats);
        txtSleep = (TextView) findViewById(R.id.txtSleepPeriond);

        netDays = (TextView) findViewById(R.id.netDays2);
        netMonths = (TextView) findViewById(R.id.netMonth2);
        netYears = (TextView) findViewById(R.id.netYear2);

        tvSep1 = (TextView) findViewById(R.id.tvSep1);
        tvSep2 = (TextView) findViewById(R.id.tvSep2);
        tvSep3 = (TextView) findViewById(R.id.tvSep3);
        tvSep4 = (TextView) findViewById(R.id.tvSep4);
        // The views keep their ids while their roles swap: for MM-dd-yyyy the etDays variable
        // points at the view with id etMonth and etMonths at the view with id etDays, so code
        // written against the role variables puts each value where the pattern expects it. Any
        // pattern other than the two checked uses the ids as named.
        dateFormate = Helper.getPreferences(DetaileActivity.this, MY_DATE_FORMATE, "dd-MM-yyyy");
        if (dateFormate.equalsIgnoreCase("MM-dd-yyyy")) {
            etDays = (EditText) findViewById(R.id.etMonth);
            etMonths = (EditText) findViewById(R.id.etDays);
            etYears = (EditText) findViewById(R.id.etYear);
            etDays2 = (EditText) findViewById(R.id.etMonth2);
            etMonths2 = (EditText) findViewById(R.id.etDays2);
            etYears2 = (EditText) findViewById(R.id.etYear2);
            // The hints tell the user which value each swapped view now holds.
            etDays2.setHint("dd");
            etMonths2.setHint("MM");
            etYears2.setHint("yyyy");


        } else if (dateFormate.equalsIgnoreCase("yyyy-MM-dd")) {
            etDays = (EditText) findViewById(R.id.etYear);
            etMonths = (EditText) findViewById(R.id.etMonth);
            etYears = (EditText) findViewById(R.id.etDays);
            etDays2 = (EditText) findViewById(R.id.etYear2);
            etMonths2 = (EditText) findViewById(R.id.etMonth2);
            etYears2 = (EditText) findViewById(R.id.etDays2);
            etDays2.setHint("dd");
            etMonths.setHint("MM");
            etYears2.setHint("yyyy");

        } else {
            etDays = (EditText) findViewById(R.id.etDays);
            etMonths = (EditText) findViewById(R.id.etMonth);
            etYears = (EditText) findViewById(R.id.etYear);
            etDays2 = (EditText) findViewById(R.id.etDays2);
            etMonths2 = (EditText) findViewById(R.id.etMonth2);
            etYears2 = (EditText) findViewById(R.id.etYear2);

        }
        // iniateWidgers must run before GetData, because GetData and nextDBS write to the result
        // views it binds and nextDBS reads txtyears back.
        setSeperator();
        iniateWidgers();


        GetData(intent);

    }

    /**
     * Binds the ten birthday date views and ten weekday views that nextDBS fills by position, plus
     * the total and age views that SetData fills.
     */
    private void iniateWidgers() {
        txtB1 = (TextView) findViewById(R.id.txtB1);
        txtB2 = (TextView) findViewById(R.id.txtB2);
        txtB3 = (TextView) findViewById(R.id.txtB3);
        txtB4 = (TextView) findViewById(R.id.txtB4);
        txtB5 = (TextView) findViewById(R.id.txtB5);
        txtB6 = (TextView) findViewById(R.id.txtB6);
        txtB7 = (TextView) findViewById(R.id.txtB7);
        txtB8 = (TextView) findViewById(R.id.txtB8);
        txtB9 = (TextView) findViewById(R.id.txtB9);
        txtB10 = (TextView) findViewById(R.id.txtB10);

        txtDay1 = (TextView) findViewById(R.id.txtDay1);
        txtDay2 = (TextView) findViewById(R.id.txtDay2);
        txtDay3 = (TextView) findViewById(R.id.txtDay3);
        txtDay4 = (TextView) findViewById(R.id.txtDay4);
        txtDay5 = (TextView) findViewById(R.id.txtDay5);
        txtDay6 = (TextView) findViewById(R.id.txtDay6);
        txtDay7 = (TextView) findViewById(R.id.txtDay7);
        txtDay8 = (TextView) findViewById(R.id.txtDay8);
        txtDay9 = (TextView) findViewById(R.id.txtDay9);
        txtDay10 = (TextView) findViewById(R.id.txtDay10);

        txtTotalYears = (TextView) findViewById(R.id.txtTotalYears);
        txtTotalMonths = (TextView) findViewById(R.id.txtTotalMonths);
        txtTotalDays = (TextView) findViewById(R.id.txtTotalDays);
        txtTotalWeeks = (TextView) findViewById(R.id.txtTotalWeeks);
        txtTotalHours = (TextView) findViewById(R.id.txtTotalHours);
        txtTotalMinutes = (TextView) findViewById(R.id.txtTotalMinutes);
        txtTotalSeconds = (TextView) findViewById(R.id.txtTotalSeconds);

        txtyears = (TextView) findViewById(R.id.txtYears);
        txtmonths = (TextView) findViewById(R.id.txtMonths);
        txtdays = (TextView) findViewById(R.id.txtDays);
        txtWeekday = (TextView) findViewById(R.id.txtDay);
        txtWeekday2 = (TextView) findViewById(R.id.txtDays2);
    }

    /**
     * Fills the first date row with the device's current date and the second with the JSON date,
     * then shows the monthly items, the animal and the stored totals. todayMonth2s must be 1 to
     * 12, since it indexes twelve-entry arrays after subtracting one.
     */
    private void SetData() {

        Calendar calendar = Calendar.getInstance();
        etDays.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
        //Add one to month {0 - 11}
        etMonths.setText((calendar.get(Calendar.MONTH) + 1) + "");
        etYears.setText(calendar.get(Calendar.YEAR) + "");
        // Example: todayMonth2s "6" gives index 5, which selects June's flower and stone and the
        // star name Gemini.
        txtFlower.setBackgroundResource(flowers[Integer.parseInt(todayMonth2s) - 1]);
        txtFlower.setText(flower_name[Integer.parseInt(todayMonth2s) - 1]);
        txtStone.setBackgroundResource(stones[Integer.parseInt(todayMonth2s) - 1]);
        // getAnimal sets txtAnimal's background itself; its returned name becomes the text.
        txtAnimal.setText(getAnimal(Integer.parseInt(todayYear2s)));

        txtStars.setBackgroundResource(stars[Integer.parseInt(todayMonth2s) - 1]);
        txtStars.setText(star_name[Integer.parseInt(todayMonth2s) - 1]);
        etDays2.setText(todayDate2s);
        etMonths2.setText(todayMonth2s);
        etYears2.setText(todayYear2s);

        txtTotalYears.setText(txtTotalYearss);
        txtTotalMonths.setText(txtTotalMonthss);
        txtTotalWeeks.setText(txtTotalWeekss);
        txtTotalDays.setText(txtTotalDayss);
        txtTotalHours.setText(txtTotalHourss);
        txtTotalMinutes.setText(txtTotalMinutess);
        txtTotalSeconds.setText(txtTotalSecondss);
        txtdays.setText(txtdayss + " Days");
        txtmonths.setText(txtmonthss + " Months");
        // Each number is followed by a single space and a word; nextDBS splits txtyears on that
        // space to read the age back as an integer, so this format has to stay.
        txtyears.setText(txtyearss + " Years");
    }

    /**
     * Reads each JSON value as a string, shows the figures derived from total minutes and the two
     * weekdays, then calls SetData and nextDBS. If a key is missing, the JSONException ends the
     * reads at that key, later fields keep their previous values, and SetData and nextDBS still
     * run.
     */
    private void GetData(Intent intent) {

        if (intent != null) {
            String data = intent.getStringExtra("data");
            Log.d("data_received", data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                todayDate2s = jsonObject.getString("todayDate2");
                todayMonth2s = jsonObject.getString("todayMonth2");
                todayYear2s = jsonObject.getString("todayYear2");

                txtTotalYearss = jsonObject.getString("txtTotalYears");
                txtTotalMonthss = jsonObject.getString("txtTotalMonths");
                txtTotalWeekss = jsonObject.getString("txtTotalWeeks");
                txtTotalDayss = jsonObject.getString("txtTotalDays");
                txtTotalHourss = jsonObject.getString("txtTotalHours");
                txtTotalMinutess = jsonObject.getString("txtTotalMinutes");
                txtTotalSecondss = jsonObject.getString("txtTotalSeconds");
                txtdayss = jsonObject.getString("txtdays") ;
                txtmonthss = jsonObject.getString("txtmonths");
                txtyearss = jsonObject.getString("txtyears");

                // Fixed rates applied to total minutes: 75 beats and 20 breaths per minute, and
                // minutes / 120 shown as hours. Example: 1,000,000 minutes gives 75000000 beats,
                // 20000000 breaths and 8333 Hours after integer division.
                txtHeartBeats.setText(Long.parseLong(jsonObject.getString("txtTotalMinutes")) * 75 + "");
                txtBreath.setText(Integer.parseInt(jsonObject.getString("txtTotalMinutes")) * 20 + "");
                txtSleep.setText(Integer.parseInt(jsonObject.getString("txtTotalMinutes")) / 120 + " Hours");

                txtWeekday.setText(jsonObject.getString("txtDay"));
                String days2 = jsonObject.getString("txtDay2");

                txtWeekday2.setText(days2);
                txtBurnDay.setText(days2);
                Log.d("birth_date_day  ", jsonObject.getString("txtDay2"));

            } catch (JSONException e) {

            }
            SetData();
            // The second-row fields are joined with '-' and parsed as dd-MM-yyyy whatever the
            // display pattern, because the role variables always hold day, month and year in that
            // order. Example: "15", "6" and "1990" parse to 15 June 1990.
            SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date = null;
            try {
                date = inFormat.parse(etDays2.getText().toString() +"-"+etMonths2.getText().toString()+"-"+ etYears2.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            nextDBS(date);
        }
    }

    // Lists the next ten birthdays with their weekdays and shows the time left until the next one
    private void nextDBS(Date startDate) {
        // isAgeAdded is never set to true here, so every pass adds the age plus one before adding
        // i.
        boolean isAgeAdded = false;
        ArrayList<String> items = new ArrayList<String>();
        ArrayList<String> itemsDays = new ArrayList<String>();
        boolean isShown = false;
        for (int i = 0; i < 10; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            if(!isAgeAdded){
                // The age is the text before the first space, so "33 Years" gives 33 and the date
                // moves 34 years past startDate, the birthday on which the age becomes 34.
                calendar.add(Calendar.YEAR, Integer.parseInt(txtyears.getText().toString().split(" ")[0])+1);

            }
            // Only the first pass computes the countdown, from the current date held in the first
            // row to that birthday; on this pass i is 0, so the later shift does not change the
            // date.
            if (!isShown) {
                isShown = true;
                Log.d("date_of_start", "Days   " + calendar.get(Calendar.DAY_OF_MONTH) + "   Month   " + (calendar.get(Calendar.MONTH)+1) + "    Year   " + calendar.get(Calendar.YEAR));
                // The first three arguments come through the role variables, so they are today's
                // day, month and year whatever the display order; Calendar months start at 0,
                // hence the +1.
                dateCaculator = DateCalculator.calculateAge(Integer.parseInt(etDays.getText().toString()), Integer.parseInt(etMonths.getText().toString()), Integer.parseInt(etYears.getText().toString()),
                        calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH)+1), calendar.get(Calendar.YEAR));

                netDays.setTextColor(Color.BLACK);
                netMonths.setTextColor(Color.BLACK);
                netYears.setVisibility(View.GONE);
                if(Helper.getPreferences(DetaileActivity.this,TIMER_STATUS,ENABLE).equalsIgnoreCase(ENABLE)){
                    SetTimer(dateCaculator.getDay(),dateCaculator.getMonth());
                }
                netDays.setText(dateCaculator.getDay() + " Days");
                netMonths.setText(dateCaculator.getMonth() + " Mon");
                netYears.setText(dateCaculator.getYear() + " Years");
                Log.d("date_of_start", "Years  " + dateCaculator.getYear() + " Months  " + dateCaculator.getMonth() + " Days  " + dateCaculator.getDay());
            }

            // Entry i is startDate plus age + 1 + i years. Example: 15 Jun 1990 with age 33 gives
            // 15 Jun 2024 through 15 Jun 2033. A 29 Feb start shows 28 Feb in non-leap years,
            // because Calendar.add keeps the month and clamps the day.
            calendar.add(Calendar.YEAR, i);

            Date startDate2 = new Date(calendar.getTimeInMillis());
            // Dates use a short month name and weekdays the full name from EEEE, both in the
            // device's default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String result = sdf.format(startDate2);
            items.add(result);
            String itemDays = (String) DateFormat.format("EEEE", startDate2);
            itemsDays.add(itemDays);
        }
        txtB1.setText(items.get(0));
        txtB2.setText(items.get(1));
        txtB3.setText(items.get(2));
        txtB4.setText(items.get(3));
        txtB5.setText(items.get(4));
        txtB6.setText(items.get(5));
        txtB7.setText(items.get(6));
        txtB8.setText(items.get(7));
        txtB9.setText(items.get(8));
        txtB10.setText(items.get(9));

        txtDay1.setText(itemsDays.get(0));
        txtDay2.setText(itemsDays.get(1));
        txtDay3.setText(itemsDays.get(2));
        txtDay4.setText(itemsDays.get(3));
        txtDay5.setText(itemsDays.get(4));
        txtDay6.setText(itemsDays.get(5));
        txtDay7.setText(itemsDays.get(6));
        txtDay8.setText(itemsDays.get(7));
        txtDay9.setText(itemsDays.get(8));
        txtDay10.setText(itemsDays.get(9));
    }
    /**
     * Shows the stored separator, "-" by default, in all four separator views; it changes only the
     * displayed text, not the pattern GetData parses.
     */
    private void setSeperator() {
        seprator = Helper.getPreferences(DetaileActivity.this, MY_SEPRATOR, "-");
        tvSep1.setText(seprator);
        tvSep2.setText(seprator);
        tvSep3.setText(seprator);
        tvSep4.setText(seprator);
    }

    private void showNativeAd() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Returns the animal name for a year and sets txtAnimal's background to the matching drawable.
     * After folding, the year lies in 1960 to 1971, so only the last entry of each row can match
     * and exactly one row applies.
     */
    public String getAnimal(int year) {
        boolean isFound = false;
        String nameOfYear = null;
        // Adding 12 before the second modulo keeps years before 1960 in range. Example: 1955 gives
        // (-5 % 12 + 12) % 12 = 7, so 1967, a Goat year; 2024 gives 64 % 12 = 4, so 1964, a Dragon
        // year.
        year = 1960 + ((year - 1960) % 12 + 12) % 12;

        if (!isFound) {
            for (int j = 0; j < Rat.length; j++) {
                if (Rat[j] == year) {
                    isFound = true;
                    nameOfYear = "Rat";
                    txtAnimal.setBackgroundResource(R.drawable.rat__year);

                }
            }

        }
        if (!isFound) {
            for (int j = 0; j < Pig.length; j++) {
                if (Pig[j] == year) {
                    isFound = true;
                    txtAnimal.setBackgroundResource(R.drawable.pig_year);
                    nameOfYear = "Pig";
                }
            }

        }
        if (!isFound) {
            for (int j = 0; j < Dog.length; j++) {
                if (Dog[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.dog_year);
                    isFound = true;
                    nameOfYear = "Dog";
                }
            }

        }
        if (!isFound) {
            for (int j = 0; j < Rooster.length; j++) {
                if (Rooster[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.rooster_year);
                    isFound = true;
                    nameOfYear = "Rooster";
                }


            }


        }
        if (!isFound) {
            for (int j = 0; j < Monkey.length; j++) {
                if (Monkey[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.monkey_year);
                    isFound = true;
                    nameOfYear = "Monkey";
                }


            }

        }
        if (!isFound) {
            for (int j = 0; j < Goat.length; j++) {
                if (Goat[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.goat_year);
                    isFound = true;
                    nameOfYear = "Goat";
                }


            }


        }
        if (!isFound) {
            for (int j = 0; j < Horse.length; j++) {
                if (Horse[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.horse_year);
                    isFound = true;
                    nameOfYear = "Horse";
                }
            }

        }
        if (!isFound) {
            for (int j = 0; j < Snake.length; j++) {
                if (Snake[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.snake_year);
                    isFound = true;
                    nameOfYear = "Snake";
                }
            }

        }
        if (!isFound) {
            for (int j = 0; j < Dragon.length; j++) {
                if (Dragon[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.dragon_year);
                    isFound = true;
                    nameOfYear = "Dragon";
                }
            }

        }
        if (!isFound) {
            for (int j = 0; j < Rabbit.length; j++) {
                if (Rabbit[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.rabit_year);
                    isFound = true;
                    nameOfYear = "Rabit";
                }
            }

        }

        if (!isFound) {
            for (int j = 0; j < Tiger.length; j++) {
                if (Tiger[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.tiger_year);
                    isFound = true;
                    nameOfYear = "Tiger";
                }
            }

        }
        if (!isFound) {
            for (int j = 0; j < Ox.length; j++) {
                if (Ox[j] == year) {
                    txtAnimal.setBackgroundResource(R.drawable.ox_year);
                    nameOfYear = "OX";
                }
            }
        }

        return nameOfYear;
    }


    boolean isShown = false;

}
