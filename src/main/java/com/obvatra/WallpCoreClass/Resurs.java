/*
 * Keeps the wallpaper's bitmaps in static fields and loads them from the app's assets or frees
 * them. Zagruzca reads the SetInfo toggles and counts, loading each enabled group through
 * AssetFile and recycling each disabled group through the Vigruzca helpers, while Vigruzca frees
 * everything. Because the fields are static, every instance and any class reading them see the
 * same bitmaps, and a freed slot is always set to null.
 */
package com.obvatra.WallpCoreClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.obvatra.Compute.Operation;
import com.obvatra.SetingsWallpaper.SetInfo;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class Resurs {

	/**
	 * Array lengths match the indices Zagruzca fills: 6, 6 and 4 images, 9 P and 27 R frames per
	 * Bater set, and 3 Semina images.
	 */
	public static Bitmap BitFon = null;
	public static Bitmap BitRom[] = new Bitmap[6];
	public static Bitmap BitList[] = new Bitmap[6];
	public static Bitmap BitRose[] = new Bitmap[4];
	public static Bitmap BitBate_P_1[] = new Bitmap[9];
	public static Bitmap BitBate_R_1[] = new Bitmap[27];
	public static Bitmap BitBate_P_2[] = new Bitmap[9];
	public static Bitmap BitBate_R_2[] = new Bitmap[27];
	public static Bitmap BitBate_P_3[] = new Bitmap[9];
	public static Bitmap BitBate_R_3[] = new Bitmap[27];
	public static Bitmap BitLuch = null;
	public static Bitmap BitSemina[] = new Bitmap[3];
	

	Context mCont = null;
	
	/**
	 * mCont must be non-null before AssetFile runs, since it is the only source of the asset
	 * manager.
	 */
	Resurs(Context mCo){
		mCont = mCo;
	}
	
	public void Zagruzca(){
		BitFon = AssetFile(BitFon, "FonImage/fon_1.jpg", 1024, 1024);
		
		// Each group follows the same rule: when its SetInfo flag is true the images are decoded
		// again, otherwise any bitmaps still held are recycled and nulled.
		if(SetInfo.getDrawRomT()){
			BitRom[0] = AssetFile(BitRom[0], "Romashci/rom_1.png", 81, 242);
			BitRom[1] = AssetFile(BitRom[1], "Romashci/rom_2.png", 88, 236);
			BitRom[2] = AssetFile(BitRom[2], "Romashci/rom_3.png", 81, 243);
			BitRom[3] = AssetFile(BitRom[3], "Romashci/rom_4.png", 53, 122);
			BitRom[4] = AssetFile(BitRom[4], "Romashci/rom_5.png", 53, 124);
			BitRom[5] = AssetFile(BitRom[5], "Romashci/rom_6.png", 53, 115);
		}else{
			VigruzcaRom();
		}
		
		if(SetInfo.getDrawListT()){
			BitList[0] = AssetFile(BitList[0], "List/sheet_left_1.png", 133, 663);
			BitList[1] = AssetFile(BitList[1], "List/sheet_left_2.png", 185, 807);
			BitList[2] = AssetFile(BitList[2], "List/sheet_left_3.png", 209, 960);
			BitList[3] = AssetFile(BitList[3], "List/sheet_prav_1.png", 107, 546);
			BitList[4] = AssetFile(BitList[4], "List/sheet_prav_2.png", 183, 850);
			BitList[5] = AssetFile(BitList[5], "List/sheet_prav_3.png", 138, 670);
		}else{
			VigruzcaList();
		}
		if(SetInfo.getDrawRoseT()){
			BitRose[0] = AssetFile(BitRose[0], "Rose/roza_1.png", 186, 448);
			BitRose[1] = AssetFile(BitRose[1], "Rose/roza_2.png", 295, 462);
			BitRose[2] = AssetFile(BitRose[2], "Rose/roza_3.png", 223, 448);
			BitRose[3] = AssetFile(BitRose[3], "Rose/roza_4.png", 189, 456);
		}else{
			VigruzcaRose();
		}
		// If any of the three counts is zero, all three Bater sets are recycled first and only the
		// non-zero sets are reloaded below; for counts 2, 0, 1, sets 1 and 3 are decoded again and
		// set 2 stays null.
		if(SetInfo.getCouBate1() == 0 || SetInfo.getCouBate2() == 0 || SetInfo.getCouBate3() == 0)
			VigruzcaBater();
		
		if(SetInfo.getCouBate1() != 0){
			// Frame indices are 0-based but file names are 1-based, so index 0 reads
			// bate_p_1_1.png and index 26 of the R loop reads bate_r_1_27.png.
			for(int Per1 = 0; Per1 != 9; Per1++)
				BitBate_P_1[Per1] = AssetFile(BitBate_P_1[Per1], "Bater/Bater_1/P/bate_p_1_"+(Per1+1)+".png", 152, 157);
			for(int Per2 = 0; Per2 != 27; Per2++)
				BitBate_R_1[Per2] = AssetFile(BitBate_R_1[Per2], "Bater/Bater_1/R/bate_r_1_"+(Per2+1)+".png", 222, 167);
		}
		if(SetInfo.getCouBate2() != 0){
			for(int Per3 = 0; Per3 != 9; Per3++)
				BitBate_P_2[Per3] = AssetFile(BitBate_P_2[Per3], "Bater/Bater_2/P/bate_p_2_"+(Per3+1)+".png", 152, 157);
			for(int Per4 = 0; Per4 != 27; Per4++)
				BitBate_R_2[Per4] = AssetFile(BitBate_R_2[Per4], "Bater/Bater_2/R/bate_r_2_"+(Per4+1)+".png", 222, 167);
		}
		if(SetInfo.getCouBate3() != 0){
			for(int Per5 = 0; Per5 != 9; Per5++)
				BitBate_P_3[Per5] = AssetFile(BitBate_P_3[Per5], "Bater/Bater_3/P/bate_p_3_"+(Per5+1)+".png", 152, 157);
			for(int Per6 = 0; Per6 != 27; Per6++)
				BitBate_R_3[Per6] = AssetFile(BitBate_R_3[Per6], "Bater/Bater_3/R/bate_r_3_"+(Per6+1)+".png", 222, 167);
		}
		// The Luch image needs both a non-zero count and the draw flag; if either fails, a held
		// bitmap is released.
		if(SetInfo.getCouLuch() != 0 && SetInfo.getDrawLuch())
			BitLuch = AssetFile(BitLuch, "Luch/luch_1.png", 108, 664);
		else if(BitLuch != null){
			BitLuch.recycle();
			BitLuch = null;
		}
		if(SetInfo.getSeminaCou() != 0 && SetInfo.getDrawSemina()){
			BitSemina[0] = AssetFile(BitSemina[0], "Semina/semina_1.png", 103, 134);
			BitSemina[1] = AssetFile(BitSemina[1], "Semina/semina_2.png", 103, 134);
			BitSemina[2] = AssetFile(BitSemina[2], "Semina/semina_3.png", 103, 134);
		}else{
			if(BitSemina[0] != null){
				BitSemina[0].recycle();
				BitSemina[0] = null;
			}
			if(BitSemina[1] != null){
				BitSemina[1].recycle();
				BitSemina[1] = null;
			}
			if(BitSemina[2] != null){
				BitSemina[2].recycle();
				BitSemina[2] = null;
			}
				
				
		}
	}

	/**
	 * Frees every group regardless of SetInfo; calling it twice does nothing more because each
	 * slot is null-checked.
	 */
	public void Vigruzca() {
		if (BitFon != null) {
			BitFon.recycle();
			BitFon = null;
		}
		if (BitLuch != null) {
			BitLuch.recycle();
			BitLuch = null;
		}
		if (BitSemina[0] != null) {
			BitSemina[0].recycle();
			BitSemina[0] = null;
		}
		if (BitSemina[1] != null) {
			BitSemina[1].recycle();
			BitSemina[1] = null;
		}
		if (BitSemina[2] != null) {
			BitSemina[2].recycle();
			BitSemina[2] = null;
		}
		VigruzcaRom();
		VigruzcaRose();
		VigruzcaList();
		VigruzcaBater();
	}
	private void VigruzcaRom(){
		if (BitRom[0] != null) {
			BitRom[0].recycle();
			BitRom[0] = null;
		}
		if (BitRom[1] != null) {
			BitRom[1].recycle();
			BitRom[1] = null;
		}
		if (BitRom[2] != null) {
			BitRom[2].recycle();
			BitRom[2] = null;
		}
		if (BitRom[3] != null) {
			BitRom[3].recycle();
			BitRom[3] = null;
		}
		if (BitRom[4] != null) {
			BitRom[4].recycle();
			BitRom[4] = null;
		}
		if (BitRom[5] != null) {
			BitRom[5].recycle();
			BitRom[5] = null;
		}
	}
	
	private void VigruzcaRose(){
		if (BitRose[0] != null) {
			BitRose[0].recycle();
			BitRose[0] = null;
		}
		if (BitRose[1] != null) {
			BitRose[1].recycle();
			BitRose[1] = null;
		}
		if (BitRose[2] != null) {
			BitRose[2].recycle();
			BitRose[2] = null;
		}
		if (BitRose[3] != null) {
			BitRose[3].recycle();
			BitRose[3] = null;
		}
	}
	
	private void VigruzcaList(){
		if(BitList[0] != null){
			BitList[0].recycle();
			BitList[0] = null;
		}
		if(BitList[1] != null){
			BitList[1].recycle();
			BitList[1] = null;
		}
		if(BitList[2] != null){
			BitList[2].recycle();
			BitList[2] = null;
		}
		if(BitList[3] != null){
			BitList[3].recycle();
			BitList[3] = null;
		}
		if(BitList[4] != null){
			BitList[4].recycle();
			BitList[4] = null;
		}
		if(BitList[5] != null){
			BitList[5].recycle();
			BitList[5] = null;
		}
	}
	
	/**
	 * Walks the whole of all six Bater arrays, so it also clears sets whose count is non-zero.
	 */
	private void VigruzcaBater(){
		for(int Per1 = 0; Per1 != 9; Per1++){
			if(BitBate_P_1[Per1] != null){
				BitBate_P_1[Per1].recycle();
				BitBate_P_1[Per1] = null;
			}
		}
		for(int Per2 = 0; Per2 != 27; Per2++){
			if(BitBate_R_1[Per2] != null){
				BitBate_R_1[Per2].recycle();
				BitBate_R_1[Per2] = null;
			}
		}
		
		for(int Per3 = 0; Per3 != 9; Per3++){
			if(BitBate_P_2[Per3] != null){
				BitBate_P_2[Per3].recycle();
				BitBate_P_2[Per3] = null;
			}
		}
		for(int Per4 = 0; Per4 != 27; Per4++){
			if(BitBate_R_2[Per4] != null){
				BitBate_R_2[Per4].recycle();
				BitBate_R_2[Per4] = null;
			}
		}
		
		for(int Per5 = 0; Per5 != 9; Per5++){
			if(BitBate_P_3[Per5] != null){
				BitBate_P_3[Per5].recycle();
				BitBate_P_3[Per5] = null;
			}
		}
		for(int Per6 = 0; Per6 != 27; Per6++){
			if(BitBate_R_3[Per6] != null){
				BitBate_R_3[Per6].recycle();
				BitBate_R_3[Per6] = null;
			}
		}
	}
	
	
	// Loads an asset and scales it; gives up after five failed attempts
	public Bitmap AssetFile(Bitmap mBit, String namFile, int wid, int hei){
		// PerEndZ counts failed attempts; success jumps it to 5 to leave the loop, so at most five
		// tries are made.
		int PerEndZ = 0;
		while(PerEndZ != 5){
			try {
				Operation mOpe = new Operation();
				InputStream is = mCont.getAssets().open(namFile);

				BufferedInputStream Bu = new BufferedInputStream(is);
				BitmapFactory.Options mOpti = new BitmapFactory.Options();
				// With inScaled false the decoder keeps the file's own pixel size and ARGB_8888
				// keeps full colour and alpha, so the only resizing is the createScaledBitmap call
				// below.
				mOpti.inScaled = false;
				
				mOpti.inPreferredConfig = Bitmap.Config.ARGB_8888;
				
				// Target width and height come from element 0 of the arrays UneversalFonS returns
				// for the given base sizes, truncated to int.
				mBit = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(Bu, null, mOpti), 
						(int) mOpe.UneversalFonS(wid)[0],(int) mOpe.UneversalFonS(hei)[0], false);
				Bu.close();
				PerEndZ = 5;
			} catch (Exception e) {
				// After five failures the loop ends and the mBit passed in is returned unchanged,
				// so the caller gets its previous bitmap, or null if it had none.
				PerEndZ = PerEndZ + 1;
				Log.d("MyFilter", "Ошибка при загрузке");
			}
		}
		return mBit;
	}
	
}
