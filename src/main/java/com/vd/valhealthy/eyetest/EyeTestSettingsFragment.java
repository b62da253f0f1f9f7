/*
 * Eye test settings screen on the framework android.preference.PreferenceFragment, built from
 * eyetest_preference. It sets the display type and value type summaries from their chosen entries
 * at creation, and while resumed it refreshes a list preference's summary whenever its value
 * changes.
 */
package com.vd.valhealthy.eyetest;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

public final class EyeTestSettingsFragment extends PreferenceFragment
    implements android.content.SharedPreferences.OnSharedPreferenceChangeListener
{

    public EyeTestSettingsFragment()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.eyetest_preference);
        ListPreference listpreference = (ListPreference)getPreferenceScreen().findPreference("eyetest_type_display");
        ListPreference listpreference1 = (ListPreference)getPreferenceScreen().findPreference("eyetest_type_value");
        // When the stored value matches no entry, getEntry returns null and the summary stays
        // empty.
        CharSequence charsequence = listpreference.getEntry();
        CharSequence charsequence1 = listpreference1.getEntry();
        listpreference.setSummary(charsequence);
        listpreference1.setSummary(charsequence1);
    }

    public final void onPause()
    {
        super.onPause();
        // Pairs with onResume, so no change callbacks arrive while the fragment is paused.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    public final void onResume()
    {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String s)
    {
        Preference preference = getPreferenceScreen().findPreference(s);
        // Changes to other preference types, or to keys missing from this screen, leave every
        // summary as it is.
        if(preference instanceof ListPreference)
        {
            ListPreference listpreference = (ListPreference)preference;
            listpreference.setSummary(listpreference.getEntry());
        }
    }
}
