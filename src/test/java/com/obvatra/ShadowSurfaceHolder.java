package com.obvatra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: the surface that the system would attach to the wallpaper engine, backed by a
 * bitmap of the given size.
 */
@Implements(value = BaseSurfaceHolder.class, isInAndroidSdk = false)
public class ShadowSurfaceHolder {

	public static Bitmap surface = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);

	public static void setSize(int width, int height) {
		surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	@Implementation
	protected Canvas lockCanvas() {
		return new Canvas(surface);
	}

	@Implementation
	protected Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Implementation
	protected void unlockCanvasAndPost(Canvas canvas) {
	}

	@Implementation
	protected Rect getSurfaceFrame() {
		return new Rect(0, 0, surface.getWidth(), surface.getHeight());
	}
}
