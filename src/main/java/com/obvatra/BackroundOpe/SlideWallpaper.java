package com.obvatra.BackroundOpe;

import android.util.Log;

import com.obvatra.SetingsWallpaper.SetInfo;

/**
 * Moves the background's slide position toward the launcher's offset, one step at a time. The
 * offset is read at every step, so offsets that come while it runs are followed.
 */
public class SlideWallpaper extends Thread {

	public volatile boolean endwork = false;
	private volatile boolean RUNING = true;
	final long PAUSE = 10;

	public void setRunning(boolean B) {
		RUNING = B;
	}

	// Centres the view
	public static void ModeView() {
		DataCore.setTranslatX(DataCore.getTranslatN());
	}

	@Override
	public void run() {
		while (RUNING) {
			try {
				float Target = DataCore.getXoffset() * (DataCore.getScreenMax() - DataCore.getScreenMin());
				float Pos = DataCore.getTranslatX();
				// A step covers 5% of the way per unit of slide speed (1 to 3), and at least that
				// many pixels.
				float Step = Math.max(Math.abs(Target - Pos) * 0.05f, 1.0f) * SetInfo.getSpeeSlideClasic();
				if (DataCore.getResetSlide()) {
					Pos = Target;
					DataCore.setResetSlide(false);
				} else if (Math.abs(Target - Pos) <= Step) {
					Pos = Target;
				} else {
					Pos = Pos + Math.signum(Target - Pos) * Step;
				}
				DataCore.setTranslatX(Pos);
				if (Pos == Target) {
					endwork = true;
					return;
				}
				sleep(PAUSE);
			} catch (Exception e) {
				Log.d("MyFilter", "Interrupt: SlideWallpaper.run");
				if (!RUNING) {
					return;
				}
			}
		}
		endwork = true;
	}
}
