/*
 * Holds values that several classes share, as static fields: display and background sizes, a zoom,
 * the global slide offsets, the last touch-down point, a Context and several flags. Every getter
 * and setter is static synchronized, so each access locks on the class and a value written by one
 * thread is seen by the next reader. Pairs such as the two slide axes or the two touch coordinates
 * are still read by separate calls.
 */
package com.obvatra.Compute;

import android.content.Context;

public class CorInfo {
	
	private static int WidDisplay = 512;
	public synchronized static void setWidDisplay(int WidDisplay1){
		WidDisplay = WidDisplay1;
	}
	public synchronized static int getWidDisplay(){
		return WidDisplay;
	}
	
	private static int HeiDisplay = 512;
	public synchronized static void setHeiDisplay(int HeiDisplay1){
		HeiDisplay = HeiDisplay1;
	}
	public synchronized static int getHeiDisplay(){
		return HeiDisplay;
	}
	
	/**
	 * Operation divides this width by 1024 to turn design units into pixels. At the default 512,
	 * RealCordinatS(1070) gives 535.
	 */
	private static int WidStatFon = 512;
	public synchronized static void setWidStatFon(int WidStatFon1){
		WidStatFon = WidStatFon1;
	}
	public synchronized static int getWidStatFon(){
		return WidStatFon;
	}
	
	private static float CoreZoom = 1.0f;
	public synchronized static void setCoreZoom(float CoreZoom1){
		CoreZoom = CoreZoom1;
	}
	public synchronized static float getCoreZoom(){
		return CoreZoom;
	}
	
	private static boolean Perezagruzca = true;
	public synchronized static void setPerezagruzca(boolean Perezagruzca1){
		Perezagruzca = Perezagruzca1;
	}
	public synchronized static boolean getPerezagruzca(){
		return Perezagruzca;
	}
	
	/**
	 * Baterf checks this flag on every Start call. While it is true, each call re-reads the
	 * settings and places the butterfly anew.
	 */
	private static boolean PerezagruzcaCom = true;
	public synchronized static void setPerezagruzcaCom(boolean PerezagruzcaCom1){
		PerezagruzcaCom = PerezagruzcaCom1;
	}
	public synchronized static boolean getPerezagruzcaCom(){
		return PerezagruzcaCom;
	}
	
	/**
	 * Baterf's hit test adds this to the touch X, while it subtracts GlobalSlideY from the sprite
	 * Y. Either way, the sprite is compared shifted by minus the slide.
	 */
	private static float GlobalSlideX = 0.0f;
	public synchronized static void setGlobalSlideX(float GlobalSlideX1){
		GlobalSlideX = GlobalSlideX1;
	}
	public synchronized static  float getGlobalSlideX(){
		return GlobalSlideX;
	}
	
	private static float GlobalSlideY = 0.0f;
	public synchronized static void setGlobalSlideY(float GlobalSlideY1){
		GlobalSlideY = GlobalSlideY1;
	}
	public synchronized static  float getGlobalSlideY(){
		return GlobalSlideY;
	}
	
	/**
	 * Holds null until setContex is called.
	 */
	private static Context mCont = null;
	public synchronized static void setContex(Context Cont1){
		mCont = Cont1;
	}
	public synchronized static  Context getContex(){
		return mCont;
	}
		
	private static boolean CompOK = false;
	public synchronized static void setCompOK(boolean CompOK1){
		CompOK = CompOK1;
	}
	public synchronized static boolean getCompOK(){
		return CompOK;
	}
	
	private static float TochDownX = -10000000.0f;
	public synchronized static void setTochDownX(float TochDownX1){
		TochDownX = TochDownX1;
	}
	public synchronized static  float getTochDownX(){
		return TochDownX;
	}
	
	private static float TochDownY = -10000000.0f;
	public synchronized static void setTochDownY(float TochDownY1){
		TochDownY = TochDownY1;
	}
	public synchronized static  float getTochDownY(){
		return TochDownY;
	}

}
