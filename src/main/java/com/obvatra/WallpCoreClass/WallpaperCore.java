/*
 * Runs an Android live wallpaper whose engine draws a garden scene in a continuous loop. Each
 * engine copies its preferences into static SetInfo fields and raises CorInfo reload flags.
 * drawFrame reloads resources through Resurs while that flag is set, then draws the background
 * with drawFon and the scene through DrawGlobal. While the wallpaper is visible, drawFrame reposts
 * itself on the handler. A CompThreat thread lives per surface: it is paused when the wallpaper is
 * hidden or resized, and each drawn frame unpauses it. Page offsets drive a SlideWallpaper thread,
 * and all of this state is shared through static holders.
 */
package com.obvatra.WallpCoreClass;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.obvatra.BackroundOpe.DataCore;
import com.obvatra.BackroundOpe.SlideWallpaper;
import com.obvatra.Compute.CorInfo;
import com.obvatra.Compute.Operation;
import com.obvatra.In_the_garden.DrawGlobal;
import com.obvatra.SetingsWallpaper.SetInfo;

public class WallpaperCore extends WallpaperService
{
	/**
	 * Bound to the looper of the thread that builds the service; every frame after the first is
	 * run from here through RunDraw.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * Name of the private preferences file that each engine reads its settings from and listens
	 * to.
	 */
	public  static final String SHARED_PREFS_NAME = "NameApp";
	
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		try
		{
			// Releases resources through Resurs.Vigruzca and clears the CorInfo compOK flag; any
			// failure is only logged.
			Resurs mRes = new Resurs(this.getApplicationContext());
			mRes.Vigruzca();
			CorInfo.setCompOK(false);
		}
		catch (Exception e)
		{
			Log.d("MyFilter", "Ошибка в MyWallpaper - onDestroy()");
		}
	}
	
	@Override
	public Engine onCreateEngine()
	{
		return new WalpEngine();
	}
	
	/**
	 * One engine per wallpaper instance; it listens for preference changes so settings take effect
	 * without a restart.
	 */
	class WalpEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener
	{
		private boolean mVisible;
		
		/**
		 * Wraps drawFrame so an exception is logged instead of escaping the handler; because
		 * drawFrame reposts this runnable, each run schedules the next while mVisible holds.
		 */
		private final Runnable RunDraw = new Runnable()
		{
			public void run()
			{
				try
				{
					drawFrame();
				}
				catch (Exception e)
				{
					Log.d("MyFilter", "Ошибка в RunDraw - drawFrame();");
				}
			}
		};
		/**
		 * mComt is null between onSurfaceDestroyed and the next onSurfaceCreated; cc keeps the
		 * canvas locked by drawFrame.
		 */
		CompThreat	mComt = null;
		SlideWallpaper Sld = null;
		Canvas cc = null;
		DrawGlobal mGdraw = null;
		Matrix MatFon = null;
		
		private SharedPreferences mPrefs;
		
		WalpEngine()
		{
			mPrefs = WallpaperCore.this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// Passing a null key loads every setting once before the first frame, and it also sets
			// the reload flags, so the first drawFrame loads resources and creates mGdraw.
			onSharedPreferenceChanged(mPrefs, null);
		}
		
		@Override
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
		{
			// Повторяем чтение настроек при ошибке (не более 10 попыток)
			int PerEror = 0;
			// Each attempt rereads all keys from the start. Success sets PerEror to 20 to leave
			// the loop, and each failure adds one, so there are at most 10 attempts. A stored "x"
			// under KeySpeeSlide fails all ten identically; values set before the failing key stay
			// applied.
			while (PerEror < 10)
			{
				try
				{
					SetInfo.setTrueSlideClasic(prefs.getBoolean("KeySadSlide", true)); // Слайд вкл/откл
					SetInfo.setSpeeSlideClasic(Integer.parseInt(prefs.getString("KeySpeeSlide", "2"))); // Скорость слайда
					
					SetInfo.setTrueVeter(prefs.getBoolean("KeyVizibVeter", true)); // Ветер
					SetInfo.setSpeeVeter(prefs.getInt("KeyPawerVeter", 20)); // Мощность ветра
					
					SetInfo.setTrueTochBate(prefs.getBoolean("KeyTochBater", true)); // Касание бабочек
					SetInfo.setDrawRoseT(prefs.getBoolean("KeyVisibRose", true)); // Вкл/откл розы
					SetInfo.setDrawListT(prefs.getBoolean("KeyVisibList", true)); // Вкл/откл листики
					SetInfo.setDrawRomT(prefs.getBoolean("KeyVisibRom", true)); // Вкл/откл ромашки
					SetInfo.setZoomBater(prefs.getInt("KeySizeBater", 50)); // Размер бабочек
					SetInfo.setSpeeBater(prefs.getInt("KeySpeeBater", 30)); // Скорость бабочек
					SetInfo.setActiveAnim(prefs.getInt("KeyActiveBater", 5)); // Активность анимации бабочек
					SetInfo.setCouBate1(prefs.getInt("KeyCouBate_1", 5)); //  Количество бабочек 1 вида
					SetInfo.setCouBate2(prefs.getInt("KeyCouBate_2", 5)); //  Количество бабочек 2 вида
					SetInfo.setCouBate3(prefs.getInt("KeyCouBate_3", 5)); //  Количество бабочек 3 вида
					
					SetInfo.setDrawLuch(prefs.getBoolean("KeyVisibLuch", true));
					SetInfo.setCouLuch(prefs.getInt("KeyCouLuch", 15));
					SetInfo.setSizeLuch(prefs.getInt("KeyWidthLuch", 50));
					SetInfo.setActiveLuch(prefs.getInt("KeyActiveLuch", 30));
					SetInfo.setUgolLuch(Integer.parseInt(prefs.getString("KeyCourseLuch", "1")));
					
					SetInfo.setDrawSemina(prefs.getBoolean("KeyVisibSemina", true));
					SetInfo.setSeminaCou(prefs.getInt("KeyCouSemina", 15));
					SetInfo.setSeminaSize(prefs.getInt("KeySizeSemina", 50));
					SetInfo.setSeminaSpee(prefs.getInt("KeySpeeSemina", 50));
					SetInfo.setSeminaLP(Integer.parseInt(prefs.getString("KeyCourseSemina", "2")));
					
					PerEror = 20;
				}
				catch (Exception e)
				{
					PerEror++;
					Log.d("MyFilter", "Ошибка при извличении настроек");
				}
			}
			// Set whether or not reading succeeded, so the next frame reloads resources and the
			// computing thread restarts its work.
			CorInfo.setPerezagruzca(true); // Установим флаг перезагрузки
			CorInfo.setPerezagruzcaCom(true); // Установим флаг перезагрузки потока
		}
		
		@Override
		public void onCreate(SurfaceHolder surfaceHolder)
		{
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			
			// Активируем второй поток
			mComt = new CompThreat();
			mComt.start();
		}
		
		@Override
		public void onDestroy()
		{
			try
			{
				super.onDestroy();
				mPrefs.unregisterOnSharedPreferenceChangeListener(this);
				
				// Остановим второй поток
				if (mComt != null)
				{
					// Clearing the running flag and interrupting wakes the thread if it is
					// sleeping, so it can end. Removing RunDraw stops the redraw loop.
					mComt.setRunning(false);
					mComt.interrupt();
					mComt = null;
				}
				// Удаляем вызовы отрисовки
				mHandler.removeCallbacks(RunDraw);
			}
			catch (Exception e)
			{
				Log.d("MyFilter", "Ошибка в WalpEngine - onDestroy");
			}
		}
		
		@Override
		public void onVisibilityChanged(boolean visible)
		{
			try
			{
				// When shown, drawFrame draws at once and reposts RunDraw because mVisible is now
				// true. When hidden, computation pauses, the pending frame is dropped, and
				// mVisible false stops any reposting.
				mVisible = visible;
				if (visible)
				{
					drawFrame();
				}
				// Остановка текущего потока для расчета
				else
				{
					mComt.setPause(true);
					mHandler.removeCallbacks(RunDraw);
				}
			}
			catch (Exception e)
			{
				Log.d("MyFilter", "Ошибка в onVisibilityChanged");
			}
		}
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
		{
			try
			{
				super.onSurfaceChanged(holder, format, width, height);
				mComt.setPause(true); // Приостановим дополнительный поток
				CorInfo.setWidDisplay(width); // Получаем ширину экрана
				CorInfo.setHeiDisplay(height); // Получаем высоту экрана
				DataCore.setResetSlide(true); // установка флага начального положения экрана
				
				int Screen_Max = 0;
				int Screen_Min = 0;
				
				// WidStatFon always gets the longer side. For example, 1080x1920 and 1920x1080
				// both give max 1920, min 1080 and WidStatFon 1920.
				if (height > width)
				{
					Screen_Max = height;
					Screen_Min = width;
					CorInfo.setWidStatFon(height);
				}
				else
				{
					Screen_Max = width;
					Screen_Min = height;
					CorInfo.setWidStatFon(width);
				}
				DataCore.setScreenMax(Screen_Max);
				DataCore.setScreenMin(Screen_Min);
				
				// Forces the next frame to reload resources for the new size; that frame also
				// unpauses the thread paused above.
				CorInfo.setPerezagruzca(true); // Установим флаг перезагрузки
				CorInfo.setPerezagruzcaCom(true); // Установим флаг перезагрузки потока
				drawFrame();
			}
			catch (Exception e)
			{
				Log.d("MyFilter", "Ошибка в onSurfaceChanged");
			}
		}
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder)
		{
			super.onSurfaceCreated(holder);
			// onSurfaceDestroyed ends the second thread, so a surface made again starts a new one
			if (mComt == null)
			{
				mComt = new CompThreat();
				mComt.start();
			}
		}
		
		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder)
		{
			try
			{
				super.onSurfaceDestroyed(holder);
				
				// Остановим второй поток
				if (mComt != null)
				{
					mComt.setRunning(false);
					mComt.interrupt();
					mComt = null;
				}
				
				mVisible = false;
				mHandler.removeCallbacks(RunDraw);
			}
			catch (Exception e)
			{
				Log.d("MyFilter", "Ошибка в onSurfaceDestroyed");
			}
		}
		
		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels)
		{
			super.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
			try
			{
				// All four values at zero are treated as a request to switch view mode. Otherwise
				// only a non-landscape format stores xOffset, which Android gives as the page
				// position from 0 to 1.
				if (xOffset == 0 && yOffset == 0 && xStep == 0 && yStep == 0) SlideWallpaper.ModeView(); // Переключение режимов
				else
				{
					if (DataCore.getFormat() != 2) // Режим не альбомный
					{
						DataCore.setXoffset(xOffset); // Извлекаем значение X
						// A new slide thread starts only when none exists or the previous one has
						// set endwork; otherwise the running thread picks up the new Xoffset from
						// DataCore.
						if (Sld == null || Sld.endwork)
						{
							// Остановим поток слайда
							if (Sld != null)
							{
								Sld.setRunning(false); // запрещаем работу
								Sld.interrupt(); // останавливаем бодрствование
								Sld = null; // собираем сборщиком мусора
							}
							
							// Запускаем поток слайда
							Sld = new SlideWallpaper();
							Sld.endwork = false;
							Sld.start();
						}
					}
				}
			}
			catch (Exception e)
			{
				Log.d("logo", "Error onOffsetsChanged....");
			}
		}
		
		@Override
		public void onTouchEvent(MotionEvent event)
		{
			try
			{
				// Only the press position is recorded in CorInfo; move and release events change
				// nothing.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					CorInfo.setTochDownX(event.getX());
					CorInfo.setTochDownY(event.getY());
				}
				
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{
					
				}
				
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					
				}
			}
			catch (Exception e)
			{
				Log.d("MyFilter", "Ошибка в onTouchEvent");
			}
			super.onTouchEvent(event);
		}
		
		/// Рисуем кадр
		void drawFrame()
		{
			try
			{
				final SurfaceHolder holder = getSurfaceHolder();
				try
				{
					// lockCanvas can return null when the surface is not ready; nothing is drawn
					// then, but the loop below still reposts while visible.
					cc = holder.lockCanvas();
					if (cc != null)
					{
						CorInfo.setWidDisplay(cc.getWidth()); // Получаем ширину экрана
						CorInfo.setHeiDisplay(cc.getHeight()); // Получаем высоту экрана
						
						// Определяем формат экрана
						if (CorInfo.getWidDisplay() > CorInfo.getHeiDisplay())
						{
							CorInfo.setWidStatFon(CorInfo.getWidDisplay());
							DataCore.setFormat(2);
						}
						else
						{
							CorInfo.setWidStatFon(CorInfo.getHeiDisplay());
							DataCore.setFormat(1);
						}
						
						// Получаем потребный множитель для стат фона
						Operation mOp = new Operation();
						CorInfo.setCoreZoom(mOp.UneversalFonS(100.0F)[1]);
						
						// Ресурсы
						if (CorInfo.getPerezagruzca()) // Флаг погрузки ресурсов (!!! происходит погрузка ресурсов!!!)
						{
							// Загружаем данные
							CorInfo.setContex(getApplicationContext()); // Получаем контекст
							try
							{
								Resurs mRes = new Resurs(getApplicationContext());
								mRes.Zagruzca();
							}
							catch (Exception e)
							{
								Log.d("MyFilter", "Ошибка_1 в drawFrame при перезагрузке");
							}
							mGdraw = new DrawGlobal();
						}
						// Снимаем паузу второго потока
						mComt.setPause(false);
						
						drawFon(cc);
						mGdraw.StartDraw(cc); // Во все OK отрисовываем предметы на холсте
						// Cleared only after drawing succeeds; if drawFon or StartDraw throws, the
						// flag stays set and the next frame reloads again.
						CorInfo.setPerezagruzca(false); // Ресурсы перезагружены
						
					}
				}
				finally
				{
					if (cc != null)
					{
						holder.unlockCanvasAndPost(cc);
					}
				}
			}
			catch (Exception e)
			{
				Log.d("MyFilter", "Ошибка_1 в drawFrame");
			}
			try
			{
				// Removing before posting keeps at most one pending RunDraw; posting without delay
				// redraws as often as the looper allows.
				mHandler.removeCallbacks(RunDraw);
				if (mVisible)
				{
					mHandler.post(RunDraw);
				}
			}
			catch (Exception e)
			{
				Log.d("MyFilter", "Ошибка_2 в drawFrame");
			}
		}
		
		/**
		 * In format 1, the canvas is shifted left by TranslatX when classic slide is on, and by
		 * TranslatN otherwise. Other formats shift it up by TranslatN. The shift is stored as the
		 * global slide, and the background bitmap is scaled by CoreZoom.
		 */
		public void drawFon(Canvas c)
		{
			if (DataCore.getFormat() == 1) // Формат экрана Slide
			{
				// Заносим данные в матрицу
				MatFon = new Matrix();
				MatFon.postTranslate(0, 0);
				MatFon.preScale(CorInfo.getCoreZoom(), CorInfo.getCoreZoom());
				
				if (SetInfo.getTrueSlideClasic())
				{
					c.translate(DataCore.getTranslatX() * -1, 0);
					CorInfo.setGlobalSlideX(DataCore.getTranslatX());
					CorInfo.setGlobalSlideY(0);
				}
				else
				{
					c.translate(DataCore.getTranslatN() * -1, 0);
					CorInfo.setGlobalSlideX(DataCore.getTranslatN());
					CorInfo.setGlobalSlideY(0);
				}
				c.drawBitmap(Resurs.BitFon, MatFon, null);
			}
			else // Альбомный формат
			{
				// Заносим данные в матрицу
				MatFon = new Matrix();
				MatFon.postTranslate(0, 0);
				MatFon.preScale(CorInfo.getCoreZoom(), CorInfo.getCoreZoom());
				c.translate(0, DataCore.getTranslatN() * -1);
				
				c.drawBitmap(Resurs.BitFon, MatFon, null);
				CorInfo.setGlobalSlideX(0);
				CorInfo.setGlobalSlideY(DataCore.getTranslatN());
			}
			// The translation stays on the canvas after this call, so DrawGlobal.StartDraw draws
			// the scene in the same shifted coordinates as the background.
			c.save();
		}
	}// конец WalpEngine
}
