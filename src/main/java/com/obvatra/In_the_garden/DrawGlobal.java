/*
 * Draws one frame of the garden wallpaper using the matrices, frame indices and alpha values that
 * DrawComp has already computed. Nothing is drawn until CorInfo reports that computation has
 * finished. The layers are painted back to front: tree, rays, seeds, butterflies, leaves, roses.
 * Each later layer covers the ones before it, so changing the call order changes what appears on
 * top.
 */
package com.obvatra.In_the_garden;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obvatra.Compute.CorInfo;
import com.obvatra.SetingsWallpaper.SetInfo;
import com.obvatra.WallpCoreClass.Resurs;

/*
 * класс отрисовывает спрайты созданые классом DrawComp
 */

public class DrawGlobal {
	public DrawGlobal() {
		
	}
	// стартовая функция 
	public void StartDraw(Canvas canvas) {
		// проверка на завершения рассчетов
		if (CorInfo.getCompOK()) {
			// If the computation is not finished, the canvas is left untouched for this frame.
			DrawNewSprite(canvas);
		} 
	}
	private void DrawNewSprite (Canvas canvas) {
		// The tree pieces are drawn from index 5 down to 0, so piece 0 ends up in front.
		if (SetInfo.getDrawRomT()) {
			// дерево ром
			canvas.drawBitmap(Resurs.BitRom[5], DrawComp.getMatRom(5), null);
			canvas.drawBitmap(Resurs.BitRom[4], DrawComp.getMatRom(4), null);
			canvas.drawBitmap(Resurs.BitRom[3], DrawComp.getMatRom(3), null);
			canvas.drawBitmap(Resurs.BitRom[2], DrawComp.getMatRom(2), null);
			canvas.drawBitmap(Resurs.BitRom[1], DrawComp.getMatRom(1), null);
			canvas.drawBitmap(Resurs.BitRom[0], DrawComp.getMatRom(0), null);
		}
		//лучи
		if (SetInfo.getCouLuch()!=0 ) {
			if (SetInfo.getDrawLuch()) {
				// One Paint is reused for every ray. Its alpha is set just before each draw from
				// the ray's fade value, which runs from 0 to 255.
				Paint mPai = new Paint ();
			    for (int PerL1 =0;PerL1!=SetInfo.getCouLuch();PerL1++) 
			    {
			    	mPai.setAlpha(DrawComp.getmLuch(PerL1).getLuchP());
			    	canvas.drawBitmap(Resurs.BitLuch,DrawComp.getmLuch(PerL1).getmatLuch(), mPai);
			    }
			}
		}
		//семена
		if (SetInfo.getSeminaCou()!=0 ) {
			if (SetInfo.getDrawSemina()) {
			    for (int PerS1 =0;PerS1!=SetInfo.getSeminaCou();PerS1++) 
			    {
			        // The seed's index picks one of the seed bitmaps; FlySemin sets it with
			        // nextInt(3) on each new flight.
			        canvas.drawBitmap(Resurs.BitSemina[DrawComp.getmSemina(PerS1).getSemInd()],DrawComp.getmSemina(PerS1).getmatSem(), null);
			    }
			}
		}

		//отрисовка слоя основных бабочек
		int Per1=0;
		// There are 20 fixed slots shared by the three butterfly groups. For example, with counts
		// 3, 1 and 0, slot 0 draws one butterfly from groups 1 and 2, and slots 1 and 2 draw group
		// 1 only.
		for (Per1 =0;Per1!=20;Per1++) 
		{
			if (SetInfo.getCouBate1()>Per1 ){
				// A TupAnim of 0 selects the P frame set, and any other value selects the R set.
				// AnimBat gives the frame within that set.
				if (DrawComp.getmBate1(Per1).getTupAnim()==0) {
					canvas.drawBitmap(Resurs.BitBate_P_1[DrawComp.getmBate1(Per1).getAnimBat()], DrawComp.getmBate1(Per1).getMatBat(), null);
				}else{
					canvas.drawBitmap(Resurs.BitBate_R_1[DrawComp.getmBate1(Per1).getAnimBat()], DrawComp.getmBate1(Per1).getMatBat(), null);
				}
			}
			if (SetInfo.getCouBate2()>Per1 ){
				if (DrawComp.getmBate2(Per1).getTupAnim()==0) {
					canvas.drawBitmap(Resurs.BitBate_P_2[DrawComp.getmBate2(Per1).getAnimBat()], DrawComp.getmBate2(Per1).getMatBat(), null);
				}else{
					canvas.drawBitmap(Resurs.BitBate_R_2[DrawComp.getmBate2(Per1).getAnimBat()], DrawComp.getmBate2(Per1).getMatBat(), null);
				}
			}
			if (SetInfo.getCouBate3()>Per1 ){
				if (DrawComp.getmBate3(Per1).getTupAnim()==0) {
					canvas.drawBitmap(Resurs.BitBate_P_3[DrawComp.getmBate3(Per1).getAnimBat()], DrawComp.getmBate3(Per1).getMatBat(), null);
				}else{
					canvas.drawBitmap(Resurs.BitBate_R_3[DrawComp.getmBate3(Per1).getAnimBat()], DrawComp.getmBate3(Per1).getMatBat(), null);
				}
			}
		}

		//листья
		if (SetInfo.getDrawListT()) {
			canvas.drawBitmap(Resurs.BitList[0], DrawComp.getMatLis(0), null);
			canvas.drawBitmap(Resurs.BitList[1], DrawComp.getMatLis(1), null);
			canvas.drawBitmap(Resurs.BitList[2], DrawComp.getMatLis(2), null);
			canvas.drawBitmap(Resurs.BitList[3], DrawComp.getMatLis(3), null);
			canvas.drawBitmap(Resurs.BitList[4], DrawComp.getMatLis(4), null);
			canvas.drawBitmap(Resurs.BitList[5], DrawComp.getMatLis(5), null);
		}
		//розы
		if (SetInfo.getDrawRoseT()) {
			//слой роз
			canvas.drawBitmap(Resurs.BitRose[2], DrawComp.getMatRos(0), null);
			// Rose bitmaps are reused: indices 2,1,0,1,2,3 are paired with matrices 0 to 5.
			canvas.drawBitmap(Resurs.BitRose[1], DrawComp.getMatRos(1), null);
			canvas.drawBitmap(Resurs.BitRose[0], DrawComp.getMatRos(2), null);

			canvas.drawBitmap(Resurs.BitRose[1], DrawComp.getMatRos(3), null);
			canvas.drawBitmap(Resurs.BitRose[2], DrawComp.getMatRos(4), null);
			canvas.drawBitmap(Resurs.BitRose[3], DrawComp.getMatRos(5), null);
		}
	}
}
