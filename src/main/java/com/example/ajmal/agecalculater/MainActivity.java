/*
 * Runs the age-calculator screen, which works on two dates typed into two rows of day, month and
 * year fields. onCreate binds those fields to match the saved date format and separator, fills the
 * first row with today's date, loads banner, native and interstitial ads, and schedules a
 * broadcast alarm. A date picker fills whichever row's button opened it, as recorded in btn.
 * Holding the icon starts a one-second delay and then a scan animation, and the shared held flag
 * cancels both when the finger lifts. When the scan completes, parseDate passes both rows to
 * DateCalculator.calculateAge, shows the returned years, months, days and totals, and sends them
 * as a JSON string to DetaileActivity.
 */
package com.example.ajmal.agecalculater;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.easyandroidanimations.library.ScaleInAnimation;
import com.example.ajmal.agecalculater.alarm.AlarmReceiver;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the date picker's OnDateSetListener, so every picked date arrives in onDateSet. It is
 * also the View.OnClickListener registered on the Clear button.
 */
public class MainActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    public static final String MY_DATE_FORMATE = "myDateFormate";
    public static final String MY_SEPRATOR = "mySeprator";

    /**
     * btn records which picker button was tapped last: 1 means the first row, 2 means the second.
     * It stays 0 until a button is tapped, and while it is 0 onDateSet updates no field.
     */
    Button btnPickDate , btnPickDate2 ; int btn= 0;
    Button btnClear;
    ImageView btnCalculate;
    EditText etDays,etMonths,etYears;
    EditText etDays2,etMonths2,etYears2;
    TextView txtTotalYears,txtTotalMonths,txtTotalDays,txtTotalWeeks,txtTotalHours,txtTotalMinutes,txtTotalSeconds;
    TextView txtyears,txtmonths,txtdays; TextView txtWeekday; TextView txtWeekday2;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar numbers SUNDAY as 1, so it maps to index
     * 0, and SATURDAY (7) maps to index 6.
     */
    String[] days = {
            "SUNDAY",
            "MONDAY",
            "TUESDAY",
            "WEDNESDAY",
            "THURSDAY",
            "FRIDAY",
            "SATURDAY"
    };
    // some Views for next date calculation
    Calendar activeDate;
    /**
     * Holds the most recent result from DateCalculator.calculateAge; parseDate reads every figure
     * it displays and saves from this object.
     */
    DateCalculator dateCaculator;
    /**
     * The ten txtB and ten txtDay views receive the dates and weekday names that nextDBS builds,
     * one pair per entry.
     */
    TextView txtB1,txtB2,txtB3,txtB4,txtB5,txtB6,txtB7,txtB8,txtB9,txtB10;
    TextView txtDay1,txtDay2,txtDay3,txtDay4,txtDay5,txtDay6,txtDay7,txtDay8,txtDay9,txtDay10;


    //  Sharedpreferences Variables
    String dateFormate,seprator;
    /**
     * userName, gender and dateType are carried into the JSON and preferences written by
     * parseDate; the code shown here gives them no value.
     */
    String userName,gender;
    String dateType;
    TextView tvSep1,tvSep2,tvSep3,tvSep4;



    //  for date and name save in DetailActivity
    EditText etName;AdRequest adRequest;
    /**
     * The radio groups and buttons are declared here, but onCreate does not look them up.
     */
    RadioGroup dateRadio,radioGender;
    RadioButton birthRadio,anvRadio,maleRadio,femaleRadio;


    //  for time picker Dialog

    Date selectedDate; InterstitialAd interstitial;
    /**
     * Builds an ad request and creates the interstitial, then starts loading it. onCreate calls
     * this before setAdListener, because interstitial is null until this method runs.
     */
    public void initateIntrestitial()

    {
        adRequest=new AdRequest.Builder().build();

        interstitial = new InterstitialAd(MainActivity.this);

        interstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

        interstitial.loadAd(adRequest);
    }


    private void showBannerAds() {

        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SetTimer(1,22,2);
        showBannerAds();

        // set up for interstitial ads
        initateIntrestitial();


        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad after each one closes. parseDate shows an interstitial only
                // when isLoaded() is true, so the next calculation needs this reload.
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });

        tvSep1=(TextView)findViewById(R.id.tvSep1);
        tvSep2=(TextView)findViewById(R.id.tvSep2);
        tvSep3=(TextView)findViewById(R.id.tvSep3);
        tvSep4=(TextView)findViewById(R.id.tvSep4);

        //  get pre Saved Data
        dateFormate=Helper.getPreferences(MainActivity.this,MY_DATE_FORMATE,"dd-MM-yyyy");


        // The same variables are bound to different widgets depending on the saved format, so
        // etDays always holds the day value whichever widget shows it. With "MM-dd-yyyy", etDays
        // reads the R.id.etMonth widget and etMonths reads R.id.etDays. Any format not matched
        // here, the default "dd-MM-yyyy" included, uses the direct mapping in the else branch.
        if(dateFormate.equalsIgnoreCase("MM-dd-yyyy")){

            etDays     = (EditText) findViewById(R.id.etMonth);
            etMonths = (EditText) findViewById(R.id.etDays);
            etYears      = (EditText) findViewById(R.id.etYear);

            etDays2     = (EditText) findViewById(R.id.etMonth2);
            etMonths2 = (EditText) findViewById(R.id.etDays2);
            etYears2      = (EditText) findViewById(R.id.etYear2);

            etDays2.setHint("dd");
            etMonths2.setHint("MM");
            etYears2.setHint("yyyy");
        }
        else if(dateFormate.equalsIgnoreCase("yyyy-MM-dd")){

            // For "yyyy-MM-dd", etDays is bound to the R.id.etYear widget and etYears to
            // R.id.etDays, while the month stays in place.
            etDays     = (EditText) findViewById(R.id.etYear);
            etMonths = (EditText) findViewById(R.id.etMonth);
            etYears      = (EditText) findViewById(R.id.etDays);

            etDays2     = (EditText) findViewById(R.id.etYear2);
            etMonths2 = (EditText) findViewById(R.id.etMonth2);
            etYears2      = (EditText) findViewById(R.id.etDays2);

            etDays2.setHint("dd");
            etMonths.setHint("MM");
            etYears2.setHint("yyyy");
        }
        else {
            etDays = (EditText) findViewById(R.id.etDays);
            etMonths = (EditText) findViewById(R.id.etMonth);
            etYears = (EditText) findViewById(R.id.etYear);

            etDays2 = (EditText) findViewById(R.id.etDays2);
            etMonths2 = (EditText) findViewById(R.id.etMonth2);
            etYears2 = (EditText) findViewById(R.id.etYear2);
        }

        // The tvSep views must already be assigned above, because setSeperator writes into all
        // four of them.
        setSeperator();
        showNativeAd();


        // get refferences
        // for next date calculator ids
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


        txtTotalYears      = (TextView) findViewById(R.id.txtTotalYears);
        txtTotalMonths      = (TextView) findViewById(R.id.txtTotalMonths);
        txtTotalDays      = (TextView) findViewById(R.id.txtTotalDays);
        txtTotalWeeks      = (TextView) findViewById(R.id.txtTotalWeeks);
        txtTotalHours      = (TextView) findViewById(R.id.txtTotalHours);
        txtTotalMinutes      = (TextView) findViewById(R.id.txtTotalMinutes);
        txtTotalSeconds      = (TextView) findViewById(R.id.txtTotalSeconds);
        txtyears      = (TextView) findViewById(R.id.txtYears);
        txtmonths      = (TextView) findViewById(R.id.txtMonths);
        txtdays      = (TextView) findViewById(R.id.txtDays);
        txtWeekday      = (TextView) findViewById(R.id.txtDay);
        txtWeekday2      = (TextView) findViewById(R.id.txtDay2);
        btnClear    = (Button) findViewById(R.id.btnClear);
        // setClickListener assigns this same view again and attaches the touch handler to it.
        btnCalculate      = (ImageView) findViewById(R.id.Img_icon);

        btnClear.setOnClickListener(this);
        setClickListener();
        // Created before any picker can open, because onDateSet writes the picked year, month and
        // day into this calendar to find the weekday.
        activeDate = Calendar.getInstance();
        getNextBD();
        // set todays date

        Calendar calendar = Calendar.getInstance();
        // Shows today's weekday for the first row, which is filled with today's date just below.
        txtWeekday.setText(days[calendar.get(Calendar.DAY_OF_WEEK)-1]);

        // Calendar.MONTH starts from 0 so 0 = January and 11 = December, Thatswhy +1
        etDays.setText(""+calendar.get(Calendar.DATE));
        etMonths.setText(""+(calendar.get(Calendar.MONTH)+1));
        etYears.setText(""+calendar.get(Calendar.YEAR));


        // setonClick for select D.O.B
        btnPickDate = (Button) findViewById(R.id.btnPickDate);
        btnPickDate2 = (Button) findViewById(R.id.btnPickDate2);


        // Sets btn before showing the dialog so that onDateSet writes the picked date into the
        // first row's fields.
        btnPickDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               btn = 1;

                Calendar now = Calendar.getInstance();

                // The picker opens on today's date. Its month argument is zero-based, the same as
                // Calendar.MONTH.
                DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(
                        MainActivity.this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)


                );
                datepickerdialog.setThemeDark(true);
                datepickerdialog.vibrate(true);
                // With dismissOnPause set, the dialog closes when the activity pauses rather than
                // staying open.
                datepickerdialog.dismissOnPause(true);
                datepickerdialog.showYearPickerFirst(false);
                datepickerdialog.setAccentColor(Color.parseColor("#9C27A0"));
                datepickerdialog.setTitle("Please select a date");
                datepickerdialog.show(getFragmentManager(), "Datepickerdialog");

            }
        });

        // Identical to the first picker except that btn = 2 sends the result to the second row.
        btnPickDate2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                btn = 2;

                Calendar now = Calendar.getInstance();

                DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(
                        MainActivity.this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                datepickerdialog.setThemeDark(true);
                datepickerdialog.vibrate(true);
                datepickerdialog.dismissOnPause(true);
                datepickerdialog.showYearPickerFirst(false);
                datepickerdialog.setAccentColor(Color.parseColor("#9C27A0"));
                datepickerdialog.setTitle("Please select a date");
                datepickerdialog.show(getFragmentManager(), "Datepickerdialog");

            }
        });




       }


//   for Animation


    private void setClickListener() {

        // These lookups fill fields that play, stop and the touch handler use later. This method
        // must therefore run before any touch on the icon.
        image_slider = (ImageView) findViewById(R.id.ImageView1);
        btnCalculate = (ImageView) findViewById(R.id.Img_icon);
        statusText = (TextView) findViewById(R.id.TextView1);

        ScaleInAnimation bounceInAnimation = new ScaleInAnimation(btnCalculate);
        bounceInAnimation.animate();


        image_slider.bringToFront();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Touch-and-hold flow. ACTION_DOWN arms `held` and waits 1000 ms. If the finger is still
        // down, the scan animation starts. Release or cancel clears `held`, so the delayed runnable
        // and the animation end both become no-ops. Either also always resets the text, hides the
        // slider and plays the error sound.
        btnCalculate.setOnTouchListener(new View.OnTouchListener() {

            boolean held = false;

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true here, including for ACTION_DOWN, tells the view system the
                // gesture is handled. The view then keeps receiving the later UP or CANCEL event
                // that clears held.
                return TouchListener(event);
            }


        // Two separate if blocks run on each event, and only one of them can match a given action.
        // Any other action, such as a move, falls through and changes nothing.
        private boolean TouchListener(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                held =false;

                statusText.setText("Touch and Hold for a While\n for Your Age Detect...");

                image_slider.setVisibility(View.INVISIBLE);
                image_slider.clearAnimation();
                stop();

                error();
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                statusText.setText("Scanning Wait...");

                ScaleInAnimation bounceInAnimation = new ScaleInAnimation(statusText);
                bounceInAnimation.animate();


                held =true;
                // The runnable is not removed when the finger lifts. It runs after 1000 ms
                // regardless, and the check on held decides whether it does anything.
                image_slider.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        if(held) {
                            play();
                            image_slider.setVisibility(View.VISIBLE);

                            // The offsets are relative to the slider's own position. If
                            // btnCalculate.getY() is 300 and the slider is 50 px tall, the slider
                            // moves from +200 px to +750 px along the y axis.
                            animation = new TranslateAnimation(0, 0, btnCalculate.getY() - 100, btnCalculate.getY() + image_slider.getHeight() + 400);

                            // Each pass lasts 1000 ms, and setRepeatCount(2) adds two repeats, so
                            // there are three passes and the scan takes about 3 seconds.
                            // setFillAfter keeps the slider at its end position afterwards.
                            animation.setDuration(1000);
                            animation.setFillAfter(true);
                            animation.setRepeatCount(2);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                    // onAnimationEnd fires once, after the last pass. Checking `held`
                                    // again skips the calculation when the finger was lifted
                                    // mid-scan.
                                    if(held) {
                                        stop();
                                        CalculateDB();
                                    }

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            image_slider.startAnimation(animation);
                        }

                    }
                }, 1000);
            }
            return true;
        }
    });


}

    /**
     * Only one player is held at a time. play and error each call stop first, which releases the
     * previous player before a new one is created.
     */
    MediaPlayer mediaPlayer;
    TextView statusText;
    Animation animation;
    ImageView image_slider;
    /**
     * Switches the icon to its scanning background and loops the in-progress sound until stop is
     * called. MediaPlayer.create returns null on failure, so setLooping would throw; the catch
     * logs the error and leaves mediaPlayer null.
     */
    private void play() {
        stop();
        try {
            btnCalculate.setBackgroundResource(R.drawable.scaning_selecter);
            mediaPlayer = MediaPlayer.create(this, R.raw.scan_inprogress);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("ERROR", "Media Player", e);
            mediaPlayer = null;
        }
    }

    /**
     * Plays the error sound once, without looping. Failures are handled the same way as in play.
     */
    private void error() {
        stop();
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.error_sound);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("ERROR", "Media Player", e);
            mediaPlayer = null;
        }
    }

    /**
     * Restores the icon's normal background before touching the player, so the reset happens even
     * when there is no player. When mediaPlayer is null, the exception from stop() is swallowed,
     * and the method is then a no-op beyond the background.
     */
    public void stop() {
        try {btnCalculate.setBackgroundResource(R.drawable.scaning);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception e) {
        }
    }


    private void getNextBD() {
    }




    // set seperator Saved By User



    private void setSeperator() {
        // Reads the saved separator, defaulting to "-", and copies it into all four separator
        // views between the date fields.
        seprator=Helper.getPreferences(MainActivity.this,MY_SEPRATOR,"-");
        tvSep1.setText(seprator);
        tvSep2.setText(seprator);
        tvSep3.setText(seprator);
        tvSep4.setText(seprator);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {

            case R.id.rateIt:

                // Returns true only when the store page opens. If no activity can handle the
                // intent, a toast appears and execution continues into the moreApps case below.
                Intent intentrateus = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.agecalculator"));

                try {
                    startActivity(intentrateus);
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(),
                            "Couldn't launch the market", Toast.LENGTH_SHORT)
                            .show();
                }

                // falls through to the store search when the app page can't be opened
            case R.id.moreApps:

                // Opens a store search through the market: scheme. If no app can handle it, a
                // toast appears; either way the click counts as handled.
                Intent intentourwork = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=Sample Apps Studio"));
                try {
                    startActivity(intentourwork);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(),
                            "Couldn't launch the market", Toast.LENGTH_SHORT)
                            .show();
                }

                return true;

            case R.id.share:

                // Shares the app's store link as plain text through the system chooser, which lets
                // the user pick the sending app.
                Intent intentsendfriend = new Intent(Intent.ACTION_SEND);

                String body="https://play.google.com/store/apps/details?id=com.example.agecalculator";
                intentsendfriend.setType("text/plain");

                intentsendfriend.putExtra(Intent.EXTRA_TEXT, body);

                startActivity(Intent.createChooser(intentsendfriend, "Send App To Friend"));

                return true;

            case R.id.settings:

                startActivity(new Intent(MainActivity.this, Settings.class));

                return true;


        }

        // Items not matched above, and any other ids, go to the default handling.
        return super.onOptionsItemSelected(item);

    }



    @Override
    public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
        // monthOfYear arrives zero-based, so it can go straight into Calendar.MONTH. Setting these
        // fields lets DAY_OF_WEEK be read below for the picked date.
        activeDate.set(Calendar.YEAR, year);
        activeDate.set(Calendar.MONTH, monthOfYear);
        activeDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            // The month is shifted to one-based for the "dd-MM-yyyy" pattern. Picking 5 March 2000
            // gives monthOfYear 2, and the string parses as "5-3-2000". The result is stored in
            // selectedDate.
            date = inFormat.parse(dayOfMonth+"-"+(monthOfYear + 1)+"-"+year);
            selectedDate = date;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat outFormat = new SimpleDateFormat("EEEE");
        outFormat.format(date);

        if(btn == 1) {
                etDays.setText(String.format("%d", dayOfMonth));
                etMonths.setText(String.format("%d", monthOfYear + 1));
                etYears.setText("" + year);
                // For 5 March 2000, activeDate reports DAY_OF_WEEK 1, so the label shows days[0],
                // "SUNDAY".
                txtWeekday.setText(days[activeDate.get(Calendar.DAY_OF_WEEK) - 1]);
        }
        else if(btn == 2) {
            // The second row gets the same one-based month and its own weekday label, leaving the
            // first row untouched.
            etDays2.setText("" + dayOfMonth);
            etMonths2.setText("" + (monthOfYear + 1));
            etYears2.setText("" + year);
            txtWeekday2.setText(days[activeDate.get(Calendar.DAY_OF_WEEK) - 1]);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_icon: {
                CalculateDB();
                break;
            }

            // Clears the second row to "00", "00" and "0000". parseDate reads "0000" as year 0 and
            // refuses to calculate until a real second date is entered.
            case R.id.btnClear:

                    etDays2.setText("00");
                    etMonths2.setText("00");
                    etYears2.setText("0000");

                    break;

        }
    }


    /**
     * Called both from the end of the scan animation and from onClick; all the work happens in
     * parseDate.
     */
    private void CalculateDB() {

   parseDate();

    }


    /**
     * Loads the native express ad placed in the layout with a plain request; the result is not
     * checked.
     */
    private void showNativeAd() {

        NativeExpressAdView adView = (NativeExpressAdView) this.findViewById(R.id.native_express_adview);

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

    /**
     * Each field must hold decimal digits, because Integer.parseInt throws NumberFormatException
     * on any other text and this method does not catch it.
     */
    private void parseDate() {

        // Both rows are checked for blanks, as the user may erase a field of either, and the second
        // for the year 0000 that Clear leaves. Arguments go in as the first row (day, month, year)
        // followed by the second row.
        if (!TextUtils.isEmpty(etDays.getText().toString())
                && !TextUtils.isEmpty(etMonths.getText().toString())
                && !TextUtils.isEmpty(etYears.getText().toString())
                && !TextUtils.isEmpty(etDays2.getText().toString())
                && !TextUtils.isEmpty(etMonths2.getText().toString())
                && !TextUtils.isEmpty(etYears2.getText().toString())
                && Integer.parseInt(etYears2.getText().toString()) != 0
                ) {
            dateCaculator = DateCalculator.calculateAge(
                    Integer.parseInt(etDays.getText().toString()),
                    Integer.parseInt(etMonths.getText().toString()),
                    Integer.parseInt(etYears.getText().toString()),
                    Integer.parseInt(etDays2.getText().toString()),
                    Integer.parseInt(etMonths2.getText().toString()),
                    Integer.parseInt(etYears2.getText().toString())
            );
            txtTotalYears.setText(""+dateCaculator.getYear());
            // Total months are the whole years times twelve plus the remaining months, so 25 years
            // and 3 months show as 303.
            txtTotalMonths.setText(""+(dateCaculator.getYear()*12+dateCaculator.getMonth()));
            // Weeks use integer division and drop any remainder. The time totals multiply whole
            // days, so for 10000 days the screen shows 1428 weeks, 240000 hours, 14400000 minutes
            // and 864000000 seconds.
            txtTotalWeeks.setText(""+(dateCaculator.getTotalDay()/7));
            txtTotalDays.setText(""+(dateCaculator.getTotalDay()));
            txtTotalHours.setText(""+(dateCaculator.getTotalDay()*24));
            txtTotalMinutes.setText(""+(dateCaculator.getTotalDay()*24*60));
            txtTotalSeconds.setText(""+(dateCaculator.getTotalDay()*24*60*60));
            txtdays.setText(""+(dateCaculator.getDay()));
            txtmonths.setText(""+(dateCaculator.getMonth()));
            txtyears.setText(""+(dateCaculator.getYear()));


            // These keys are the contract with DetaileActivity, which receives the object as a
            // string in the "data" extra. txtTotalYears is stored as a number, and every other
            // figure as a string.
            JSONObject object = new JSONObject();

            try {
                object.put("todayDate", etDays.getText().toString());
                object.put("todayMonth", etMonths.getText().toString());
                object.put("todayYear", etYears.getText().toString());

                object.put("todayDate2", etDays2.getText().toString());
                object.put("todayMonth2", etMonths2.getText().toString());
                object.put("todayYear2", etYears2.getText().toString());

                object.put("txtTotalYears", dateCaculator.getYear());
                object.put("txtTotalMonths", ""+(dateCaculator.getYear()*12+dateCaculator.getMonth()));
                object.put("txtTotalWeeks", ""+(dateCaculator.getTotalDay()/7));
                object.put("txtTotalDays", ""+(dateCaculator.getTotalDay()));
                object.put("txtTotalHours", ""+(dateCaculator.getTotalDay()*24));
                object.put("txtTotalMinutes", ""+(dateCaculator.getTotalDay()*24*60));
                object.put("txtTotalSeconds", ""+(dateCaculator.getTotalDay()*24*60*60));
                object.put("txtdays", ""+(dateCaculator.getDay()));
                object.put("txtmonths", ""+(dateCaculator.getMonth()));
                object.put("txtyears", ""+(dateCaculator.getYear()));

                object.put("txtDay", txtWeekday.getText().toString());
                object.put("txtDay2", txtWeekday2.getText().toString());

                object.put("dateType", dateType);
                object.put("gender", gender);

                // dateType and gender are also saved to preferences, so they persist after this
                // screen closes.
                Helper.savePreferences(MainActivity.this,"dateType",dateType);
                Helper.savePreferences(MainActivity.this,"gender",gender);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The detail screen starts first. The interstitial appears only if it has already
            // loaded; otherwise nothing is shown, and the onAdClosed reload keeps one ready for
            // later.
            startActivity(new Intent(MainActivity.this, DetaileActivity.class).putExtra("data", object.toString()));
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } else {
            // Shown when any field of either row is blank or the second row's year is 0.
            Toast.makeText(getApplicationContext(),"Please Choose D.O.B ",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Schedules one broadcast to AlarmReceiver for a time offset from now. onCreate passes (1, 22,
     * 2): one year is added, then 22 months (which carries into the year), then 2 days, for about
     * 2 years 10 months 2 days ahead. Request code 100 with FLAG_UPDATE_CURRENT gives the same
     * PendingIntent on every launch, so AlarmManager replaces the earlier alarm instead of adding
     * another.
     */
    private void SetTimer(int years , int months ,int days) {

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent notificationIntent = new Intent(MainActivity.this, AlarmReceiver.class);
        PendingIntent broadcast = PendingIntent.getBroadcast(MainActivity.this, 100, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, years);
        cal.add(Calendar.MONTH, months);
        cal.add(Calendar.DATE, days);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat onwards, set() may deliver late, so setExact is used to fire at the
            // computed time.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), broadcast);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), broadcast);
        }
    }


    /**
     * Builds ten yearly dates starting from the given date plus the age shown in txtyears, which
     * must hold an integer. With an age of 25, the entries are date+25 years through date+34
     * years. Each entry is paired with its weekday name.
     */
    private void nextDBS(Date date) {
        boolean isAgeAdded = false;
        ArrayList<String> entries = new ArrayList<String>();
        ArrayList<String> dayname = new ArrayList<String>();
        int i = 0;
        // retries until ten entries have been collected; the get() calls fail until then
        while (true) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                if (!isAgeAdded) {
                    cal.add(Calendar.YEAR, Integer.parseInt(txtyears.getText().toString()));
                }
                // i counts the entries added so far, so each retry moves one year further than the
                // previous entry.
                cal.add(Calendar.YEAR, i);
                Date entryDate = new Date(cal.getTimeInMillis());

                //---sets the entries---
                entries.add(new SimpleDateFormat("dd MMM yyyy").format(entryDate));
                // DateFormat.format with "EEEE" gives the full weekday name in the device's
                // language. The days array at the top holds fixed English names instead.
                dayname.add(DateFormat.format("EEEE", entryDate).toString());
                i++;

                // Until ten entries exist, one of these get() calls throws
                // IndexOutOfBoundsException, and the catch sends control back into the loop. On
                // the tenth pass every get succeeds and the method returns.
                txtB1.setText(entries.get(0));
                 txtB2.setText(entries.get(1));
                 txtB3.setText(entries.get(2));
                 txtB4.setText(entries.get(3));
                 txtB5.setText(entries.get(4));
                txtB6.setText(entries.get(5));
                txtB7.setText(entries.get(6));
                txtB8.setText(entries.get(7));
                txtB9.setText(entries.get(8));
                txtB10.setText(entries.get(9));
                txtDay1.setText(dayname.get(0));
                txtDay2.setText(dayname.get(1));
                txtDay3.setText(dayname.get(2));
                txtDay4.setText(dayname.get(3));
                txtDay5.setText(dayname.get(4));
                txtDay6.setText(dayname.get(5));
                txtDay7.setText(dayname.get(6));
                txtDay8.setText(dayname.get(7));
                txtDay9.setText(dayname.get(8));
                txtDay10.setText(dayname.get(9));


                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returntype = false;

        // Back opens a confirmation dialog, and true is returned so the default back handling,
        // which would close the activity, does not run. Every other key uses the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
            alert.setTitle(getString(R.string.app_name));

            alert.setIcon(R.drawable.finger);

            alert.setMessage("Are You Sure You Want To Quit?");

            alert.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            // finish() closes this activity and System.exit(0) then ends the whole
                            // process, so no other activity in the app stays alive.
                            finish();
                            System.exit(0);
                        }
                    });

            alert.setNegativeButton("Rate App",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Tries the store app first through the market: scheme. If no app
                            // handles it, the same package's store page opens over HTTP instead.
                            String appName = getPackageName();//your application package name
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id="
                                                + appName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id="
                                                + appName)));
                            }
                        }
                    });


            alert.show();
            returntype = true;
        } else {
            returntype = super.onKeyDown(keyCode, event);
        }

        return returntype;

    }


}
