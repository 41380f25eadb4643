/*
 * Feeds the engine the calls the system would make, in order: create, surface created, surface
 * changed, visible, then offsets. It then pumps the main looper for five seconds, counting each
 * task it runs as a frame. The engine is hidden before the surface is torn down and the service
 * destroyed. Screens are drawn from the window's decor view into a bitmap and written as PNG.
 */
package com.obvatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import com.obvatra.SetingsWallpaper.ActivityLive;
import com.obvatra.SetingsWallpaper.WallpaperSeting;
import com.obvatra.WallpCoreClass.WallpaperCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, playing the phone's part: it opens the start screen, runs the
 * live wallpaper on a 720x1280 surface for some seconds, opens the settings screen, and writes
 * what each shows under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowSurfaceHolder.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		save(Robolectric.buildActivity(ActivityLive.class).setup().get(), "target/start_screen.png");

		WallpaperCore service = Robolectric.setupService(WallpaperCore.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// The shadow's bitmap is resized before the engine reads the frame, so both agree on
		// 720x1280.
		ShadowSurfaceHolder.setSize(720, 1280);
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 720, 1280);
		engine.onVisibilityChanged(true);
		// An offset of 0.5 with a step of 0.25 places the launcher on the middle page of five (0,
		// 0.25, 0.5, 0.75, 1).
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		int frames = 0;
		// Each pass sleeps 15 ms and runs at most one pending task, so the pace of the frames is
		// set by how the wallpaper itself schedules them.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(15)) {
			if (!shadowOf(Looper.getMainLooper()).isIdle()) {
				shadowOf(Looper.getMainLooper()).runOneTask();
				frames++;
			}
		}
		// The engine is hidden first so that no new frame is queued while the last one is being
		// saved.
		engine.onVisibilityChanged(false);
		save(ShadowSurfaceHolder.surface, "target/wallpaper_frame.png");
		System.out.println("Wallpaper frames drawn: " + frames);
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		engine.onDestroy();
		service.onDestroy();

		save(Robolectric.buildActivity(WallpaperSeting.class).setup().get(), "target/settings_screen.png");
	}

	private static void save(Activity activity, String name) throws Exception {
		// Idling first lets any pending layout finish before the view is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View view = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. The qualifiers set a 360x640 dp screen,
		// which is 720x1280 pixels at xhdpi's scale of 2.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		save(bitmap, name);
	}

	private static void save(Bitmap bitmap, String name) throws Exception {
		// The path is relative to the working directory. PNG is lossless, so the quality argument
		// of 100 has no effect.
		try (OutputStream out = new FileOutputStream(name)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + name);
	}
}
