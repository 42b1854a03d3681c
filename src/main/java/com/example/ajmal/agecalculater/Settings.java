/*
 * An Android settings screen that restores and stores user choices through the Helper preference
 * calls. Two checkboxes write "enable" or "Disable" under TIMER_STATUS and SAVE_BD. A date-format
 * row opens a dialog of radio buttons, and the chosen position is saved under
 * RADIO_GROUP_SELECTED. SaveDateFormate turns that position into a label, a pattern and a
 * separator, then closes the dialog. The fields formate and dialog are shared between the dialog
 * code and SaveDateFormate.
 */
package com.example.ajmal.agecalculater;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The activity is its own click listener, but onCreate registers it only on the date-format row.
 */
public class Settings extends AppCompatActivity implements View.OnClickListener{
    RadioButton rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, checkedRadioButton;
    RelativeLayout rlDateFormate;
    TextView tvDateFormate;
    CheckBox checkNotification,cb_savebday;
    Helper helper;
    /**
     * Preference keys. ENABLE is both a stored value and, for TIMER_STATUS, the default when
     * nothing is saved.
     */
    public static final String TIMER_STATUS = "TimerStatus";
    public static final String ENABLE = "enable";
    public static final String SAVE_BD = "SaveBD";
    public static final String MY_DATE_FORMATE = "myDateFormate";
    public static final String MY_SEPRATOR = "mySeprator";
    public static final String RADIO_GROUP_SELECTED = "radio_group_selected";
    /**
     * This is null until the format row is first tapped. SaveDateFormate checks it before
     * dismissing.
     */
    Dialog dialog;
    /**
     * This holds the current format index, 0 to 8. ShowRadioDialog and SaveDateFormate both
     * overwrite it.
     */
    int formate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        checkNotification = (CheckBox) findViewById(R.id.cb_notification);
        cb_savebday = (CheckBox) findViewById(R.id.cb_savebday);
        // Show the saved choices before listening, so loading them saves nothing
        checkNotification.setChecked(Helper.getPreferences(this, TIMER_STATUS, ENABLE).equalsIgnoreCase(ENABLE));
        // With nothing stored, the birthday box starts unchecked because its default is "Disable".
        // The notification box above starts checked because its default is ENABLE.
        cb_savebday.setChecked(Helper.getPreferences(this, SAVE_BD, "Disable").equalsIgnoreCase(ENABLE));
        checkNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads compare with equalsIgnoreCase, so only a stored string equal to "enable",
                // ignoring case, counts as on.
                if (isChecked) {
                    Helper.savePreferences(Settings.this, TIMER_STATUS, ENABLE);
                } else {
                    Helper.savePreferences(Settings.this, TIMER_STATUS, "Disable");
                }

            }
        });
        cb_savebday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    Helper.savePreferences(Settings.this, SAVE_BD, ENABLE);
                } else {
                    Helper.savePreferences(Settings.this, SAVE_BD, "Disable");
                }

            }
        });
        tvDateFormate = (TextView) findViewById(R.id.TextView15);
        rlDateFormate = (RelativeLayout) findViewById(R.id.rlDateFormate);
        rlDateFormate.setOnClickListener(this);
        // When no index is stored, the default "0" shows and re-saves the first format. On every
        // start this also rewrites MY_DATE_FORMATE and MY_SEPRATOR. A stored value that is not a
        // decimal integer makes parseInt throw.
        SaveDateFormate(Integer.parseInt(Helper.getPreferences(this, RADIO_GROUP_SELECTED, "0")));

        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        rb3 = (RadioButton) findViewById(R.id.rb3);
        rb4 = (RadioButton) findViewById(R.id.rb4);
        rb5 = (RadioButton) findViewById(R.id.rb5);
        rb6 = (RadioButton) findViewById(R.id.rb6);
        rb7 = (RadioButton) findViewById(R.id.rb7);
        rb8 = (RadioButton) findViewById(R.id.rb8);
        rb9 = (RadioButton) findViewById(R.id.rb9);

    }

    /**
     * Maps an index from 0 to 8 to a label, a pattern and a separator. For example, 4 gives
     * "MM-dd-yyyy" with "/". An index outside that range changes nothing, but the dialog is still
     * dismissed. onCreate calls it with the saved index to show the saved label.
     */
    public void SaveDateFormate(int index) {
        // Each stored pattern always uses "-", and the separator is stored on its own. For
        // example, index 3 saves "dd-MM-yyyy" with "/", and index 7 saves "MM-dd-yyyy" with ".".
        formate = index;
        if (formate == 0) {
            tvDateFormate.setText("dd-mm-yyyy (25-04-2015)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "dd-MM-yyyy");
            Helper.savePreferences(this,MY_SEPRATOR,"-");
        } else if (formate == 1) {
            tvDateFormate.setText("mm-dd-yyyy (04-25-2015)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "MM-dd-yyyy");
            Helper.savePreferences(this,MY_SEPRATOR,"-");
        } else if (formate == 2) {
            tvDateFormate.setText("yyyy-mm-dd (2015-04-25)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "yyyy-MM-dd");
            Helper.savePreferences(this,MY_SEPRATOR,"-");
        } else if (formate == 3) {
            tvDateFormate.setText("dd/mm/yyyy (25/04/2015)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "dd-MM-yyyy");
            Helper.savePreferences(this,MY_SEPRATOR,"/");
        } else if (formate == 4) {
            tvDateFormate.setText("mm/dd/yyyy (04/25/2015)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "MM-dd-yyyy");
            Helper.savePreferences(this,MY_SEPRATOR,"/");
        } else if (formate == 5) {
            tvDateFormate.setText("yyyy/mm/dd (2015/04/25)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "yyyy-MM-dd");
            Helper.savePreferences(this,MY_SEPRATOR,"/");
        } else if (formate == 6) {
            tvDateFormate.setText("dd.mm.yyyy (25.04.2015)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "dd-MM-yyyy");
            Helper.savePreferences(this,MY_SEPRATOR,".");
        } else if (formate == 7) {
            tvDateFormate.setText("mm.dd.yyyy (04.25.2015)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "MM-dd-yyyy");
            Helper.savePreferences(this,MY_SEPRATOR,".");
        } else if (formate == 8) {
            tvDateFormate.setText("yyyy.mm.dd (2015.04.25)");
            Helper.savePreferences(this, MY_DATE_FORMATE, "yyyy-MM-dd");
            Helper.savePreferences(this,MY_SEPRATOR,".");
        }
        // No dialog is open yet when onCreate shows the saved format.
        if (dialog != null)
            dialog.dismiss();
    }


    private void ShowRadioDialog() {

        // A new Dialog is built on every tap, and the field then refers to the newest one.
        dialog = null;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.date_formate_dialoge);
        dialog.show();
        // The index is re-read from the preferences rather than taken from the field.
        formate = Integer.parseInt(Helper.getPreferences(this, RADIO_GROUP_SELECTED, "0"));
        RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
        Log.d("selected_radio   ", formate + "");
        // Preselect the saved choice before listening, so it does not close the dialog
        if (formate == 0) {
            rg.check(R.id.rb1);
        } else if (formate == 1) {
            rg.check(R.id.rb2);
        } else if (formate == 2) {
            rg.check(R.id.rb3);
        } else if (formate == 3) {
            rg.check(R.id.rb4);
        } else if (formate == 4) {
            rg.check(R.id.rb5);
        } else if (formate == 5) {
            rg.check(R.id.rb6);
        } else if (formate == 6) {
            rg.check(R.id.rb7);
        } else if (formate == 7) {
            rg.check(R.id.rb8);
        } else if (formate == 8) {
            rg.check(R.id.rb9);
        }else{
            rg.check(R.id.rb1);
        }
        // Every later change of selection saves the new index and closes the dialog through
        // SaveDateFormate.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Find which radioButton is checked by id
                int selectedId = group.getCheckedRadioButtonId();
                View selectedButton = group.findViewById(selectedId);
                // This is the button's position among the group's children. It matches
                // SaveDateFormate's 0 to 8 only while the dialog layout holds rb1 to rb9 as the
                // group's direct children in that order. Tapping the sixth child gives 5, which
                // means "yyyy/mm/dd".
                int selectedIndex = group.indexOfChild(selectedButton);
                checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                // The index is saved before SaveDateFormate runs, so the next dialog and the next
                // onCreate both restore this choice.
                Helper.savePreferences(Settings.this,RADIO_GROUP_SELECTED,selectedIndex+"");
                SaveDateFormate(selectedIndex);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only rlDateFormate is wired to this listener, so other views never reach the switch.
        switch (v.getId()) {
            case R.id.rlDateFormate:
                ShowRadioDialog();
                break;

        }
    }
}
