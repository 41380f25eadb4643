/*
 * Runs the real WallpaperCore engine against ShadowSurfaceHolder's bitmap-backed surface. It
 * checks what the engine paints by looking for exact colours among the surface's pixels. It also
 * checks how the engine reacts to launcher offsets, taps, setting changes, visibility and losing
 * its surface. Frames are pumped by hand: each runOneTask on the main looper draws one frame, with
 * sleeps in between so the compute thread can move the sprites. CorInfo, DataCore, DrawComp,
 * Resurs and the preferences are static and shared, so each test starts its own engine and stop()
 * tears it down and joins its compute thread.
 */
package com.obvatra.WallpCoreClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;

import com.obvatra.BackroundOpe.DataCore;
import com.obvatra.Compute.CorInfo;
import com.obvatra.In_the_garden.Baterf;
import com.obvatra.In_the_garden.DrawComp;
import com.obvatra.ShadowSurfaceHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowSurfaceHolder.class)
public class WallpaperCoreTest {

	/**
	 * Exact ARGB values; a pixel counts only when it matches one of them in every channel.
	 */
	private static final int ROSE = 0xFFD32F2F, LEAF = 0xFF2E7D32;
	private static final int ORANGE = 0xFFFF9800, BLUE = 0xFF1E88E5, PURPLE = 0xFF8E24AA;

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(WallpaperCore.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	private WallpaperCore service;
	private WallpaperCore.WalpEngine engine;

	// Creates the service and its engine as the system does and draws the first frames.
	private void start(int width, int height) throws InterruptedException {
		// The calls come in the order the system uses. Frames run until CorInfo reports the
		// compute side ready, for at most 100 tries, and then ten more so the sprites have been
		// drawn.
		service = Robolectric.setupService(WallpaperCore.class);
		engine = (WallpaperCore.WalpEngine) service.onCreateEngine();
		ShadowSurfaceHolder.setSize(width, height);
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		for (int i = 0; i < 100 && !CorInfo.getCompOK(); i++) frames(1);
		frames(10);
	}

	// Runs the engine's own frame loop, leaving the compute thread time between frames.
	private void frames(int count) throws InterruptedException {
		for (int i = 0; i < count; i++) {
			// The 30 ms sleep gives the compute thread time to advance before each frame task
			// runs.
			Thread.sleep(30);
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	private void offsets(float xOffset, float xStep) throws InterruptedException {
		engine.onOffsetsChanged(xOffset, 0, xStep, 0, 0, 0);
		// Waits up to 3 s (300 x 10 ms) for the slide thread to finish, then draws one frame so
		// the new position is used.
		for (int i = 0; i < 300 && engine.Sld != null && !engine.Sld.endwork; i++) Thread.sleep(10);
		frames(1);
	}

	private static boolean has(int color) {
		Bitmap surface = ShadowSurfaceHolder.surface;
		// Every pixel is read once, and a colour anywhere on the surface passes. has(0) finds a
		// fully transparent pixel that nothing painted over.
		int[] pixels = new int[surface.getWidth() * surface.getHeight()];
		surface.getPixels(pixels, 0, surface.getWidth(), 0, 0, surface.getWidth(), surface.getHeight());
		return Arrays.stream(pixels).anyMatch(p -> p == color);
	}

	private static List<Baterf> butterflies(int count) {
		List<Baterf> all = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			all.addAll(Arrays.asList(DrawComp.getmBate1(i), DrawComp.getmBate2(i), DrawComp.getmBate3(i)));
		}
		return all;
	}

	private static float field(Baterf baterf, String name) throws Exception {
		Field field = Baterf.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.getFloat(baterf);
	}

	@After
	public void stop() throws InterruptedException {
		// Skipped when a test has already torn the engine down and cleared the field.
		if (engine != null) {
			// The compute thread is taken before onDestroy and joined afterwards, for at most one
			// second.
			CompThreat thread = engine.mComt;
			engine.onSurfaceDestroyed(engine.getSurfaceHolder());
			engine.onDestroy();
			thread.join(1000);
			service.onDestroy();
		}
	}

	@Test
	public void drawsTheGardenMovingFromFrameToFrame() throws Exception {
		start(720, 1280);
		Bitmap first = ShadowSurfaceHolder.surface.copy(Bitmap.Config.ARGB_8888, false);

		// Rose and leaf colours must both appear, along with at least one of the three butterfly
		// colours.
		assertTrue(has(ROSE) && has(LEAF));
		assertTrue(has(ORANGE) || has(BLUE) || has(PURPLE));
		assertFalse("the background covers the surface", has(0));
		frames(10);
		assertFalse(first.sameAs(ShadowSurfaceHolder.surface));
	}

	@Test
	public void followsTheLauncherOffsets() throws Exception {
		start(720, 1280);
		// In portrait the background is 1280 wide on a 720 surface, so the slide runs from 0 to
		// 560 and the centre is 280.
		offsets(0f, 0.25f);
		assertEquals(0f, CorInfo.getGlobalSlideX(), 0f);

		engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
		frames(1);
		float sliding = CorInfo.getGlobalSlideX();
		// One frame after the jump to offset 1, the slide is still moving, so it is strictly
		// between 0 and 560.
		assertTrue(sliding > 0f && sliding < 560f);
		offsets(1f, 0.25f);
		assertEquals(1280 - 720, CorInfo.getGlobalSlideX(), 0f);

		// An offset step of 0 brings the view back to the centre, (1280 - 720) / 2 = 280, within
		// one frame.
		engine.onOffsetsChanged(0, 0, 0, 0, 0, 0);
		frames(1);
		assertEquals(280f, CorInfo.getGlobalSlideX(), 0f);
	}

	@Test
	public void staysCentredWithTheSlideOffAndInLandscape() throws Exception {
		// With KeySadSlide stored false, the view stays centred whatever offset the launcher
		// sends.
		prefs.edit().putBoolean("KeySadSlide", false).commit();
		start(720, 1280);
		offsets(1f, 0.25f);
		assertEquals(280f, CorInfo.getGlobalSlideX(), 0f);

		// In landscape, at 1280x720, the spare length is vertical. Format becomes 2, X stays at 0
		// and Y is centred at 280.
		ShadowSurfaceHolder.setSize(1280, 720);
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1280, 720);
		offsets(0f, 0.25f);
		assertEquals(2, DataCore.getFormat());
		assertEquals(0f, CorInfo.getGlobalSlideX(), 0f);
		assertEquals(280f, CorInfo.getGlobalSlideY(), 0f);
	}

	@Test
	public void aTapSendsAButterflyAwayFaster() throws Exception {
		prefs.edit().putInt("KeyCouBate_1", 20).putInt("KeyCouBate_2", 20).putInt("KeyCouBate_3", 20).commit();
		start(720, 1280);
		// Pausing the compute thread freezes the sprites, so the chosen butterfly is still where
		// it was measured when the tap arrives.
		engine.mComt.setPause(true);
		Thread.sleep(450);
		Baterf target = null;
		float x = 0, y = 0;
		float[] m = new float[9];
		for (Baterf baterf : butterflies(20)) {
			baterf.getMatBat().getValues(m);
			float width = 152 * Math.abs(m[Matrix.MSCALE_X]);
			// The centre is found as in BaterfTest's tap, then the global slide is subtracted to
			// get screen x. The last butterfly in state 0 whose centre is on screen is the one
			// chosen.
			float centre = (m[Matrix.MSCALE_X] > 0 ? m[Matrix.MTRANS_X] + width / 2 : m[Matrix.MTRANS_X] - width / 2)
					- CorInfo.getGlobalSlideX();
			if (baterf.getTupAnim() == 0 && centre > 0 && centre < 720) {
				target = baterf;
				x = centre;
				y = m[Matrix.MTRANS_Y] + 157 * m[Matrix.MSCALE_Y] / 2;
			}
		}
		float speed = Math.abs(field(target, "SpeeBaterX"));

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		engine.mComt.setPause(false);
		// After the thread resumes, polls for up to about one second (200 x 5 ms) for the speed to
		// change.
		for (int i = 0; i < 200 && Math.abs(field(target, "SpeeBaterX")) == speed; i++) Thread.sleep(5);
		assertEquals(4 * speed, Math.abs(field(target, "SpeeBaterX")), 0.001f);
	}

	@Test
	public void aChangedSettingReloadsTheArtAndRebuildsTheSprites() throws Exception {
		start(720, 1280);
		Baterf before = DrawComp.getmBate3(0);
		// Storing zero for the first butterfly count and hiding roses must free their bitmaps and
		// remove their colours from the frame. The third list is rebuilt, so it holds new Baterf
		// objects.
		prefs.edit().putInt("KeyCouBate_1", 0).putInt("KeyCouBate_3", 20).putBoolean("KeyVisibRose", false).commit();
		frames(10);

		assertNull(Resurs.BitBate_P_1[0]);
		assertNull(Resurs.BitRose[0]);
		assertNotNull(Resurs.BitBate_P_2[0]);
		assertNotSame(before, DrawComp.getmBate3(0));
		assertFalse(has(ORANGE) || has(ROSE));
		assertTrue(has(PURPLE) && has(LEAF));
	}

	@Test
	public void hiddenItPausesAndDestroyedItEndsAndFreesTheArt() throws Exception {
		start(720, 1280);
		engine.onVisibilityChanged(false);
		// Hiding the engine must leave no frame queued on the main looper.
		assertTrue("no frame is pending", shadowOf(Looper.getMainLooper()).isIdle());
		Thread.sleep(450);
		// While hidden, the sprite keeps the same Matrix object for 200 ms; once visible again it
		// gets a new one.
		Matrix paused = DrawComp.getmBate2(0).getMatBat();
		Thread.sleep(200);
		assertSame(paused, DrawComp.getmBate2(0).getMatBat());

		engine.onVisibilityChanged(true);
		frames(5);
		assertNotSame(paused, DrawComp.getmBate2(0).getMatBat());

		CompThreat thread = engine.mComt;
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		engine.onDestroy();
		service.onDestroy();
		engine = null;
		// Joining for up to a second and then checking isAlive shows the compute thread has ended,
		// and the art bitmaps are null afterwards.
		thread.join(1000);
		assertFalse(thread.isAlive());
		assertNull(Resurs.BitFon);
		assertNull(Resurs.BitBate_R_2[0]);
	}

	@Test
	public void aRecreatedSurfaceIsDrawnAndAnimatedAgain() throws Exception {
		start(720, 1280);
		engine.onVisibilityChanged(false);
		// The surface is lost and remade in the order the system uses, and the frames after it
		// must cover the new bitmap.
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		ShadowSurfaceHolder.setSize(720, 1280);
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 720, 1280);
		engine.onVisibilityChanged(true);
		frames(10);
		Matrix before = DrawComp.getmBate2(0).getMatBat();
		frames(10);

		assertFalse("the new surface is drawn", has(0));
		assertNotSame(before, DrawComp.getmBate2(0).getMatBat());
	}

	@Test
	public void butterfliesBobAndRightFlyersStartAtRandomHeights() throws Exception {
		prefs.edit().putInt("KeyCouBate_1", 20).putInt("KeyCouBate_2", 20).putInt("KeyCouBate_3", 20).commit();
		start(720, 1280);
		float top = Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
		boolean bobs = false;
		float[] m = new float[9];
		for (Baterf baterf : butterflies(20)) {
			// Any butterfly with a non-zero VibroEnY is taken as bobbing.
			bobs |= field(baterf, "VibroEnY") != 0f;
			baterf.getMatBat().getValues(m);
			// A negative x scale marks the right-to-left flyers, and their top translations must
			// spread over more than 300 pixels.
			if (m[Matrix.MSCALE_X] < 0) {
				top = Math.min(top, m[Matrix.MTRANS_Y]);
				bottom = Math.max(bottom, m[Matrix.MTRANS_Y]);
			}
		}
		assertTrue(bobs);
		assertTrue(bottom - top > 300f);
	}
}
