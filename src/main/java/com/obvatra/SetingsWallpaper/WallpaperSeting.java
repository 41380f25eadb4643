package com.obvatra.SetingsWallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.obvatra.In_the_garden.R;
import com.obvatra.WallpCoreClass.WallpaperCore;

/**
 * Settings screen. The rows store into the preferences that WallpaperCore's engine reads and
 * listens to.
 */
@SuppressWarnings("deprecation")
public class WallpaperSeting extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(WallpaperCore.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.setings_wallpaper);
	}
}
