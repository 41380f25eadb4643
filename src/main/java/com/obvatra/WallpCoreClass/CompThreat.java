/*
 * Runs the drawing loop on its own thread: run builds a new static DrawComp only when CorInfo's
 * Perezagruzca flag is set, otherwise reusing the previous one, then calls StartComp every 25 ms
 * and clears that flag, while a paused thread just sleeps 400 ms at a time.
 */
package com.obvatra.WallpCoreClass;

import android.util.Log;

import com.obvatra.Compute.CorInfo;
import com.obvatra.In_the_garden.DrawComp;

public class CompThreat extends Thread{

	public static DrawComp drawComp = null;
	private volatile boolean RUNING = true;
	private volatile boolean PAUSE = true;
	final long FRAME_DELAY = 25;
	
	
	public void setRunning(boolean B) {
		RUNING = B;
	}
	
	public void setPause(boolean B){
		PAUSE = B;
	}

	@Override
	public void run() {
		if(CorInfo.getPerezagruzcaCom())
			drawComp = new DrawComp();
		while (RUNING) {
			try {
				if (PAUSE) {
					sleep(400);
					continue;
				}
				drawComp.StartComp();
				CorInfo.setPerezagruzcaCom(false);
				
				// Touch coordinates are set to -10000000 after every StartComp, so a touch lasts
				// at most one frame.
				CorInfo.setTochDownX(-10000000);
				CorInfo.setTochDownY(-10000000);
				
				sleep(FRAME_DELAY);
			} catch (Exception e) {
				Log.d("MyFilter", "Прерывание потока: LoopThread.run");
				if(!RUNING){
					return;
				}
			}
		}
		Log.d("MyFilter", "Нормальное завершение потока: LoopThread.run");
	}
}
