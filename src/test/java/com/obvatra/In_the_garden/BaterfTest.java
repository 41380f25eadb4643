/*
 * Drives single Baterf sprites tick by tick through Start(). Before each test, setUp puts the
 * static CorInfo and SetInfo values into a fixed state, because those values are shared between
 * tests. The first test checks that two taps on a flying butterfly leave its horizontal speed at
 * four times the starting value, for both flight directions. The second checks that every
 * butterfly reaches state 1 within 2000 ticks.
 */
package com.obvatra.In_the_garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;

import com.obvatra.Compute.CorInfo;
import com.obvatra.SetingsWallpaper.SetInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaterfTest {

	@Before
	public void setUp() {
		CorInfo.setWidStatFon(1024);
		CorInfo.setPerezagruzcaCom(false);
		CorInfo.setGlobalSlideX(0);
		CorInfo.setGlobalSlideY(0);
		SetInfo.setTrueTochBate(true);
		SetInfo.setActiveAnim(5);
	}

	/**
	 * Reads the private horizontal speed by reflection. Its sign follows the flight direction, so
	 * only its absolute value is compared.
	 */
	private static float speed(Baterf baterf) throws Exception {
		Field field = Baterf.class.getDeclaredField("SpeeBaterX");
		field.setAccessible(true);
		return Math.abs(field.getFloat(baterf));
	}

	// Taps the middle of the box that the butterfly was last drawn in, for one tick.
	private static void tap(Baterf baterf) {
		float[] m = new float[9];
		baterf.getMatBat().getValues(m);
		// The sprite's box is 152 by 157 before scaling. A negative x scale mirrors it, so the
		// translation marks its right edge and the centre lies width/2 to the left. For example,
		// scale -0.5 and translation 400 give a width of 76 and a tap at x 362.
		float width = 152 * Math.abs(m[Matrix.MSCALE_X]);
		CorInfo.setTochDownX(m[Matrix.MSCALE_X] > 0 ? m[Matrix.MTRANS_X] + width / 2 : m[Matrix.MTRANS_X] - width / 2);
		CorInfo.setTochDownY(m[Matrix.MTRANS_Y] + 157 * m[Matrix.MSCALE_Y] / 2);
		baterf.Start();
		// Moves the touch far off the screen so that later ticks do not see the same tap again.
		CorInfo.setTochDownX(-10000000);
		CorInfo.setTochDownY(-10000000);
	}

	@Test
	public void aSecondTapOnAFleeingButterflySpeedsItUpNoMore() throws Exception {
		boolean left = false, right = false;
		float[] m = new float[9];
		for (int i = 0; i < 200 && !(left && right); i++) {
			Baterf baterf = new Baterf();
			baterf.Start();
			// Only a butterfly in state 0 is tapped; any other is dropped and a new one made on
			// the next pass.
			if (baterf.getTupAnim() != 0) continue;
			baterf.getMatBat().getValues(m);
			// A positive x scale counts as one direction and a negative one as the other. The loop
			// stops when both have been seen or after 200 tries, and the final assert needs both.
			left |= m[Matrix.MSCALE_X] > 0;
			right |= m[Matrix.MSCALE_X] < 0;
			float speed = speed(baterf);
			tap(baterf);
			tap(baterf);
			assertEquals(4 * speed, speed(baterf), 0.001f);
		}
		assertTrue(left && right);
	}

	@Test
	public void withTwoWingStepsATickEveryButterflyStillLands() {
		// Every butterfly below runs with this value instead of the setUp default of 5.
		SetInfo.setActiveAnim(10);
		for (int i = 0; i < 20; i++) {
			Baterf baterf = new Baterf();
			boolean landed = false;
			for (int tick = 0; tick < 2000 && !landed; tick++) {
				baterf.Start();
				landed = baterf.getTupAnim() == 1;
			}
			assertTrue("butterfly " + i + " never landed", landed);
		}
	}
}
