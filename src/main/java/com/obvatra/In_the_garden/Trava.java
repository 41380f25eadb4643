/*
 * Produces one sway value per call for an animated grass blade, from wind that rises toward
 * windBuffer and then falls back. Each call first adds the incoming push to windBuffer, capped at
 * maxWind, then either grows windVelocity (rise) or shrinks it (fall). When windVelocity drops
 * below zero, the next call resets and flips swayDirection. State carries across calls, so one
 * instance drives one blade, called once per frame.
 */
package com.obvatra.In_the_garden;

public class Trava {

	float maxWind = 1;					//максимальная сила ветра
	int windSign = 1; 					//индекс знака усилиния ветра
	float windBuffer = 10;				//буфер ветра(основная скорость ветра)
	float windVelocity;					//текущия скорость ветра
	float windNoise;					//плавающая скорость ветра
	float swayPeriod = 1;				//период смен скоростей ветра
	boolean swayPhaseActive = true;		//маркер изминения скоростей ветра
	boolean initPending = true;			//маркер изминения значений
	boolean reboundPending = true; 		//маркер отскока
	int swayDirection = 1;				//идекс
	
		Trava(float Reindwind){
			maxWind = Reindwind;
	}
	
	//анимация
	public float startTrava( float resistance, float indwind){
		
		float sway = 0;
		int operator = 0;
		int operatordup =  0;

		// A zero push leaves windBuffer unchanged; any other push, negative included, is added,
		// and a sum at or above maxWind is clamped to maxWind.
		if(indwind != 0){
			if(windBuffer + indwind < maxWind){
				windBuffer = windBuffer + indwind;
			} else windBuffer = maxWind; }
		
		//что то типа Veter
		if(initPending){
			windNoise = 0;
			windVelocity = 0;
			swayPeriod = 1;
			initPending = false;
			swayPhaseActive = true;
			if(swayDirection == 1){
				swayDirection = 2;
			} else swayDirection = 1;}
		
		//управления ветра
		if(windSign == -1){
			operatordup = 1;} else {operatordup = -1; }

		// In the rise phase each frame adds windBuffer / resistance times swayPeriod, and
		// swayPeriod grows by 0.1 per frame, until the next step would reach windBuffer; once
		// swayPhaseActive is false the rise is not re-entered until a reset.
		if((windVelocity + (windBuffer / resistance) * swayPeriod < windBuffer) && swayPhaseActive ){
			reboundPending = true;
			windVelocity = windVelocity + (windBuffer / resistance) * swayPeriod;
			sway = windVelocity;
			switch(swayDirection){
			case 1: operator = 1;
					break;
			case 2: operator = -1;
					break;
			}
			swayPeriod = swayPeriod + 0.1f;} else {
			if(reboundPending){
			// Only on the first fall frame are both values cut by 1.2, e.g. windBuffer 10 becomes
			// about 8.33.
			windBuffer =	windBuffer/1.2f;
			windVelocity =  windVelocity/1.2f;
				reboundPending = false;}
				swayPhaseActive = false;
				windVelocity = windVelocity - (windBuffer / resistance) * swayPeriod;
				sway = windVelocity;
				switch(swayDirection){
				case 1: operator = -1;
						break;
				case 2: operator = 1;
						break;}
				swayPeriod = swayPeriod - 0.1f;
				if(windVelocity < 0){
					initPending = true;}
			}
		
		// Example with windBuffer 10, resistance 100, direction 1, first rise frame: sway 0.1,
		// operatordup -1 (windSign 1), giving (10 - 0.1) * 1 = 9.9.
		return (windBuffer*windSign + operatordup*sway)*operator;
	}
}
