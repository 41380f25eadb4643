package com.obvatra.In_the_garden;

import android.graphics.Matrix;

import com.obvatra.Compute.CorInfo;
import com.obvatra.Compute.Operation;
import com.obvatra.SetingsWallpaper.SetInfo;

import java.util.Random;

/*
 * класс создания и анимации семени одуванчика
 * в зависимости от настроек скорость и положение может меняться
 * при создании семя ставится в случайное место экрана,
 * при помощи переменной NewF полет начинается заново с момента выхода за левый/правый или верхний край
 */
public class FlySemin {
	Operation mOpe = new Operation();
	Random mRan = new Random();
	Matrix m1=null;
	float SemSiz = 1f;// размер семени
	float ZomC = CorInfo.getCoreZoom(); // масштаб экрана
	float TranX = 0f;// конечное местоположение по X
	float TranY = 0f;// конечное местоположение по Y
	boolean NewF = false; // true, когда семя вышло за край и нужно начать новый полет
	float SpeeSeX = 0f;// скорость по X
	float SpeeSeY = 0f;// скорость по Y
	
	private Trava trava = new Trava(13);
	private Veter veter = new Veter(1100,13);
	
	FlySemin () {
		// For example, a size setting of 50 gives 0.25 + 0.25 = 0.5.
		SemSiz = 0.25f + (0.005f * SetInfo.getSeminaSize());
		TranY = mOpe.RealCordinatS(mRan.nextInt(550)); // определение высоты старта полета	
		//определения ускорения
		if (SetInfo.getSeminaLP()==2) {
			// At creation X is anywhere in 0..1023 so seeds do not all start at an edge. A restart
			// uses the edge instead.
			TranX = mOpe.RealCordinatS(mRan.nextInt(1024)); // стартовое располоежение Х
			SpeeSeX = mOpe.RealCordinatS(1f+(SetInfo.getSeminaSpee()*0.04f));
		}else {
			TranX = mOpe.RealCordinatS(mRan.nextInt(1024)); // стартовое располоежение Х
			SpeeSeX = (mOpe.RealCordinatS(1f+(SetInfo.getSeminaSpee()*0.04f))*-1);
		}
		// The random part is 0..1.485 before conversion. It is scaled by speed/100 on top of a 0.2
		// base, so with speed 0 the rise is only the base.
		SpeeSeY = mOpe.RealCordinatS(mRan.nextInt(100)*0.015f);
		SpeeSeY = mOpe.RealCordinatS(0.2f)+(SpeeSeY/100*SetInfo.getSeminaSpee());
	}

	public void Start () {
		// A fresh Matrix each call means the one already handed out through setmatSem is never
		// modified afterwards.
		m1 = new Matrix();
		if (NewF) {
			setSemInd(mRan.nextInt(3)); //генерирует номер изображения из трех возможных
			TranY = mOpe.RealCordinatS(mRan.nextInt(550)); // определение высоты старта полета	
			
			//определения ускорения
			if (SetInfo.getSeminaLP()==2) {
				// The restart sits just outside the edge the seed moves away from: one seed width
				// left of zero, or at 1024.
				TranX = mOpe.RealCordinatS(SemSiz*-103);
				SpeeSeX = mOpe.RealCordinatS(1f+(SetInfo.getSeminaSpee()*0.04f));
			}else {
				TranX = mOpe.RealCordinatS(1024f);
				SpeeSeX = (mOpe.RealCordinatS(1f+(SetInfo.getSeminaSpee()*0.04f))*-1);
			}
			SpeeSeY = mOpe.RealCordinatS(mRan.nextInt(100)*0.015f);
			SpeeSeY = mOpe.RealCordinatS(0.2f)+(SpeeSeY/100*SetInfo.getSeminaSpee());
			NewF=false;
		}

		float vet = veter.StartVeter();//сглаженный скорость ветра
		// Pre-concatenation scales first, so the rotation pivot is given in scaled units, hence
		// the SemSiz factor.
		m1.preRotate(trava.startTrava(60,vet), mOpe.RealCordinatS(51*SemSiz), mOpe.RealCordinatS(48*SemSiz));
		m1.preScale(ZomC*SemSiz, ZomC*SemSiz); 
		m1.postTranslate(TranX, TranY);
		// Position advances after the matrix is built, so this frame shows the old position.
		TranX = TranX+SpeeSeX;
		TranY = TranY-SpeeSeY;

		if (SetInfo.getSeminaLP()==2) {
			// Leaving the right edge or rising one seed height above the top flags a restart for
			// the next call.
			if (TranX>mOpe.RealCordinatS(1024f)||TranY<mOpe.RealCordinatS(SemSiz*-134)) {
				NewF=true;
			}
		}else {
			if (TranX<mOpe.RealCordinatS((SemSiz*-103))||TranY<mOpe.RealCordinatS(SemSiz*-134)) {
				NewF=true;
			}
		}
		setmatSem(m1);
	}
	// запись движения семени
	private Matrix matSem = null;
	public synchronized void setmatSem(Matrix matrix) {
		matSem = matrix;
	}
	//вызов движения семени
	public synchronized Matrix getmatSem() {
		return matSem;
	}
	//запись номера семени
	private int SemInd=0;
	public synchronized void setSemInd(int m) {
		SemInd = m;		
	}
	public synchronized int getSemInd() {
		return SemInd;
	}
}
