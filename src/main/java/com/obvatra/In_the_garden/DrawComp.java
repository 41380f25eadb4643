/*
 * Computes one step of the garden scene's moving parts and stores the results in static arrays
 * that other code reads through synchronized getters. StartComp runs each enabled group in a fixed
 * order: CompRomashci, ComBate, CompList, ComRose, ComLuch and then ComSemina, and finally sets
 * CorInfo's comp flag. When CorInfo.getPerezagruzcaCom() is true, each group first rebuilds its
 * objects, then advances them through Start or startTrava and stores the result. The three plant
 * groups produce one android.graphics.Matrix per plant, built from a translate, an optional wind
 * rotation and a scale; the butterflies, rays and seeds are stored as the objects themselves.
 */
package com.obvatra.In_the_garden;

import android.graphics.Matrix;

import com.obvatra.Compute.CorInfo;
import com.obvatra.Compute.Operation;
import com.obvatra.SetingsWallpaper.SetInfo;

public class DrawComp {
	
	/**
	 * Sized from SetInfo.getSeminaCou() when the class loads. ComSemina replaces it with a newly
	 * sized array on each reload, so its length follows the count at the last reload, not the
	 * current count.
	 */
	private static FlySemin[] mSemina = new FlySemin[SetInfo.getSeminaCou()];
	/**
	 * Working butterfly objects that ComBate advances; their results are copied by reference into
	 * mBate1..mBate3, which the getters read. With 20 slots, at most 20 of each kind are used,
	 * whatever count SetInfo reports.
	 */
	private static Baterf[] mBaterf1 = new Baterf[20];
	private static Baterf[] mBaterf2 = new Baterf[20];
	private static Baterf[] mBaterf3 = new Baterf[20];
	/**
	 * Like mSemina, sized from SetInfo.getCouLuch() at class load and resized by ComLuch on each
	 * reload.
	 */
	private static Luch[] mLuch = new Luch[SetInfo.getCouLuch()];
	private static Baterf[] mBate1 = new Baterf[20];
	private static Baterf[] mBate2 = new Baterf[20];
	private static Baterf[] mBate3 = new Baterf[20];
	
	/**
	 * Trava and Veter objects for each plant group stay null until that group's first pass with
	 * the reload flag set. Each compute method reads them without a null check, so that first pass
	 * must come with the flag on.
	 */
	private static Trava[] tr1 = null;
	private static Veter vt1 = null;
	private static Trava[] tr2 = null;
	private static Veter vt2 = null;
	private static Trava[] tr3 = null;
	private static Veter vt3 = null;
	
	/**
	 * Six stored matrices per plant group, one per plant, filled by ComRose, CompRomashci and
	 * CompList in turn. In every group, slot i is computed from Trava index i of that group, and
	 * every slot stays null until its group has run once.
	 */
	private static Matrix[] matRos = new Matrix[6];
	private static Matrix[] matR = new Matrix[6];
	private static Matrix[] matLis = new Matrix[6];
	
	public void StartComp(){
			
			// A disabled group is skipped, not cleared, so its slots keep whatever was last
			// stored.
			if (SetInfo.getDrawRomT()){CompRomashci();};
			
			ComBate();
		
			if (SetInfo.getDrawListT()){CompList();};
		
			if (SetInfo.getDrawRoseT()){ComRose();};
			
			
			if (SetInfo.getCouLuch() != 0){ComLuch();};
			
			if (SetInfo.getSeminaCou() != 0){ComSemina();};
			
					
			// Set after all enabled groups have stored their results, even when every group is
			// disabled.
			CorInfo.setCompOK(true);
		
}
	
	//Семена------------------------------------------Семена
	
	public static synchronized void setmSemina(FlySemin semina, int Per1)  
	{
		
		// These accessors are static synchronized, so every read and write of the shared arrays
		// locks on the DrawComp class. An index outside the array's current length throws
		// ArrayIndexOutOfBoundsException.
		mSemina[Per1] = semina; 
		
	}
	public static synchronized FlySemin getmSemina(int Per1)  
	{
		
		
		return mSemina[Per1];
	}
	
	
	private void ComSemina(){
		
		// Rebuilds only when a reload is requested and seeds are drawn. The new array takes the
		// current count, e.g. a count of 12 gives slots 0..11.
		if (CorInfo.getPerezagruzcaCom() && (SetInfo.getDrawSemina())){
			
			mSemina = new FlySemin[SetInfo.getSeminaCou()];
			
			for (int Per1 = 0; Per1 != SetInfo.getSeminaCou(); Per1++){
			if (SetInfo.getSeminaCou() != 0){
				
				mSemina[Per1] = new FlySemin();
							
				}
			}
		}
		
			// Start is called on every slot up to the current count, so each of those slots must
			// have been filled by a reload at that same count.
			if (SetInfo.getDrawSemina()){
			for (int Per1 = 0; Per1 != SetInfo.getSeminaCou(); Per1++){
			mSemina[Per1].Start();
			// mSemina is the same array this setter writes, so the object goes back into its own
			// slot; the step adds the class lock around the store.
			setmSemina(mSemina[Per1], Per1);
			  }
			
		}
		
	}

	//Бабочки------------------------------------------Бабочки
	 private void ComBate() {

		// On a reload, only slots below each kind's count, capped at 20, get new objects; higher
		// slots keep their earlier objects.
		if (CorInfo.getPerezagruzcaCom()){
			for (int Per1 = 0; Per1 != 20; Per1++) {
				if (SetInfo.getCouBate1() > Per1) {
					mBaterf1[Per1] = new Baterf();
				}

				if (SetInfo.getCouBate2() > Per1) {
					mBaterf2[Per1] = new Baterf();
				}

				if (SetInfo.getCouBate3() > Per1) {
					mBaterf3[Per1] = new Baterf();
				}

			}

		}
			
			// Advances and stores the first count objects of each kind. These slots must have been
			// created by a reload done at a count at least as large.
			for (int Per1 = 0; Per1 != 20; Per1++) {
				if (SetInfo.getCouBate1() > Per1) {
					mBaterf1[Per1].Start();
					setmBate1(mBaterf1[Per1], Per1);
				}

				if (SetInfo.getCouBate2() > Per1) {
					mBaterf2[Per1].Start();
					setmBate2(mBaterf2[Per1], Per1);
				}

				if (SetInfo.getCouBate3() > Per1) {
					mBaterf3[Per1].Start();
					setmBate3(mBaterf3[Per1], Per1);
				}

			}
			// Writes 10000 into CorInfo's touch-down X at the end of every pass, whether or not a
			// reload happened.
			CorInfo.setTochDownX(10000);

	}
	
	//Лучи------------------------------------------Лучи
	
	public static synchronized void setmLuch(Luch luch, int Per1)  
	{
		
		mLuch[Per1] = luch; 
		
	}
	
	public static synchronized Luch getmLuch(int Per1)  
	{
		
		
		return mLuch[Per1];
	}
	
	
    private void ComLuch(){
		
		// Same rebuild rule as ComSemina: a new array of SetInfo.getCouLuch() rays, with every
		// slot filled.
		if (CorInfo.getPerezagruzcaCom() && (SetInfo.getDrawLuch())){
			mLuch = new Luch[SetInfo.getCouLuch()];
			for (int Per1 = 0; Per1 != SetInfo.getCouLuch(); Per1++){
			
			  
				mLuch[Per1] = new Luch();
				
		  }
		}
		
			if (SetInfo.getDrawLuch()){
			for (int Per1 = 0; Per1 != SetInfo.getCouLuch(); Per1++){
			// Calls Start on each ray and stores it; mLuch is also the array the setter writes.
			mLuch[Per1].Start();
			setmLuch(mLuch[Per1], Per1);
				
			  }
			
		}
		
	}
	
	public static synchronized void setmBate1(Baterf baterf1, int Per1)  
	{
		
		mBate1[Per1] = baterf1; 
		
	}
	public static synchronized Baterf getmBate1(int Per1)  
	{
		
		
		return mBate1[Per1];
	}
	
	public static synchronized void setmBate2(Baterf baterf2, int Per1)  
	{
		
		mBate2[Per1] = baterf2; 
		
	}
	public static synchronized Baterf getmBate2(int Per1)  
	{
		
		
		return mBate2[Per1];
	}
	
	public static synchronized void setmBate3(Baterf baterf3, int Per1)  
	{
		
		mBate3[Per1] = baterf3; 
		
	}
	public static synchronized Baterf getmBate3(int Per1)  
	{
		
		
		return mBate3[Per1];
	}	
/**
 * Rebuilds the six Trava objects and the Veter for this group on reload, then builds a new matrix
 * for each plant every call. Matrices are never reused, so a reader that still holds an older one
 * keeps its old values.
 */
private void CompRomashci(){
	
	if (CorInfo.getPerezagruzcaCom()){
		
	tr1 = new Trava[6];
	
		tr1[0] = new Trava(3.0f);
		tr1[1] = new Trava(3.0f);
		tr1[2] = new Trava(3.0f);
		tr1[3] = new Trava(3.0f);
		tr1[4] = new Trava(3.0f);
		tr1[5] = new Trava(3.0f);
		
	vt1 = new Veter(1100.0f, 3.0f);
	}
	
   //-----------------------------------------------------------------------Ромашка 6_0

    Matrix matR1 = new Matrix();
    
    // The wind value is sampled once, so all six plants use the same vet and differ only in the
    // first argument each passes to startTrava.
    float vet = vt1.StartVeter();
    // Wind gain grows linearly with the speed setting: a speed of 20 gives 0.5 + 0.015 × 20 = 0.8.
    float Set = 0.5f + 0.015f*SetInfo.getSpeeVeter();
    
    Operation mOpe = new Operation();
    
    // Casting to int truncates the position to whole pixels.
    matR1.postTranslate((int)mOpe.RealCordinatS(880), (int)mOpe.RealCordinatS(552));
    
    if (SetInfo.getTrueVeter()){
    // Pre-operations concatenate, so the final matrix is translate × rotate × scale. A bitmap
    // point is scaled first, then turned about this pivot (given in scaled coordinates), then
    // moved into place.
    matR1.preRotate(Set*(tr1[5].startTrava(50.0f, vet)), mOpe.RealCordinatS(32), mOpe.RealCordinatS(115));}
    
    // Element [1] of UneversalFonS(100) is used as the same scale on both axes.
    matR1.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    // The plant built from tr1[5] goes into slot 5, keeping slot index equal to Trava index.
    setMatRom(matR1, 5);
    
    //-----------------------------------------------------------------------Ромашка 5_1
    
    Matrix matR2 = new Matrix();
    
    matR2.postTranslate((int)mOpe.RealCordinatS(612), (int)mOpe.RealCordinatS(543));
    
    if (SetInfo.getTrueVeter()){
    matR2.preRotate(Set*(tr1[4].startTrava(53.0f, vet)), mOpe.RealCordinatS(32), mOpe.RealCordinatS(124));}
    
    matR2.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatRom(matR2, 4);
    
    //-----------------------------------------------------------------------Ромашка 4_2
    
    Matrix matR3 = new Matrix();
    
    matR3.postTranslate((int)mOpe.RealCordinatS(330), (int)mOpe.RealCordinatS(524));
    
    if (SetInfo.getTrueVeter()){
    matR3.preRotate(Set*(tr1[3].startTrava(56.0f, vet)), mOpe.RealCordinatS(32), mOpe.RealCordinatS(122));}
    
    matR3.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatRom(matR3, 3);
    
    //-----------------------------------------------------------------------Ромашка 3_3
    
    Matrix matR4 = new Matrix();
    
    matR4.postTranslate((int)mOpe.RealCordinatS(747), (int)mOpe.RealCordinatS(543));
   
    
    if (SetInfo.getTrueVeter()){
    matR4.preRotate(Set*(tr1[2].startTrava(59.0f, vet)), mOpe.RealCordinatS(49), mOpe.RealCordinatS(243));}
   
    matR4.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatRom(matR4, 2);
    
    //-----------------------------------------------------------------------Ромашка 2_4
    
    Matrix matR5 = new Matrix();
    
    matR5.postTranslate((int)mOpe.RealCordinatS(491), (int)mOpe.RealCordinatS(552));
   
    
    if (SetInfo.getTrueVeter()){
    matR5.preRotate(Set*(tr1[1].startTrava(65.0f, vet)), mOpe.RealCordinatS(46), mOpe.RealCordinatS(236));}
   
    matR5.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatRom(matR5, 1);
    
    //-----------------------------------------------------------------------Ромашка 1_5
    
    Matrix matR6 = new Matrix();
    
    matR6.postTranslate((int)mOpe.RealCordinatS(182), (int)mOpe.RealCordinatS(518));
        
    if (SetInfo.getTrueVeter()){
    matR6.preRotate(Set*(tr1[0].startTrava(62.0f, vet)), mOpe.RealCordinatS(49), mOpe.RealCordinatS(242));}
    
    matR6.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatRom(matR6, 0);
    
}

/**
 * Same per-call structure as CompRomashci, but each leaf also gets a fixed tilt and uses its own
 * Trava(1.5f) and Veter(1500.0f, 1.0f).
 */
private void CompList(){
	
	if (CorInfo.getPerezagruzcaCom()){
		
		tr2 = new Trava[6];
		
			tr2[0] = new Trava(1.5f);
			tr2[1] = new Trava(1.5f);
			tr2[2] = new Trava(1.5f);
			tr2[3] = new Trava(1.5f);
			tr2[4] = new Trava(1.5f);
			tr2[5] = new Trava(1.5f);
		
		vt2 = new Veter(1500.0f, 1.0f);
	}
	
   //-----------------------------------------------------------------------Лист 6_0

    Matrix matLis1 = new Matrix();
    
   Operation mOpe = new Operation();
   
   // A smaller wind gain than the other plant groups: a speed of 20 gives 0.3 + 0.012 × 20 = 0.54.
   float Set = 0.3f + 0.012f*SetInfo.getSpeeVeter();
   float vet = vt2.StartVeter();
    
    // Subtracting half of each converted extent makes the tilt centre below land at exactly
    // (RealCordinatS(123), RealCordinatS(871)), because a rotation leaves its own centre in place.
    matLis1.postTranslate((int)(mOpe.RealCordinatS(123)-mOpe.RealCordinatS(133)/2), (int)(mOpe.RealCordinatS(871)-mOpe.RealCordinatS(663)/2));
   
    // The fixed tilt turns about the centre of the extent. The first three leaves tilt by positive
    // angles and the last three by negative ones.
    matLis1.preRotate(49.23f, mOpe.RealCordinatS(133)/2, mOpe.RealCordinatS(663)/2);
    
    if (SetInfo.getTrueVeter()){
    // The wind rotation pivots at the full extent (133, 663) rather than its centre. Being
    // pre-applied, it acts on points before the fixed tilt does.
    matLis1.preRotate(Set*(tr2[0].startTrava(70.0f, vet)), mOpe.RealCordinatS(133), mOpe.RealCordinatS(663));}
    
    matLis1.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatLis(matLis1, 0);
    
    //-----------------------------------------------------------------------Лист 5_1

    Matrix matLis2 = new Matrix();
 
    matLis2.postTranslate((int)(mOpe.RealCordinatS(154)-mOpe.RealCordinatS(185)/2), (int)(mOpe.RealCordinatS(797)-mOpe.RealCordinatS(807)/2));
   
    matLis2.preRotate(48.22f, mOpe.RealCordinatS(185)/2, mOpe.RealCordinatS(807)/2);
    
    if (SetInfo.getTrueVeter()){
    matLis2.preRotate(Set*(tr2[1].startTrava(80.0f, vet)), mOpe.RealCordinatS(185), mOpe.RealCordinatS(807));}
   
    matLis2.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatLis(matLis2, 1);
    
    //-----------------------------------------------------------------------Лист 4_2

    Matrix matLis3 = new Matrix();
    
    matLis3.postTranslate((int)(mOpe.RealCordinatS(128)-mOpe.RealCordinatS(209)/2), (int)(mOpe.RealCordinatS(686)-mOpe.RealCordinatS(960)/2));
   
    matLis3.preRotate(34.12f, mOpe.RealCordinatS(209)/2, mOpe.RealCordinatS(960)/2);
    
    if (SetInfo.getTrueVeter()){
    matLis3.preRotate(Set*(tr2[2].startTrava(90.0f, vet)), mOpe.RealCordinatS(209), mOpe.RealCordinatS(960));}
    
    matLis3.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatLis(matLis3, 2);
    
    //-----------------------------------------------------------------------Лист 3_3

    Matrix matLis4 = new Matrix();
    
    // Same pattern as the first leaf; only the extent, position and tilt angle differ.
    matLis4.postTranslate((int)(mOpe.RealCordinatS(907)-mOpe.RealCordinatS(107)/2), (int)(mOpe.RealCordinatS(931)-mOpe.RealCordinatS(546)/2));
    
    matLis4.preRotate(-55.33f, mOpe.RealCordinatS(107)/2, mOpe.RealCordinatS(546)/2);
   
    if (SetInfo.getTrueVeter()){
    matLis4.preRotate(Set*(tr2[3].startTrava(65.0f, vet)), mOpe.RealCordinatS(107), mOpe.RealCordinatS(546));}
   
    matLis4.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatLis(matLis4, 3);
    
    //-----------------------------------------------------------------------Лист 2_4

    Matrix matLis5 = new Matrix();
   
    matLis5.postTranslate((int)(mOpe.RealCordinatS(861)-mOpe.RealCordinatS(183)/2), (int)(mOpe.RealCordinatS(763)-mOpe.RealCordinatS(850)/2));
    
    matLis5.preRotate(-39.95f, mOpe.RealCordinatS(183)/2, mOpe.RealCordinatS(850)/2);
   
    if (SetInfo.getTrueVeter()){
    matLis5.preRotate(Set*(tr2[4].startTrava(75.0f, vet)), mOpe.RealCordinatS(183), mOpe.RealCordinatS(850));}
   
    matLis5.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatLis(matLis5, 4);
    
    //-----------------------------------------------------------------------Лист 1_5

    Matrix matLis6 = new Matrix();
    
    matLis6.postTranslate((int)(mOpe.RealCordinatS(902)-mOpe.RealCordinatS(138)/2), (int)(mOpe.RealCordinatS(852)-mOpe.RealCordinatS(670)/2));
    
    matLis6.preRotate(-42.08f, mOpe.RealCordinatS(138)/2, mOpe.RealCordinatS(670)/2);
   
    if (SetInfo.getTrueVeter()){
    matLis6.preRotate(Set*(tr2[5].startTrava(85.0f, vet)), mOpe.RealCordinatS(138), mOpe.RealCordinatS(670));}
  
    matLis6.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatLis(matLis6, 5);
    
}
/**
 * Same structure as CompRomashci, using the same wind gain formula but the Trava(1.5f) and
 * Veter(1500.0f, 1.0f) parameters.
 */
private void ComRose(){
	
	if (CorInfo.getPerezagruzcaCom()){
			
		tr3 = new Trava[6];
		
			tr3[0] = new Trava(1.5f);
			tr3[1] = new Trava(1.5f);
			tr3[2] = new Trava(1.5f);
			tr3[3] = new Trava(1.5f);
			tr3[4] = new Trava(1.5f);
			tr3[5] = new Trava(1.5f);
		
		vt3 = new Veter(1500.0f, 1.0f);
	}
	
   //-----------------------------------------------------------------------Роза 6_0

    Matrix matRos1 = new Matrix();
    
    Operation mOpe = new Operation();
    float vet = vt3.StartVeter();
    float Set = 0.5f + 0.015f*SetInfo.getSpeeVeter();
    matRos1.postTranslate((int)mOpe.RealCordinatS(653), (int)mOpe.RealCordinatS(593));
    
    if (SetInfo.getTrueVeter()){
    // The wind pivot x is half of the converted width value, and y is given directly. Rose 6_0 and
    // rose 2_4 share the pivot (223/2, 448); rose 5_1 and rose 3_3 share (295/2, 462).
    matRos1.preRotate(Set*(tr3[0].startTrava(70.0f, vet)), mOpe.RealCordinatS(223)/2, mOpe.RealCordinatS(448));}
   
    matRos1.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatRos(matRos1, 0);
    
    //-----------------------------------------------------------------------Роза 5_1

    Matrix matRos2 = new Matrix();
   
    matRos2.postTranslate((int)mOpe.RealCordinatS(469), (int)mOpe.RealCordinatS(629));
   
    if (SetInfo.getTrueVeter()){
    matRos2.preRotate(Set*(tr3[1].startTrava(80.0f, vet)), mOpe.RealCordinatS(295)/2, mOpe.RealCordinatS(462));}
   
    matRos2.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatRos(matRos2, 1);
    
    //-----------------------------------------------------------------------Роза 4_2

    Matrix matRos3 = new Matrix();
  
    matRos3.postTranslate((int)mOpe.RealCordinatS(617), (int)mOpe.RealCordinatS(593));
   
    if (SetInfo.getTrueVeter()){
    matRos3.preRotate(Set*(tr3[2].startTrava(90.0f, vet)), mOpe.RealCordinatS(186)/2, mOpe.RealCordinatS(448));}
   
    matRos3.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatRos(matRos3, 2);
    
    //-----------------------------------------------------------------------Роза 3_3

    Matrix matRos4 = new Matrix();
    
    matRos4.postTranslate((int)mOpe.RealCordinatS(22), (int)mOpe.RealCordinatS(620));
  
    if (SetInfo.getTrueVeter()){
    matRos4.preRotate(Set*(tr3[3].startTrava(75.0f, vet)), mOpe.RealCordinatS(295)/2, mOpe.RealCordinatS(462));}
   
    matRos4.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatRos(matRos4, 3);
    
    //-----------------------------------------------------------------------Роза 2_4

    Matrix matRos5 = new Matrix();
    
    matRos5.postTranslate((int)mOpe.RealCordinatS(193), (int)mOpe.RealCordinatS(664));
    
    if (SetInfo.getTrueVeter()){
    matRos5.preRotate(Set*(tr3[4].startTrava(85.0f, vet)), mOpe.RealCordinatS(223)/2, mOpe.RealCordinatS(448));}
   
    matRos5.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
    
    setMatRos(matRos5, 4);
    
    //-----------------------------------------------------------------------Роза 1_5

    Matrix matRos6 = new Matrix();
    
    // Rose 1_5 uses its own pivot (189/2, 456) and the largest startTrava argument in the group,
    // 95.
    matRos6.postTranslate((int)mOpe.RealCordinatS(142), (int)mOpe.RealCordinatS(594));
    
    if (SetInfo.getTrueVeter()){
    matRos6.preRotate(Set*(tr3[5].startTrava(95.0f, vet)), mOpe.RealCordinatS(189)/2, mOpe.RealCordinatS(456));}
   
    matRos6.preScale(mOpe.UneversalFonS(100)[1], mOpe.UneversalFonS(100)[1]);
   
    setMatRos(matRos6, 5);
    
}

/**
 * The slot holds the caller's instance, not a copy.
 */
public static synchronized void setMatRos(Matrix matRos1, int Per1)  
{
	
	matRos[Per1] = matRos1; 
	
}
/**
 * Returns the stored instance itself, and null until ComRose has run once.
 */
public static synchronized Matrix getMatRos(int Per1)  
{
	
	
	return matRos[Per1];
}

/**
 * Written only by CompRomashci, which fills slots 5 down to 0 in that order.
 */
public static synchronized void setMatRom(Matrix matR1, int Per1)  
{
	
	matR[Per1] = matR1; 
	
}
/**
 * Returns null for every slot until CompRomashci has run once.
 */
public static synchronized Matrix getMatRom(int Per1)  
{
	
	
	return matR[Per1];
}

public static synchronized void setMatLis(Matrix matLis1, int Per1)  
{
	
	matLis[Per1] = matLis1; 
	
}
/**
 * Returns null for every slot until CompList has run once; readers must check for null or wait
 * until the comp flag has been set.
 */
public static synchronized Matrix getMatLis(int Per1)  
{
	
	
	return matLis[Per1];
}

}
