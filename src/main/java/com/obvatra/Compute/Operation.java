package com.obvatra.Compute;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Random;

public class Operation {
	
	
	//универсализатор масштабирования фона
	public  float[] UneversalFonS(float PerWH){
		float PerF1 = CorInfo.getWidStatFon();
		float MasF[] = new float[2];
		if (CorInfo.getWidStatFon()<1024){

			PerF1 =(PerF1/1024.0f)*(PerWH);
			if (PerF1<1)PerF1=1;
			MasF[0] = PerF1;
			MasF[1] = 1;

		}else{
			PerF1=PerF1/1024.0f;

			MasF[0] = PerWH;
			MasF[1] = PerF1;
		}
		return MasF;
	}
	
	
	/**
	 * Converts 1024-wide design units to pixels. Both branches give PerWH*width/1024; for example,
	 * 1070 at width 512 gives 535. A negative input keeps its sign.
	 */
	public  float RealCordinatS(float PerWH){
		
		float PerF1 = CorInfo.getWidStatFon();
		float MasF[] = new float[2];
		if (PerWH!=0){

		if (CorInfo.getWidStatFon()<1024){

			PerF1 =(PerF1/1024.0f)*(PerWH);
			MasF[0] = PerF1;
			MasF[1] = 1;

		}else{
			PerF1=PerF1/1024.0f;

			MasF[0] = PerWH;
			MasF[1] = PerF1;
		}
		PerF1=MasF[0]*MasF[1];
		}else{
			PerF1 =0;
		}
		return PerF1;
	}
	
	
	//PerF =Максимально допустимое попадание в число (для целых чисел не обезательно)
	public float NextFloat(float PerF){
		float PerResult =0;
		Random mRan = new Random();
		
		  float PerF2 = PerF-(int)PerF;
		  if (PerF2!=0){

			  String PerS = "0";
			  if ((int)PerF!=0){
				  PerS= Integer.toString(mRan.nextInt((int)PerF));
			  }
			  
			  // The drawn fraction is padded to as many digits as the maximum's, so 0.05 gives 0.00 to
			  // 0.04. A fraction under 0.001, such as 9.0E-4, is written out as 0.0009 first.
			  String PerS2 = new StringBuffer(new BigDecimal(""+PerF2).toPlainString()).delete(0, 2).toString();
		    PerResult=Float.parseFloat(PerS+"."+String.format(Locale.ROOT, "%0"+PerS2.length()+"d", mRan.nextInt(Integer.parseInt(PerS2))));
		  }else if(PerF!=0){

			  PerResult=mRan.nextInt((int)PerF);
		  }
		return PerResult;
	}
	
	
	/**
	 * Recolors the given bitmap in place and keeps each pixel's alpha. The bitmap must be mutable
	 * for setPixel.
	 */
	public Bitmap NewBitmap(Bitmap bit, int color){
		int PerW=0,PerH=0;
		  int PerBW=bit.getWidth(),PerBH=bit.getHeight(); 
		  
		  while (PerH!=PerBH){
			  while (PerW!=PerBW){
				  int pixelAlpha = Color.alpha(bit.getPixel(PerW, PerH));
				  int pixelRed = Color.red(color);
				  int pixelGreen = Color.green(color);
				  int pixelBlue = Color.blue(color);
				  
				  // Mix the color channels into one
				  int newPixel = Color.argb(pixelAlpha, pixelRed, pixelGreen, pixelBlue);
				  
				  // Change the color
				  bit.setPixel(PerW, PerH, newPixel);
				  PerW++;
			  }
			  
			  PerW=0;
			  PerH++;
		  }
		return bit;
	}
	

}
