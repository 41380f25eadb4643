/*
 * Holds every wallpaper setting in a static field behind a synchronized static setter and getter,
 * so all accessors lock on the SetInfo class object and a value stored on one thread is seen by
 * the next get on another. Nothing is clamped or checked: a setter keeps whatever int or boolean
 * it gets until the next call. Being static, the values outlive any one engine or activity and
 * return to the initial values written here only when the class is loaded again. Tests put the
 * class into a known state by calling the setters directly.
 */
package com.obvatra.SetingsWallpaper;

/**
 * The wallpaper's settings, copied from the preferences by WallpaperCore's engine and read by the
 * drawing code. Each starts at the default that the engine gives it when nothing is stored.
 */
public class SetInfo {

	private static boolean TrueSlideClasic = true;
	/**
	 * Each get reads one field under the lock, so it never sees a half-written value, but two gets
	 * in a row are not locked together and a setter can run between them.
	 */
	public synchronized static void setTrueSlideClasic(boolean TrueSlideClasic1){
		TrueSlideClasic = TrueSlideClasic1;
	}
	public synchronized static boolean getTrueSlideClasic(){
		return TrueSlideClasic;
	}

	/**
	 * SlideWallpaper multiplies its step by this value, and that step is max(5% of the remaining
	 * distance, 1) pixels. With the default 2 and 100 pixels to go the step is max(5, 1) * 2 = 10
	 * pixels; with 10 pixels to go it is max(0.5, 1) * 2 = 2 pixels. A higher value reaches the
	 * launcher's offset in fewer 10 ms pauses. Storing "3" under KeySpeeSlide while an engine
	 * exists makes this return 3.
	 */
	private static int SpeeSlideClasic = 2;
	public synchronized static void setSpeeSlideClasic(int SpeeSlideClasic1){
		SpeeSlideClasic = SpeeSlideClasic1;
	}
	public synchronized static int getSpeeSlideClasic(){
		return SpeeSlideClasic;
	}

	private static boolean TrueVeter = true;
	public synchronized static void setTrueVeter(boolean TrueVeter1){
		TrueVeter = TrueVeter1;
	}
	public synchronized static boolean getTrueVeter(){
		return TrueVeter;
	}

	private static int SpeeVeter = 20;
	public synchronized static void setSpeeVeter(int SpeeVeter1){
		SpeeVeter = SpeeVeter1;
	}
	public synchronized static int getSpeeVeter(){
		return SpeeVeter;
	}

	private static boolean TrueTochBate = true;
	public synchronized static void setTrueTochBate(boolean TrueTochBate1){
		TrueTochBate = TrueTochBate1;
	}
	public synchronized static boolean getTrueTochBate(){
		return TrueTochBate;
	}

	/**
	 * Three visibility flags that all default to true; like every field here they are static, so
	 * they keep their value across engine restarts for as long as the process keeps the class
	 * loaded.
	 */
	private static boolean DrawRoseT = true;
	public synchronized static void setDrawRoseT(boolean DrawRoseT1){
		DrawRoseT = DrawRoseT1;
	}
	public synchronized static boolean getDrawRoseT(){
		return DrawRoseT;
	}

	private static boolean DrawListT = true;
	public synchronized static void setDrawListT(boolean DrawListT1){
		DrawListT = DrawListT1;
	}
	public synchronized static boolean getDrawListT(){
		return DrawListT;
	}

	private static boolean DrawRomT = true;
	public synchronized static void setDrawRomT(boolean DrawRomT1){
		DrawRomT = DrawRomT1;
	}
	public synchronized static boolean getDrawRomT(){
		return DrawRomT;
	}

	private static int ZoomBater = 50;
	public synchronized static void setZoomBater(int ZoomBater1){
		ZoomBater = ZoomBater1;
	}
	public synchronized static int getZoomBater(){
		return ZoomBater;
	}

	private static int SpeeBater = 30;
	public synchronized static void setSpeeBater(int SpeeBater1){
		SpeeBater = SpeeBater1;
	}
	public synchronized static int getSpeeBater(){
		return SpeeBater;
	}

	private static int ActiveAnim = 5;
	public synchronized static void setActiveAnim(int ActiveAnim1){
		ActiveAnim = ActiveAnim1;
	}
	public synchronized static int getActiveAnim(){
		return ActiveAnim;
	}

	/**
	 * Three counts kept apart so each can be set on its own, all defaulting to 5; the setters take
	 * any int, zero and negatives included, without a check.
	 */
	private static int CouBate1 = 5;
	public synchronized static void setCouBate1(int CouBate11){
		CouBate1 = CouBate11;
	}
	public synchronized static int getCouBate1(){
		return CouBate1;
	}

	private static int CouBate2 = 5;
	public synchronized static void setCouBate2(int CouBate21){
		CouBate2 = CouBate21;
	}
	public synchronized static int getCouBate2(){
		return CouBate2;
	}

	private static int CouBate3 = 5;
	public synchronized static void setCouBate3(int CouBate31){
		CouBate3 = CouBate31;
	}
	public synchronized static int getCouBate3(){
		return CouBate3;
	}

	private static boolean DrawLuch = true;
	public synchronized static void setDrawLuch(boolean DrawLuch1){
		DrawLuch = DrawLuch1;
	}
	public synchronized static boolean getDrawLuch(){
		return DrawLuch;
	}

	private static int CouLuch = 15;
	public synchronized static void setCouLuch(int CouLuch1){
		CouLuch = CouLuch1;
	}
	public synchronized static int getCouLuch(){
		return CouLuch;
	}

	private static int SizeLuch = 50;
	public synchronized static void setSizeLuch(int SizeLuch1){
		SizeLuch = SizeLuch1;
	}
	public synchronized static int getSizeLuch(){
		return SizeLuch;
	}

	private static int ActiveLuch = 30;
	public synchronized static void setActiveLuch(int ActiveLuch1){
		ActiveLuch = ActiveLuch1;
	}
	public synchronized static int getActiveLuch(){
		return ActiveLuch;
	}

	private static int UgolLuch = 1;
	public synchronized static void setUgolLuch(int UgolLuch1){
		UgolLuch = UgolLuch1;
	}
	public synchronized static int getUgolLuch(){
		return UgolLuch;
	}

	/**
	 * Same shape as the group at 244: one visibility flag followed by ints, defaulting to true,
	 * 15, 50, 50 and 2.
	 */
	private static boolean DrawSemina = true;
	public synchronized static void setDrawSemina(boolean DrawSemina1){
		DrawSemina = DrawSemina1;
	}
	public synchronized static boolean getDrawSemina(){
		return DrawSemina;
	}

	private static int SeminaCou = 15;
	public synchronized static void setSeminaCou(int SeminaCou1){
		SeminaCou = SeminaCou1;
	}
	public synchronized static int getSeminaCou(){
		return SeminaCou;
	}

	private static int SeminaSize = 50;
	public synchronized static void setSeminaSize(int SeminaSize1){
		SeminaSize = SeminaSize1;
	}
	public synchronized static int getSeminaSize(){
		return SeminaSize;
	}

	private static int SeminaSpee = 50;
	public synchronized static void setSeminaSpee(int SeminaSpee1){
		SeminaSpee = SeminaSpee1;
	}
	public synchronized static int getSeminaSpee(){
		return SeminaSpee;
	}

	private static int SeminaLP = 2;
	public synchronized static void setSeminaLP(int SeminaLP1){
		SeminaLP = SeminaLP1;
	}
	public synchronized static int getSeminaLP(){
		return SeminaLP;
	}

}
