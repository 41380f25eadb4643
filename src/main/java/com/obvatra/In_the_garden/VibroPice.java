/*
 * Builds a running vibration offset: X sweeps up to amplitude and back down twice, adding the
 * Operation value of X times zoom in the first two sweeps and subtracting it in the last two, then
 * new speed and amplitude are drawn.
 */
package com.obvatra.In_the_garden;

import com.obvatra.Compute.Operation;

import java.util.Random;

public class VibroPice {
		
	Random random = new Random();
	int status  = 1;
	float Vibro = 0;
	float X = 0;
	float speed  = 0;
	float amplitude  = 0;
	boolean initStatus = true;
	
	public float Start(float zoom){
		
		//изменеие значений
		if(initStatus){
			// speed falls in 1.5..2.292 and amplitude is an integer from 2 to 6.
			speed = 1.5f + 0.008f*(random.nextInt(100));
			amplitude = random.nextInt(5) + 2;
			initStatus = false;}
		
		//анимация) вибрация
		Operation mOpe = new Operation();
		switch (status){
		
		case 1: Vibro = Vibro + mOpe.RealCordinatS(X) * zoom;
			
					if(X > amplitude){
					status = 2;} 
				X = X + speed;
					break;
		case 2: Vibro += mOpe.RealCordinatS(X) * zoom;
					if(X < 0){
					// X is set to speed and then reduced by speed below, so the next sweep starts
					// at exactly 0.
					X = speed;
					status = 3;} 
					
				X = X - speed;
					break;
		case 3: Vibro -= mOpe.RealCordinatS(X) * zoom;
					if(X > amplitude){
					status = 4;} 
					
				X = X + speed ;
					break;
		case 4: Vibro -= mOpe.RealCordinatS(X) * zoom;
					if(X<0){
						X = speed;
						status = 1;
						initStatus = true; }
						
					X = X - speed ;
					break;        
		}
		return Vibro;}
}
