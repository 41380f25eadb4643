/*
 * Animates one butterfly sprite one tick per Start call. On the first call, or while
 * CorInfo.getPerezagruzcaCom() is true, Start re-reads the settings and places the sprite, then
 * runs one of four movers: flight left or right, or a Pice run facing either way. Every mover
 * builds a new Matrix from posX, posY, the zoom and the vibration offset, steps the frame AnimB
 * through the frameDurations and frameVisible tables, moves the sprite and publishes matrix, frame
 * and mode. Fly movers spend a random distance budget; once it is spent and the wings turn, they
 * pick flight again or a Pice run. A Pice run hands control to the opposite fly mover, and a fly
 * mover that leaves the screen calls NextAnimationOne for a new entry from an edge.
 */
package com.obvatra.In_the_garden;

import android.graphics.Matrix;

import com.obvatra.Compute.CorInfo;
import com.obvatra.Compute.Operation;
import com.obvatra.SetingsWallpaper.SetInfo;

import java.util.Random;

public class Baterf {
	
	/**
	 * Rebuilt on every tick by whichever mover runs, then handed to setMatBat.
	 */
	private Matrix transformMatrix = null;
	private int animBat;
	/**
	 * Current frame: it swings 0 to 8 and back while flying, and counts 0 to 26 during a Pice run.
	 */
	private int AnimB = 0;
	/**
	 * Direction of the 0-to-8 swing. A Pice run ends with it false, so flight resumes from frame 8
	 * going down.
	 */
	private boolean animForward = true;
	
	private float posX = 0, posY = 0;
	private float batZoom=(1f);
	/**
	 * 0 selects the left-moving variant, 1 the right-moving, mirrored one.
	 */
	private int AnimInvert = 0;
	private int TupAnim;
	/**
	 * 0 while flying, 1 during a Pice run. Start dispatches on it together with AnimInvert.
	 */
	private  int AnimTupe = 0;
	/**
	 * Distance budget in pixels: fly movers take the travelled distance off it, and once it drops
	 * below zero a mode change is allowed. It is pinned at 10000 while a touched butterfly flees.
	 */
	private float NextFly = 0;
	/**
	 * [0] is set when the wing frame turns at 8 and cleared by the first step of a later tick, and
	 * [1] is set once the NextFly distance is used up. [2] allows one speed reversal per Pice run.
	 * Mode changes wait for [0], so Fly and Pice swap only in a tick that turned at frame 8.
	 */
	private boolean[] SinxroA = new boolean[]{false,false,true};
    /**
     * Pixels per tick. Negative X moves left and positive X moves right; Y keeps a random sign.
     */
    private  float SpeeBaterX = 0,SpeeBaterY = 0;
	
	
	  Random mRan = new Random();
	  Operation mOpe = new Operation();//Наш переводчик
	  
	  /**
	   * Number of frame steps on each tick, picked by frameIndex, so the table sets the rhythm
	   * over five ticks.
	   */
	  private int[] frameDurations = {//Задаем шаг кадров
	    		2,2,2,2,2};
	  /**
	   * A false entry makes its tick take no frame step, and during a Pice run no horizontal move
	   * either.
	   */
	  private boolean[] frameVisible = new boolean[]{
	    		true,true,true,true,true};
	  private int frameIndex = 0; 
	  
	  /**
	   * [0] marks the butterfly as touched and blocks further hits until the next respawn. [1]
	   * lets the flee speed-up apply once per hit.
	   */
	  private boolean[] TachBater = new boolean[]{false,true};
	  
	  float VibroEnY=0;
	  VibroPice mVibPic = new VibroPice();
	  /**
	   * True until the first placement, and set again whenever CorInfo.getPerezagruzcaCom() is
	   * true.
	   */
	  private boolean AnimationOne = true;
	  
	public void Start(){
	  if (CorInfo.getPerezagruzcaCom())AnimationOne = true;
      if (AnimationOne){
	      NextAnimationOne();
	      
	      // A zoom setting of 50 gives 0.2 + 0.6 = 0.8.
	      batZoom=0.2f+(0.012f*SetInfo.getZoomBater());
	      
	      // Each branch resets the table that the switch below leaves alone, so moving from a
	      // setting of 5 or less to one above 5, or back, keeps no stale values. Setting 3, for
	      // example, takes one step per tick, but only on ticks 0, 2 and 4 of each five.
	      if (SetInfo.getActiveAnim()<=5){
	    	  frameDurations[0]=1;
	    	  frameDurations[1]=1;
	    	  frameDurations[2]=1;
	    	  frameDurations[3]=1;
	    	  frameDurations[4]=1;
	      }else{
	    	  frameVisible[0]=true;
	    	  frameVisible[1]=true;
	    	  frameVisible[2]=true;
	    	  frameVisible[3]=true;
	    	  frameVisible[4]=true;
	      }
	  
	   
	    	  switch(SetInfo.getActiveAnim()){
	    	   case 1:frameVisible[0]=true;
	    	   frameVisible[1]=false;
	    	   frameVisible[2]=false;
	    	   frameVisible[3]=false;
	    	   frameVisible[4]=false;
		       break;
	    	   case 2:frameVisible[0]=true;
	    	   frameVisible[1]=false;
	    	   frameVisible[2]=true;
	    	   frameVisible[3]=false;
	    	   frameVisible[4]=false;
			   break;
	    	   case 3:frameVisible[0]=true;
	    	   frameVisible[1]=false;
	    	   frameVisible[2]=true;
	    	   frameVisible[3]=false;
	    	   frameVisible[4]=true;
		       break;
	    	   case 4:frameVisible[0]=true;
	    	   frameVisible[1]=true;
	    	   frameVisible[2]=false;
	    	   frameVisible[3]=true;
	    	   frameVisible[4]=true;
		       break;
	    	   case 5:frameVisible[0]=true;
	    	   frameVisible[1]=true;
	    	   frameVisible[2]=true;
	    	   frameVisible[3]=true;
	    	   frameVisible[4]=true;
		     break;
	    	   case 6:frameDurations[0]=1;
	    	   frameDurations[1]=1;
	    	   frameDurations[2]=2;
	    	   frameDurations[3]=1;
	    	   frameDurations[4]=1;
		     break;
	    	   case 7:frameDurations[0]=1;
	    	   frameDurations[1]=2;
	    	   frameDurations[2]=1;
	    	   frameDurations[3]=2;
	    	   frameDurations[4]=1;
		     break;
	    	   case 8:frameDurations[0]=2;
	    	   frameDurations[1]=1;
	    	   frameDurations[2]=2;
	    	   frameDurations[3]=1;
	    	   frameDurations[4]=2;
		       break;
	    	   case 9:frameDurations[0]=2;
	    	   frameDurations[1]=2;
	    	   frameDurations[2]=1;
	    	   frameDurations[3]=2;
	    	   frameDurations[4]=2;
		       break;
	    	   case 10:frameDurations[0]=2;
	    	   frameDurations[1]=2;
	    	   frameDurations[2]=2;
	    	   frameDurations[3]=2;
	    	   frameDurations[4]=2;
			   break;
			default:break;
	       }
	      
	    
      }
      
	  if (AnimTupe==0){
		if (AnimInvert==0){
		FlyLeft();
		}else{
		FlyPrav();
		}
	  }else{
	    if (AnimInvert==0){
	    PiceLeft();
	    }else{
	    PicePrav();
	    }
	  }
	  
	  
	  
	}  
	
	
	
	private void VibroBater(){
		VibroEnY = mVibPic.Start(batZoom);
	}
	
	private void FlyLeft(){
		
		VibroBater();
	    
	   // The sprite is drawn 2 units left of and 10 units below posX/posY, both scaled by zoom.
	   float PerX = posX-((mOpe.RealCordinatS(2))*batZoom);
	   float PerY = VibroEnY+(posY+(mOpe.RealCordinatS(10))*batZoom);
	   
       // Calling preScale after postTranslate scales the bitmap before moving it, so the offset
       // stays in screen pixels and is not scaled again. The scale is batZoom when the background
       // is under 1024 wide, and batZoom times width/1024 otherwise.
       transformMatrix = new Matrix();
       transformMatrix.postTranslate(PerX,PerY);
	   transformMatrix.preScale(batZoom*mOpe.UneversalFonS(100)[1],batZoom*mOpe.UneversalFonS(100)[1]);//Масштабируем что бы вписать бы вписать в экран
	   
	   // The hit box is 152x157 design units, scaled by batZoom. A butterfly that already flees
	   // takes no new hit.
	   if (!TachBater[0]&&PerX<CorInfo.getGlobalSlideX()+CorInfo.getTochDownX()&&PerX+((mOpe.RealCordinatS(152)*batZoom))>CorInfo.getGlobalSlideX()+CorInfo.getTochDownX()&&( PerY-CorInfo.getGlobalSlideY()<CorInfo.getTochDownY())&&(PerY-CorInfo.getGlobalSlideY()+((mOpe.RealCordinatS(157)*batZoom))>CorInfo.getTochDownY())){
		   TachBater[0] = true;
		   TachBater[1] = true;
	   }
	   // With touch reaction on, a touched butterfly runs the frame loop twice per tick and has
	   // NextFly reset to 10000 on every tick. The budget therefore never runs out, and it keeps
	   // its course until it leaves the screen. Its speed rises once: X fourfold and Y twofold.
	   int PerTB1 = 1,PerTB=0;
       if (SetInfo.getTrueTochBate()&&TachBater[0]){
    	   PerTB1 = 2;
   	       NextFly = 10000;
   	       
   	       if (TachBater[1]){
   	    	   TachBater[1]  = false;
   	    	 SpeeBaterX = SpeeBaterX*4.0f;
   	        SpeeBaterY = SpeeBaterY*2.0f;
   	       }
   	     	
		}
	   for (;PerTB1!=PerTB;PerTB++){
	   
	   // One full wing cycle takes 18 steps: 8 up to frame 8, one to turn, 8 down, and one to turn
	   // at 0. With one step on every tick, that is 18 ticks.
	   for (int PerA=0;frameDurations[frameIndex]!=PerA;PerA++){
	     if(frameVisible[frameIndex]){
           if(animForward){
               if(AnimB==8){
        	     animForward=false;
        	     SinxroA[0]=true;
               }else{
        	     AnimB++;
               }
           }else{
        	   if(AnimB!=0){
                 AnimB--;
                 if(PerA==0)SinxroA[0]=false;
        	   }else{
        	     AnimB=0;
        	     animForward = true;
        	   }
           }
          
       
      }
	     
	     
	     }
	   }
	   // Advances once per tick, even when the frame loop ran twice.
	   frameIndex++;
       if (frameIndex==5){
       	frameIndex=0;
       }
	   
	   
	   posX+=SpeeBaterX;
	   posY+=SpeeBaterY;
	   // Until posX passes -222 zoomed units, the mover spends budget; past that edge it respawns.
	   // Adding the negative speed here shrinks NextFly.
	   if(posX>((mOpe.RealCordinatS(-222))*batZoom)){
		NextFly+=SpeeBaterX;  
		if (NextFly<0.0f){
			SinxroA[1]=true;
		}
	   
	   if(SinxroA[0]==true&&SinxroA[1]==true){
			  // Values 6 to 10 of 11 keep flying, a 5-in-11 chance, with a new vertical speed and
			  // budget. Otherwise a Pice run starts at frame 0, and PiceLeft runs at once in this
			  // tick.
			  if(mRan.nextInt(11)>5){
				  AnimTupe=0;
				  // NextFloat(0.36785) draws 0 to 0.36784, so the vertical speed is 0.1 to about
				  // 0.468 pixels per tick before its random sign.
				  SpeeBaterY = 0.1f+(mOpe.NextFloat(0.36785f));
			        if (mRan.nextBoolean())SpeeBaterY*=-1.0f;
			      
			      // At a 512-wide background this is 150 plus 0 to 99 pixels.
			      NextFly = mOpe.RealCordinatS(300)+mRan.nextInt((int)mOpe.RealCordinatS(200));
			      SinxroA[1] = SinxroA[0] = false;
			  }else{
				  AnimTupe=1;
				  AnimB=0;
				  SinxroA[1] = SinxroA[0] = false;
				  NextFly = mOpe.RealCordinatS(300)+mRan.nextInt((int)mOpe.RealCordinatS(200));
				  PiceLeft();
			  }
			  SinxroA[0]=false;
			  SinxroA[1]=false;
	   }
	   }else{
		NextAnimationOne();
	   }
	   
	   // If PiceLeft ran above, transformMatrix already holds its matrix, so this publishes that
	   // one again.
	   setMatBat(transformMatrix);
		setAnimBat(AnimB);
		setTupAnim(AnimTupe);
	}
	
	
	
	
	private void FlyPrav(){
		VibroBater();
	    
	   // The negative X scale mirrors the bitmap leftwards from its origin, so the origin sits one
	   // sprite width (152 units) to the right. The hit box below therefore spans PerX2 minus that
	   // width up to PerX2.
	   float PerX2 = posX+(((mOpe.RealCordinatS(152))*batZoom)+((mOpe.RealCordinatS(2))*batZoom ));
	   float PerY2 = VibroEnY+(posY+(mOpe.RealCordinatS(10))*batZoom);
	   
       transformMatrix = new Matrix();
       transformMatrix.postTranslate(PerX2,PerY2);
	   transformMatrix.preScale(-1f*batZoom*mOpe.UneversalFonS(100)[1],1f*batZoom*mOpe.UneversalFonS(100)[1]);
	   
	   if (!TachBater[0]&&PerX2-(mOpe.RealCordinatS(152)*batZoom)<CorInfo.getGlobalSlideX()+CorInfo.getTochDownX()&&PerX2>CorInfo.getGlobalSlideX()+CorInfo.getTochDownX()&&( PerY2-CorInfo.getGlobalSlideY()<CorInfo.getTochDownY())&&(PerY2-CorInfo.getGlobalSlideY()+((mOpe.RealCordinatS(157)*batZoom))>CorInfo.getTochDownY())){
		   TachBater[0] = true;
		   TachBater[1] = true;
	   }
	     int PerTB1 = 1,PerTB=0;
	    	 if (SetInfo.getTrueTochBate()&&TachBater[0]){
	    		 PerTB1 = 2;
		       NextFly = 10000;
		   
	       if (TachBater[1]){
	    	   TachBater[1] = false;
	    	   SpeeBaterX = SpeeBaterX*4.0f;
    	       SpeeBaterY = SpeeBaterY*2.0f;
	       }
		   
		   }
	     for (;PerTB1!=PerTB;PerTB++){
	   
	   for (int PerA=0;frameDurations[frameIndex]!=PerA;PerA++){
	     if(frameVisible[frameIndex]){
           if(animForward){
               if(AnimB==8){
        	     animForward=false;
        	     SinxroA[0]=true;
            }else{
        	     AnimB++;
                }
           }else{
        	   if(AnimB!=0){
                 AnimB--;
                   if(PerA==0)SinxroA[0]=false;
        	    }else{
        	   AnimB=0;
        	   animForward = true;
        	    }
            }
      
      }



	     }
	   }
	   frameIndex++;
     if (frameIndex==5){
       	frameIndex=0;
     }
	   
	   
	   posX+=SpeeBaterX;
	   posY+=SpeeBaterY;
	   // This bound is not multiplied by zoom, unlike the left bound in FlyLeft. The speed is
	   // positive here, so subtracting it spends the budget.
	   if(posX<mOpe.RealCordinatS(1070)){//Правый край фона
		NextFly-=SpeeBaterX;  
		if (NextFly<0)SinxroA[1]=true;
	   
	   if(SinxroA[0]&&SinxroA[1]){
			  // An even chance between flight and a Pice run.
			  if(mRan.nextBoolean()){
				  AnimTupe=0;
				  SpeeBaterY = 0.1f+(mOpe.NextFloat(0.36785f));
			        if (mRan.nextBoolean())SpeeBaterY*=-1.0f;
			      
			      NextFly = mOpe.RealCordinatS(300)+mRan.nextInt((int)mOpe.RealCordinatS(200));
			      SinxroA[0]=false;
			      SinxroA[1]=false;
			  }else{
				  AnimTupe=1;
				  AnimB=0;
			      SinxroA[0]=false;
				  SinxroA[1]=false;
				  NextFly = mOpe.RealCordinatS(300)+mRan.nextInt((int)mOpe.RealCordinatS(200));
				  
				  PicePrav();
			  }
	   }
	   }else{
		NextAnimationOne();
	   }
	   
	   setMatBat(transformMatrix);
		setAnimBat(AnimB);
		setTupAnim(AnimTupe);
	}
	private void PiceLeft(){
		
		VibroBater();
		float PerX = posX;
	   float	PerY = posY+VibroEnY;
	   
       transformMatrix = new Matrix();
       transformMatrix.postTranslate(PerX-(mOpe.RealCordinatS(37)*batZoom),PerY+(mOpe.RealCordinatS(12)*batZoom));
	   transformMatrix.preScale(batZoom*mOpe.UneversalFonS(100)[1],batZoom*mOpe.UneversalFonS(100)[1]);
	   
	   // Each visible step moves posX by the speed, so a Pice run moves with its frames rather
	   // than once per tick. posY changes only through the vibration offset.
	   for (int PerA=0;frameDurations[frameIndex]!=PerA;PerA++){
	     if(frameVisible[frameIndex]){
	    	// At frame 26 the run ends: flight resumes from frame 8 going down, facing right, and
	    	// FlyPrav draws this tick. The return skips the frameIndex increment below, because
	    	// FlyPrav makes it.
	    	if(AnimB==26){
    		  AnimB=8;
    	      animForward=false;
    	      AnimInvert=1;
    	      AnimTupe=0;
    	      SinxroA[2] = true;
    	      FlyPrav();
    	      setMatBat(transformMatrix);
   		setAnimBat(AnimB);
   		setTupAnim(AnimTupe);
    	return;}
	    	else {AnimB++;
            posX+=SpeeBaterX;
            // The step that reaches frame 14 still moves the old way, then the speed flips once.
            // Over 26 steps that is 14 moves out and 12 back, a net of two steps in the starting
            // direction, and the new sign matches the fly mover that takes over.
            if(AnimB>13&&SinxroA[2]){
            	SpeeBaterX*=-1.0f;
            	SinxroA[2]=false;
            }
	    	}
	      
	      
	      
	      }
	   
	     
	     }
	   frameIndex++;
       if (frameIndex==5){
       	frameIndex=0;
       }
	   
	   setMatBat(transformMatrix);
		setAnimBat(AnimB);
		setTupAnim(AnimTupe);
	}
	
	
	private void PicePrav(){
		VibroBater();
		// The mirrored sprite is anchored 222 zoomed units right of posX, then shifted back by 34.
		float PerX = posX+(mOpe.RealCordinatS(222)*batZoom),	   
	    PerY = posY+VibroEnY;
	   
	   
	   
       transformMatrix = new Matrix();
       transformMatrix.postTranslate(PerX-(mOpe.RealCordinatS(34)*batZoom),PerY+(mOpe.RealCordinatS(12)*batZoom));
       
	   transformMatrix.preScale(-1f*batZoom*mOpe.UneversalFonS(100)[1],1f*batZoom*mOpe.UneversalFonS(100)[1]);
	   
	   for (int PerA=0;frameDurations[frameIndex]!=PerA;PerA++){
	     if(frameVisible[frameIndex]){
	    	 // The same hand-off as in PiceLeft, mirrored: flight continues leftwards through
	    	 // FlyLeft.
	    	 if(AnimB==26){
  		    AnimB=8;
  	        animForward=false;
  	        AnimInvert=0;
  	        AnimTupe=0;
  	        SinxroA[2] = true;
  	        FlyLeft();
  	      setMatBat(transformMatrix);
			setAnimBat(AnimB);
			setTupAnim(AnimTupe);
  	      return;
	    	 }else {AnimB++;
	    	  posX+=SpeeBaterX;
	          if(AnimB>13&&SinxroA[2]){
	          	SpeeBaterX*=-1.0f;
	          	SinxroA[2]=false;
	          }
	    	 }
	      
	      
	      
	      }
	     
	     }
	   frameIndex++;
       if (frameIndex==5){
       	frameIndex=0;
       }
	   
	   setMatBat(transformMatrix);
		setAnimBat(AnimB);
		setTupAnim(AnimTupe);
	}
	
	
	private void NextAnimationOne(){
		
			// 0 enters at the right edge moving left, and 1 at the left edge moving right. Only
			// the first placement after a reset may land anywhere, and it picks a random frame 0
			// to 7.
			AnimInvert = mRan.nextInt(2);
			
		    switch(AnimInvert){
		     case 0:
		     if(AnimationOne){
                 posX = mOpe.RealCordinatS(mRan.nextInt(1070));
                 posY = mOpe.RealCordinatS(mRan.nextInt(550));
                 AnimB = mRan.nextInt(8);
		     }else{
		    	 posX = mOpe.RealCordinatS(1070);
                 posY = mOpe.RealCordinatS(mRan.nextInt(550));
		     }
                 
                 // Base speed is RealCordinatS(1.2 + 0.092 × setting), and the final speed lies
                 // between three quarters of the base and the base itself. A setting of 10 on a
                 // 512-wide background gives a base of about 1.06, so about 0.80 to 1.06 pixels
                 // per tick, negated for the leftward run.
                 SpeeBaterX = mOpe.RealCordinatS(1.2f+((SetInfo.getSpeeBater()*0.092f)));
                 SpeeBaterX = ((SpeeBaterX-(SpeeBaterX/4))+(mOpe.NextFloat(SpeeBaterX/4)))*-1.0f;
                 SpeeBaterY = 0.1f+(mOpe.NextFloat(0.36785f));
			     if (mRan.nextBoolean())SpeeBaterY*=-1.0f;
			     NextFly = mOpe.RealCordinatS(300)+mRan.nextInt((int)mOpe.RealCordinatS(200));
			     break;
		     case 1:
		    	 if(AnimationOne){
                       posX = mOpe.RealCordinatS(mRan.nextInt(1024)-(222*batZoom));
                       posY = mOpe.RealCordinatS(mRan.nextInt(550));
                       AnimB = mRan.nextInt(8);
		    	 }else{
		    		 posX = mOpe.RealCordinatS(-222)*batZoom;
		    		 posY = mOpe.RealCordinatS(mRan.nextInt(550));
		    	 }
                       
                       SpeeBaterX = mOpe.RealCordinatS(1.2f+((SetInfo.getSpeeBater()*0.092f)));
                       SpeeBaterX = SpeeBaterX-(SpeeBaterX/4)+(mOpe.NextFloat(SpeeBaterX/4));
                       SpeeBaterY = 0.1f+(mOpe.NextFloat(0.36785f));
			           if (mRan.nextBoolean())SpeeBaterY*=-1.0f;
			           NextFly = mOpe.RealCordinatS(300)+mRan.nextInt((int)mOpe.RealCordinatS(200));
			           break;
			default:
			}
		    // Later respawns use the edge entries, and clearing TachBater[0] makes the butterfly
		    // touchable again.
		    AnimationOne = false;
		    TachBater[0] = false;
	}
	
	/**
	 * Keeps the caller's matrix itself. Each tick builds a fresh matrix, so this class never
	 * changes one after publishing it.
	 */
	public synchronized void setMatBat(Matrix EnMat){
		matBat=EnMat;
	}
	public synchronized Matrix getMatBat(){
		return matBat;
	}
	private Matrix matBat = new Matrix();
	
	public synchronized void setAnimBat(int EnAnim){
		animBat = EnAnim;
	}
	/**
	 * Frame as last published: 0 to 8 in flight, up to 26 during a Pice run.
	 */
	public synchronized int getAnimBat(){
		return animBat;
	}
	
	public synchronized void setTupAnim(int EnAnim){
		TupAnim = EnAnim;
	}
	/**
	 * Mode as last published: 0 for flight, 1 for a Pice run.
	 */
	public synchronized int getTupAnim(){
		return TupAnim;
	}
	
}
