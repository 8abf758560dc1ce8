package com.RenveRex.NeonPlatExtreme_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Faults once fixed in c_MyApp; each test fails if its fault comes back.
public class RegressionTest extends GameTestBase{

	@Test
	public void aFallingRunTakesItsOwnSlowFallSpeed(){
		playGame();
		int row=5;
		for(int x=10;x<=13;x++){
			for(int s=0;s<10;s++){
				app.m_Grid[(row*100+x)*10+s]=0.0f;
			}
		}
		for(int x=10;x<=12;x++){
			app.m_Grid[(row*100+x)*10]=1.0f;
			app.m_Grid[(row*100+x)*10+4]=3.0f;
			app.m_Grid[(row*100+x)*10+9]=1.0f;
		}
		step(1);
		for(int x=10;x<=12;x++){
			assertTrue(app.m_Grid[(row*100+x)*10+2]>0.0f);
			assertTrue("speed of block "+x,app.m_Grid[(row*100+x)*10+4]<1.0f);
		}
		assertEquals(0.0f,app.m_Grid[(row*100+13)*10+4],0.0f);
	}

	@Test
	public void anObjectLowInItsRowTurnsAtASolidBlockBelowBeside(){
		playGame();
		for(int o=0;o<=50;o++){
			app.m_Obj[o*100]=0.0f;
		}
		// A thrown ball in column 4, row 10, 25 px into the row, moving left: the corner block
		// below-left (column 3, row 11) is solid, the cell to its left is not.
		app.m_Obj[0]=2.0f;
		app.m_Obj[1]=4*32+16;
		app.m_Obj[2]=10*32+25;
		app.m_Obj[10]=1.0f;
		app.m_Obj[13]=-6.0f;
		app.m_GameSpeed=0.0f;
		step(1);
		assertEquals(6.0f,app.m_Obj[13],0.0f);
	}

	@Test
	public void aNewGameResetsTheBackgroundBlue(){
		playGame();
		app.m_bgb=123.0f;
		app.m_bgba=123.0f;
		app.m_GameMode=11;
		step(1);
		assertEquals(0.0f,app.m_bgba,0.0f);
		assertTrue(app.m_bgb<=40.0f);
	}

	@Test
	public void creditsShowTheLastLineAndWorkWithOneLine(){
		bb_.g_CreditText=new String[]{"One","Two","Three"};
		app.m_CreditsOn=1;
		step(1);
		assertTrue(text().contains("Three"));
		bb_.g_CreditText=new String[]{"Only"};
		step(1);
		assertTrue(text().contains("Only"));
	}

	@Test
	public void theWordListLoaderKeepsTheWordsOfEachCall(){
		app.m_img[85]=app.m_img[7];
		app.m_wlb=1;
		app.p_Loader_WordList();
		app.p_Loader_WordList();
		assertEquals(4096,app.m_wlbyte);
	}

	@Test
	public void theQuitScreenClearsToGrey(){
		press(ESC);
		assertEquals(4,app.m_GameMode);
		assertEquals(0xFFB4B4B4,bb_graphics.g_Buffer.getRGB(2,2));
	}
}
