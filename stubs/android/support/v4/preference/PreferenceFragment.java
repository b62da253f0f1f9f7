package android.support.v4.preference;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Stand-in for a preference fragment on the support Fragment, which no registry serves. It
 * inflates a preference XML into a screen backed by the app's default SharedPreferences and lists
 * it, so each setting can be changed.
 */
public abstract class PreferenceFragment extends Fragment {

	private PreferenceScreen preferenceScreen;
	private ListView listView;

	public void addPreferencesFromResource(int preferencesResId) {
		PreferenceManager manager = new PreferenceManager(getActivity(), 100);
		preferenceScreen = manager.inflateFromResource(getActivity(), preferencesResId, preferenceScreen);
		if (listView != null)
			preferenceScreen.bind(listView);
	}

	public PreferenceScreen getPreferenceScreen() {
		return preferenceScreen;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		if (preferenceScreen != null)
			preferenceScreen.bind(listView);
		return listView;
	}
}
