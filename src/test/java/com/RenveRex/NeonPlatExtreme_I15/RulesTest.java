/*
 * Calls single c_MyApp rules directly on a started game and checks their results; none of these
 * tests steps a frame. Each test sets fields by hand, calls one method, and reads the result from
 * m_sprt, m_High, m_Matrix, m_gx and m_gy, or the returned value. The last test checks
 * c_JMPlayer's notes and bb_random's seed.
 */
package com.RenveRex.NeonPlatExtreme_I15;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The rules the game rests on.
public class RulesTest extends GameTestBase{

	@Test
	public void rstrPadsOnTheLeftAndKeepsTheLastCharacters(){
		// p_rstr pads first and then keeps the last n characters, so 12345 at width 3 gives 345.
		assertEquals("007",app.p_rstr(7,3,"0"));
		assertEquals("345",app.p_rstr(12345,3,"0"));
		assertEquals("         42",app.p_rstr(42,11," "));
	}

	/**
	 * Reads the image index, x, y and frame of the i-th 15-float sprite entry.
	 */
	float[] glyph(int i){
		int n=i*15;
		return new float[]{app.m_sprt[n],app.m_sprt[n+1],app.m_sprt[n+2],app.m_sprt[n+6]};
	}

	@Test
	public void textQueuesOneGlyphPerCharacterAnchoredAndWrapped(){
		app.p_ResetDraw();
		app.m_sprtup=0;
		// At scale 1, glyphs start at x+7 and sit 7 px apart, and the frame is the character code
		// minus 32, so 'A' gives 33.
		app.p_Text(100.0f,50.0f,"AB",0.0f,1.0f,0);
		assertEquals(30,app.m_sprtup);
		assertArrayEquals(new float[]{90,107,50,33},glyph(0),0.01f);
		assertArrayEquals(new float[]{90,114,50,34},glyph(1),0.01f);
		// Centred on x, and lifted by half a glyph height.
		app.m_sprtup=0;
		// Anchor 1 at scale 2 puts the first glyph at x itself and moves y up by 5.
		app.p_Text(100.0f,50.0f,"AB",1.0f,2.0f,0);
		assertArrayEquals(new float[]{90,100,45,33},glyph(0),0.01f);
		// A literal \n starts the next line one glyph height down.
		app.m_sprtup=0;
		// The two-character \n queues no glyph, so only two entries remain and B restarts at x+7,
		// 10 px lower.
		app.p_Text(100.0f,50.0f,"A\\nB",0.0f,1.0f,0);
		assertEquals(30,app.m_sprtup);
		assertArrayEquals(new float[]{90,107,60,34},glyph(1),0.01f);
		// The escape character picks a button glyph.
		app.m_sprtup=0;
		app.p_Text(100.0f,50.0f,"\u00acK",0.0f,1.0f,0);
		assertArrayEquals(new float[]{90,107,50,97},glyph(0),0.01f);
	}

	@Test
	public void loadMenuInsertsIntoAFullTableAndShiftsTheLastTable(){
		// Type 3's table is High[20..29]: 55 goes in below 60 and 10 drops off. Each call puts its
		// score at High[170] and shifts the earlier ones back, giving 5, 60, 55.
		app.m_GameType=3;
		int[] best={100,90,80,70,60,50,40,30,20,10};
		System.arraycopy(best,0,app.m_High,20,10);
		app.m_Score=55;
		app.p_LoadMenu();
		int[] top=new int[10];
		System.arraycopy(app.m_High,20,top,0,10);
		assertArrayEquals(new int[]{100,90,80,70,60,55,50,40,30,20},top);
		assertEquals(55,app.m_High[170]);
		// A tie goes below the equal score; a score above none leaves the table alone.
		System.arraycopy(best,0,app.m_High,20,10);
		app.m_Score=60;
		app.p_LoadMenu();
		System.arraycopy(app.m_High,20,top,0,10);
		assertArrayEquals(new int[]{100,90,80,70,60,60,50,40,30,20},top);
		System.arraycopy(best,0,app.m_High,20,10);
		app.m_Score=5;
		app.p_LoadMenu();
		System.arraycopy(app.m_High,20,top,0,10);
		assertArrayEquals(best,top);
		assertEquals(5,app.m_High[170]);
		assertEquals(60,app.m_High[171]);
		assertEquals(55,app.m_High[172]);
	}

	@Test
	public void playKeyReadsKeysForPadThreeEnterForAllPadsAndSticksPastTheDeadZone(){
		// Arrow keys count for pad 3 only, Enter for all four pads, and a button only for its own
		// pad. A stick counts at 0.5 in the asked direction but not at 0.3, and ESC counts for
		// code 99.
		bb_input.g_Press(RIGHT);
		assertEquals(1,app.p_PlayKey(5,1,3));
		assertEquals(0,app.p_PlayKey(5,1,0));
		bb_input.g_Release(RIGHT);
		bb_input.g_Press(ENTER);
		assertEquals(4,app.p_PlayKeyAll(10,1));
		bb_input.g_Release(ENTER);
		bb_input.g_PressJoy(1,2);
		assertEquals(1,app.p_PlayKey(11,1,2));
		assertEquals(0,app.p_PlayKey(11,1,1));
		bb_input.g_ReleaseJoy(1,2);
		bb_input.g_JoyAxisX[1][0]=0.5f;
		assertEquals(1,app.p_PlayKey(5,1,1));
		assertEquals(0,app.p_PlayKey(5,0,1));
		bb_input.g_JoyAxisX[1][0]=0.3f;
		assertEquals(0,app.p_PlayKey(5,1,1));
		bb_input.g_Press(ESC);
		assertEquals(1,app.p_PlayKey(99,1,2));
		bb_input.g_Release(ESC);
		// With iCade controls the keyboard counts for every pad.
		bb_.g_iCadeControls=1;
		bb_input.g_Press(LEFT);
		assertEquals(1,app.p_PlayKey(3,1,0));
		bb_input.g_Release(LEFT);
	}

	@Test
	public void whichWayTakesTheShortWayRoundAWrappingRange(){
		// The result is the signed short way from the first value to the second on 0..359: 350 to
		// 10 is +20, 10 to 350 is -20, and -10 acts as 350.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertEquals(100,c_MyApp.m_WhichWayDoIGo(0.0f,100.0f,0,359));
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(-10.0f,10.0f,0,359));
		assertEquals(-20,c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359));
		assertEquals(-10,c_MyApp.m_WhichWayDoIGo(10.0f,0.0f,0,359));
	}

	@Test
	public void getMatrixWrapsAroundTheGridEdges(){
		// Cells are 32 px, and on this 24x14 grid lookups wrap: from cell (0,0), m_Matrix[1..6]
		// read row 14 and then row 0 at columns 24, 0 and 1. m_Matrix[11] holds the above-left
		// cell's index, and m_b is left unchanged.
		app.m_gw=24;
		app.m_gh=14;
		app.m_Grid[(0*100+0)*10]=3.0f;
		app.m_Grid[(0*100+1)*10]=4.0f;
		app.m_Grid[(0*100+24)*10]=6.0f;
		app.m_Grid[(14*100+0)*10]=5.0f;
		app.m_Grid[(14*100+24)*10]=7.0f;
		app.m_b=9;
		app.p_GetMatrix(5,5);
		assertArrayEquals(new int[]{7,5,0,6,3,4},java.util.Arrays.copyOfRange(app.m_Matrix,1,7));
		assertEquals((14*100+24)*10,app.m_Matrix[11]);
		assertEquals(9,app.m_b);
		// x = -40 wraps to column 24, and (25*32+5, 15*32+5) wraps to cell 0,0.
		app.p_GetMatrix(-40,5);
		assertEquals(24,app.m_gx);
		assertEquals(6,app.m_Matrix[5]);
		app.p_GetMatrix(25*32+5,15*32+5);
		assertEquals(0,app.m_gx);
		assertEquals(0,app.m_gy);
		assertEquals(3,app.m_Matrix[5]);
	}

	@Test
	public void aTunesNotesComeFromItsNameAndSeedAndLeaveTheGameRandomAlone(){
		// The same name and seed give the same notes and another seed changes them. With a spread
		// of 2 octaves every note lies in 0..23, and bb_random.g_Seed stays 99.
		c_JMPlayer one=new c_JMPlayer().m_JMPlayer_new();
		c_JMPlayer two=new c_JMPlayer().m_JMPlayer_new();
		one.p_JM_Init(32,2,1,1,2);
		two.p_JM_Init(32,2,1,1,2);
		bb_random.g_Seed=99;
		one.p_JM_StartTune("Tune",1234,85);
		assertEquals(99,bb_random.g_Seed);
		two.p_JM_StartTune("Tune",1234,85);
		assertArrayEquals(one.m_notes,two.m_notes);
		two.p_JM_StartTune("Tune",1235,85);
		assertFalse(java.util.Arrays.equals(one.m_notes,two.m_notes));
		for(int note:one.m_notes){
			assertTrue(note>=0 && note<24);
		}
	}
}
