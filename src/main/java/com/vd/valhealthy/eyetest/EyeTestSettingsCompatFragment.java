/*
 * Eye test settings screen on the support-library PreferenceFragment, built from
 * eyetest_preference. At creation it shows the chosen entries of the display type and value type
 * lists as their summaries. While resumed, it updates the summary of any list preference whose
 * value changes.
 */
package com.vd.valhealthy.eyetest;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.preference.PreferenceFragment;

public final class EyeTestSettingsCompatFragment extends PreferenceFragment
        implements android.content.SharedPreferences.OnSharedPreferenceChangeListener
{

    public EyeTestSettingsCompatFragment()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.eyetest_preference);
        android.preference.ListPreference listpreference = (android.preference.ListPreference)getPreferenceScreen().findPreference("eyetest_type_display");
        android.preference.ListPreference listpreference1 = (android.preference.ListPreference)getPreferenceScreen().findPreference("eyetest_type_value");
        // getEntry gives null when the stored value matches no entry, and the summary is then left
        // empty.
        CharSequence charsequence = listpreference.getEntry();
        CharSequence charsequence1 = listpreference1.getEntry();
        listpreference.setSummary(charsequence);
        listpreference1.setSummary(charsequence1);
    }

    public final void onPause()
    {
        super.onPause();
        // Pairs with the registration in onResume, so changes are handled only while the fragment
        // is resumed.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    public final void onResume()
    {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String s)
    {
        android.preference.Preference preference = getPreferenceScreen().findPreference(s);
        // Only list preferences get their summary refreshed. Other preference types, and keys not
        // on this screen, are ignored.
        if(preference instanceof android.preference.ListPreference)
        {
            android.preference.ListPreference listpreference = (android.preference.ListPreference)preference;
            listpreference.setSummary(listpreference.getEntry());
        }
    }
}
