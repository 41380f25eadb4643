/*
 * Generates a wind value per frame: a gust ramps up from zero toward windBuffer, then the output
 * stays 0 while a countdown of 300 to 599 ticks runs out, and then a new gust starts. StartVeter
 * and updateTimer share the timer fields, and only updateTimer sets initPending to restart a gust.
 */
package com.obvatra.In_the_garden;

import java.util.Random;

public class Veter {
	
	boolean initPending = true;
    boolean timerReady = false;
    float maxVeter = 10;
	int swayDirection = 1;
	float windBuffer = 10;
	boolean swayPhaseActive = true;
	float windVelocity = 0;
	float resistance = 700;
	float swayPeriod = 1;
	boolean timerRunning = true;
	int timerCount = 0;
	
	
	Veter(float resive, float maxveter){
		resistance = resive;
		maxVeter = maxveter;
	}
	//отрисовка
    public float StartVeter(){
    	float sheepVeter = 0;
    	float veterx = 1;
    	
    	 if (initPending) {
    		 if (timerReady) {
		    	updateTimer(); }
		    	else {windBuffer = new Random().nextInt((int) maxVeter) + 1; }
		        windVelocity = 0;
		        swayPeriod = 1;
		        initPending = false;
		        timerReady = true;
		        swayPhaseActive = true;}
    	 
    	if((windVelocity + (windBuffer / resistance) * swayPeriod < windBuffer) && swayPhaseActive ){
    	windVelocity = windVelocity + (windBuffer / resistance) * swayPeriod;
    	sheepVeter = windVelocity;
    	
		 	switch(swayDirection){
				case 1: veterx = 1;
					    break;
				case 2: veterx = -1;
						break; }

			swayPeriod = swayPeriod + 0.1f; } else {
			// After the ramp ends the result is 0 and the timer ticks twice per frame, here and
			// below.
			swayPhaseActive = false;
			updateTimer(); }
    	
    	updateTimer();
    	return  sheepVeter * veterx;
    }
    
    //переключения скоростей
    private void updateTimer() {
  	      if (timerRunning) {
  	    	  
  	    	  // Each countdown is fresh only when the previous one has reached zero.
  	    	  timerCount = new Random().nextInt(300) + 300;// [300 - 599]
  	    	  timerRunning = false;}
  	      if (timerCount > 0) {
  	    	  timerCount--; }
  	     else {
            initPending = true;
            timerCount = 0;
            timerRunning = true; }
     }
	
}
