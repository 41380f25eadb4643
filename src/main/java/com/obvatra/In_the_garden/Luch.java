package com.obvatra.In_the_garden;

import android.graphics.Matrix;

import com.obvatra.Compute.CorInfo;
import com.obvatra.Compute.Operation;
import com.obvatra.SetingsWallpaper.SetInfo;

import java.util.Random;

/*
 * класс анимации луча
 */

public class Luch {
	
	private Matrix m1=null;
	Operation mOpe = new Operation();
	float LuTr = 0;//расстояние для генерации
	int LPerX = 0;//перемещение по X
	float SpeLu = 0;//растояние движения
	int LuPL = 1;//левый правый - 1  или -1
	float ScalL = 1;// размер по X
	float LPaiM=1 ;//  скорость прозрачности
	float LPaiB=0 ; // текущая прозрачность
	boolean PaiLP = true; // true - прозрачность растет, false - убывает
	Random mRan = new Random();
	boolean NewAnim = true;// true - нужно начать новую анимацию
	float CorZum = 1f;
	int UgolL = 10;
	public void Start () {
		//расчет размер 
		if (NewAnim ){
			// A setting of 1 gives +10 degrees. Anything else gives -10.
			if (SetInfo.getUgolLuch()==1) {
				UgolL = 10; //угол
			}else UgolL = -10;

			LPerX = (int)mOpe.RealCordinatS(mRan.nextInt(1024)); // сдвиг
			//создание скорости
			SpeLu = mOpe.RealCordinatS((0.2f+(SetInfo.getActiveLuch()*0.015f))*-1);	
			if (mRan.nextBoolean()) {
				LuPL = 1;
			}else LuPL = -1;
			//растояние 
			LuTr = mOpe.RealCordinatS(mRan.nextInt(30)+30);
			//расчет размера;
			ScalL = 0.5f;
			// When LuTr equals RealCordinatS(60) this gives 1.0. PerZ then scales it from 0.8
			// upward.
			ScalL = (0.5f/mOpe.RealCordinatS(60) *LuTr)+ScalL;//формула высоты
			float PerZ = 0.8f+(SetInfo.getSizeLuch()*0.012f);//формула на размер
			ScalL=ScalL*PerZ;
			// SpeLu is negative, so the step is positive and brings alpha to 255 halfway through
			// the travel. For example, LuTr 40 and SpeLu -0.5 give 80 frames and a step of 6.375.
			LPaiM = (255f/(LuTr/SpeLu/2f)*-1); //расчет шага прозрачности
			LPaiB = 0f;
			CorZum = CorInfo.getCoreZoom();
			NewAnim=false;
			PaiLP=true;
		}
		m1 = new Matrix();
		m1.preScale(CorZum*ScalL, CorZum); 
		m1.preRotate(UgolL,  mOpe.RealCordinatS(53f),  mOpe.RealCordinatS(0f));		
		m1.postTranslate(LPerX+(LuTr*LuPL), mOpe.RealCordinatS(-14f)); 
		LuTr=LuTr+SpeLu;
		// The next call starts a new ray.
		if (LuTr <0) {
			NewAnim=true;
		}
		
		//вычисление прозрачности
		if (PaiLP) {//нарастание
			LPaiB=LPaiB+LPaiM;
			if (LPaiB > 255f) {
				PaiLP=false;
				// The overshooting step is undone so alpha never passes 255.
				LPaiB=LPaiB-LPaiM;
			}
		}else{//затухание
			LPaiB=LPaiB-LPaiM;
			if (LPaiB < 0f ) {
				// Clamped so setAlpha always gets 0..255.
				LPaiB=0f;
			}
		}
		
		setLuchP((int)LPaiB);
		setmatLuch(m1);

	}
	// перемещение луча
	private Matrix matLuch = null;
	public synchronized void setmatLuch(Matrix matrix) {
		matLuch = matrix;
	}
	public synchronized Matrix getmatLuch() {
		return matLuch;
	}	
	//прозрачность луча
	private int LuchP = 255;
	public synchronized void setLuchP(int p) {
		LuchP = p;
	}
	public synchronized int getLuchP() {
		return LuchP;
	}


}
