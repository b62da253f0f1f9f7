/*
 * Eye protection settings screen, built from eyeprotect_preference on the support-library
 * PreferenceFragment. It handles preference changes only between onResume and onPause. The alert
 * time list gets its summary from EyeProtectActivity.setEntrySummary, and other lists show their
 * chosen entry. Toggling the eyeprotect_service checkbox starts protection or resets usage, and
 * enables or disables the alert time list to match.
 */
package com.vd.valhealthy.eyetest;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.support.v4.app.FragmentActivity;
import android.support.v4.preference.PreferenceFragment;

//进去设置界面时首先调用的是onCreate（）
public final class EyeProtectSettingsFragment extends PreferenceFragment
    implements android.content.SharedPreferences.OnSharedPreferenceChangeListener
{

    public EyeProtectSettingsFragment()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.eyeprotect_preference);
        ListPreference listpreference = (ListPreference)getPreferenceScreen().findPreference("eyeprotect_alert_time");
        // Sets the alert time summary once at creation, because the change listener reports only
        // later edits.
        EyeProtectActivity.setEntrySummary(getActivity(), listpreference);
    }



    public final void onPause()
    {
        super.onPause();
        // Pairs with the registration in onResume, so no change callbacks arrive while the
        // fragment is paused.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    public final void onResume()
    {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String s)
    {
        // The changed key looks up its preference. A key not on this screen gives null, which
        // fails both instanceof checks and is ignored.
        Preference preference = getPreferenceScreen().findPreference(s);
        if(preference instanceof ListPreference)
        {
            ListPreference listpreference = (ListPreference)preference;
            if(listpreference.getKey().equals("eyeprotect_alert_time"))
                EyeProtectActivity.setEntrySummary(getActivity(), listpreference);
            else
                listpreference.setSummary(listpreference.getEntry());
        } else
        if(preference instanceof CheckBoxPreference)
        {
            CheckBoxPreference checkboxpreference = (CheckBoxPreference)preference;
            if(checkboxpreference.getKey().equals("eyeprotect_service"))
            {
                boolean flag = checkboxpreference.isChecked();
                FragmentActivity fragmentactivity = getActivity();
                // The alert time list can be edited only while the service checkbox is checked.
                ListPreference preference1 = (ListPreference)getPreferenceScreen().findPreference("eyeprotect_alert_time");
                if(flag)
                {
                    EyeProtectActivity.startProtection(fragmentactivity);
                    preference1.setEnabled(true);
                } else
                {
                    EyeProtectActivity.resetUsage(fragmentactivity);
                    preference1.setEnabled(false);
                }
            } else
            if(checkboxpreference.getKey().equals("eyeprotect_autorun"))
            {
                checkboxpreference.isChecked();
                getActivity();
            }
        }
    }

}
