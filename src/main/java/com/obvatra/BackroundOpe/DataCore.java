package com.obvatra.BackroundOpe;

/**
 * The background's position. The background is drawn ScreenMax wide and high, so it can move by
 * ScreenMax - ScreenMin: TranslatX is the slide position and TranslatN the centred one.
 */
public class DataCore {

	private static boolean ResetSlide = true;
	public synchronized static void setResetSlide(boolean ResetSlide1){
		ResetSlide = ResetSlide1;
	}
	public synchronized static boolean getResetSlide(){
		return ResetSlide;
	}

	private static int ScreenMax = 512;
	public synchronized static void setScreenMax(int ScreenMax1){
		ScreenMax = ScreenMax1;
	}
	public synchronized static int getScreenMax(){
		return ScreenMax;
	}

	private static int ScreenMin = 512;
	public synchronized static void setScreenMin(int ScreenMin1){
		ScreenMin = ScreenMin1;
	}
	public synchronized static int getScreenMin(){
		return ScreenMin;
	}

	// 1 portrait, 2 landscape
	private static int Format = 1;
	public synchronized static void setFormat(int Format1){
		Format = Format1;
	}
	public synchronized static int getFormat(){
		return Format;
	}

	// The launcher's offset, from 0 to 1
	private static float Xoffset = 0.5f;
	public synchronized static void setXoffset(float Xoffset1){
		Xoffset = Xoffset1;
	}
	public synchronized static float getXoffset(){
		return Xoffset;
	}

	private static float TranslatX = 0.0f;
	public synchronized static void setTranslatX(float TranslatX1){
		TranslatX = TranslatX1;
	}
	public synchronized static float getTranslatX(){
		return TranslatX;
	}

	public synchronized static float getTranslatN(){
		return (ScreenMax - ScreenMin) / 2.0f;
	}
}
