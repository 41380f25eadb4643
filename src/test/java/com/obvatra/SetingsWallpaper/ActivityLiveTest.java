/*
 * Builds the start activity under Robolectric and checks each of its five buttons by the intent it
 * starts, finding each button by its visible text. Robolectric records started activities instead
 * of launching them, so getNextStartedActivity gives the intent a click produced, or null when
 * none was made.
 */
package com.obvatra.SetingsWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvatra.In_the_garden.R;
import com.obvatra.WallpCoreClass.WallpaperCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLiveTest {

	private static final String LINK = "https://play.google.com/store/apps/details?id=com.obvatra.In_the_garden";

	/**
	 * JUnit makes a new test instance for each method, so each test gets a freshly set-up
	 * activity.
	 */
	private final ActivityLive activity = Robolectric.buildActivity(ActivityLive.class).setup().get();

	private List<Button> buttons() {
		List<Button> buttons = new ArrayList<>();
		// Only direct children of the layout's root view are searched, so a button nested one
		// level deeper would not be counted or clicked.
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < screen.getChildCount(); i++) {
			if (screen.getChildAt(i) instanceof Button) buttons.add((Button) screen.getChildAt(i));
		}
		return buttons;
	}

	// Clicks the button with the given word and gives the activity that it started.
	private Intent click(String word) {
		for (Button button : buttons()) {
			// Every button whose text matches is clicked. With no match, nothing is clicked, the
			// returned intent is null, and the test fails as soon as it reads that intent.
			if (button.getText().toString().equals(word)) button.performClick();
		}
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void opensWithFiveButtonsAndNoAd() {
		assertEquals(5, buttons().size());
		for (Button button : buttons()) assertTrue(button.getText().length() > 0);
		assertEquals(View.GONE, activity.findViewById(R.id.lanid_admob).getVisibility());
		assertNull(ShadowDialog.getLatestDialog());
		// Opening the screen must start nothing, so the queue of started activities is still empty
		// here.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void setWallpaperOpensThePreviewAndCloses() {
		Intent intent = click("Set wallpaper");
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		assertEquals(new ComponentName(activity, WallpaperCore.class),
				intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// After starting the live-wallpaper preview, the activity finishes itself.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsOpensTheSettingsScreen() {
		Intent intent = click("Settings");
		assertEquals(WallpaperSeting.class.getName(), intent.getComponent().getClassName());
		// The default 0 passed here differs from the expected 4, so a missing extra fails the
		// check.
		assertEquals(4, intent.getIntExtra("app_admode", 0));
	}

	@Test
	public void shareOffersTheAppsNameAndLink() {
		Intent chooser = click("Share");
		// Share wraps an ACTION_SEND intent in a chooser, and the inner intent is read back from
		// EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("In the garden", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(LINK, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheAppsLink() {
		Intent rate = click("Rate");
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(LINK, rate.getDataString());
	}

	@Test
	public void moreAppsOpensTheDevelopersPage() {
		Intent more = click("More apps");
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", more.getDataString());
	}

	@Test
	public void startToastShowsItsMessage() {
		activity.startToast("Hello");
		// The toast uses a custom view, so its text is read from R.id.textToast inside that view.
		TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.textToast);
		assertEquals("Hello", text.getText().toString());
	}
}
