/*
 * Opens the settings screen under Robolectric and works its preference list the way a user would:
 * scrolling rows into view, clicking them, dragging a seek bar and choosing a list entry. It then
 * reads back what was stored in the shared preferences the wallpaper uses. Clicks and layout are
 * handled on the main looper, so each step idles that looper before anything is checked.
 */
package com.obvatra.SetingsWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.Preference;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvatra.In_the_garden.R;
import com.obvatra.WallpCoreClass.WallpaperCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class WallpaperSetingTest {

	/**
	 * The keys are in the order their rows appear; the row after the last key is the link row,
	 * which has no key here.
	 */
	private static final String[] KEYS = {"KeySadSlide", "KeySpeeSlide", "KeyVizibVeter", "KeyPawerVeter",
			"KeyTochBater", "KeySizeBater", "KeySpeeBater", "KeyActiveBater", "KeyCouBate_1", "KeyCouBate_2",
			"KeyCouBate_3", "KeyVisibRose", "KeyVisibList", "KeyVisibRom", "KeyVisibLuch", "KeyCouLuch",
			"KeyWidthLuch", "KeyActiveLuch", "KeyCourseLuch", "KeyVisibSemina", "KeyCouSemina", "KeySizeSemina",
			"KeySpeeSemina", "KeyCourseSemina"};

	private final WallpaperSeting activity = Robolectric.buildActivity(WallpaperSeting.class).setup().get();
	private final ListView list = activity.getListView();
	private final SharedPreferences prefs = activity.getSharedPreferences(WallpaperCore.SHARED_PREFS_NAME, 0);

	// Scrolls the row at the position into view and gives it.
	private View row(int position) {
		// setSelection only requests the scroll; idling lays the list out. The ListView keeps
		// children only for rows on screen, so the child index is the adapter position minus the
		// first visible position.
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private void clickRow(int position) {
		list.performItemClick(row(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsEveryRowStoredWhereTheEngineReadsIt() {
		// There is one more row than keys, for the link row at the end.
		assertEquals(KEYS.length + 1, list.getAdapter().getCount());
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(KEYS[i], activity.getPreferenceScreen().getPreference(i).getKey());
		}
		// The engine is created before the value is stored, so that its preference listener sees
		// the change and copies it into SetInfo.
		WallpaperService.Engine engine = Robolectric.setupService(WallpaperCore.class).onCreateEngine();
		((ListPreference) activity.findPreference("KeySpeeSlide")).setValue("3");
		assertEquals(3, SetInfo.getSpeeSlideClasic());
		engine.onDestroy();
	}

	@Test
	public void aCheckboxRowFlipsBothWaysAndShowsWhatItStores() {
		// Row 13 is KeyVisibRom, which defaults to true. The first click stores false and the
		// second stores true. The row is fetched again after each click to check that its checkbox
		// shows what was stored.
		clickRow(13);
		assertFalse(prefs.getBoolean("KeyVisibRom", true));
		assertFalse(((CheckBox) row(13).findViewById(R.id.check_image_checkbox)).isChecked());
		clickRow(13);
		assertTrue(prefs.getBoolean("KeyVisibRom", false));
		assertTrue(((CheckBox) row(13).findViewById(R.id.check_image_checkbox)).isChecked());
	}

	@Test
	public void eachRowScrolledIntoViewShowsItsOwnTitle() {
		// Rows use different layouts, so each row's title is looked up under these ids in turn and
		// the first one found is used.
		int[] titleIds = {R.id.text_image_checkbox, R.id.seektext_title, R.id.text_image_link, android.R.id.title};
		int last = list.getAdapter().getCount() - 1;
		// Scrolls a third of the list's height at a time, so every row is checked while it is on
		// screen, until the last row comes into view.
		while (list.getLastVisiblePosition() < last) {
			list.scrollListBy(list.getHeight() / 3);
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < list.getChildCount(); i++) {
				Preference preference = (Preference) list.getItemAtPosition(list.getFirstVisiblePosition() + i);
				TextView title = null;
				for (int k = 0; title == null; k++) title = list.getChildAt(i).findViewById(titleIds[k]);
				assertEquals(preference.getKey(), preference.getTitle().toString(), title.getText().toString());
			}
		}
	}

	@Test
	public void aSeekRowShowsAndStoresItsValueShiftedByItsMinimum() {
		// Row 7 is KeyActiveBater. A touch on the bar's last pixel puts it at its top progress of
		// 9. The row shows and stores 10, so the stored value is the progress plus 1.
		View row = row(7);
		SeekBar bar = row.findViewById(R.id.seekbar_image);
		long now = SystemClock.uptimeMillis();
		float x = bar.getWidth() - 1, y = bar.getHeight() / 2f;
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));

		assertEquals(9, bar.getProgress());
		assertEquals("10", ((TextView) row.findViewById(R.id.text_image_sek)).getText().toString());
		assertEquals(10, prefs.getInt("KeyActiveBater", 0));
	}

	@Test
	public void theLinkRowOpensItsLink() {
		// The link row sits right after the rows that have keys.
		clickRow(KEYS.length);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", intent.getDataString());
	}

	@Test
	public void choosingAListEntryStoresItsValue() {
		// The last keyed row, KeyCourseSemina, opens a dialog with a list; picking entry 1 stores
		// the string "1".
		clickRow(KEYS.length - 1);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getListView().performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1", prefs.getString("KeyCourseSemina", null));
	}
}
