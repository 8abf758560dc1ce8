/*
 * Drives the game frame by frame through GameTestBase, as a player would: keys and pad buttons are
 * pressed and released with a step after each, and results are read back from c_MyApp's fields,
 * the queued sprite list, the audio channel counters and the saved state file. Each test begins on
 * the menu after loading has finished, as GameTestBase's @Before arranges. Only the first test
 * calls MonkeyGame.g_Start itself, so that it can watch the loading frames.
 */
package com.RenveRex.NeonPlatExtreme_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

// One test per thing the game offers, driven as a player would.
public class PlayTest extends GameTestBase{
	/**
	 * These image slots must be filled once loading ends.
	 */
	static final int[] IMAGES={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,80,90,91,93,94,95,96,97,98,99};
	/**
	 * These sound slots are checked the same way.
	 */
	static final int[] SOUNDS={1,2,4,5,6,7,8,9,10,11,12,13,14,16,19,98,99};

	@Test
	public void startLoadsEveryAssetThenShowsTheMenu(){
		MonkeyGame.g_Start(800,480);
		app=(c_MyApp)MonkeyGame.g_App;
		int steps=0;
		// The 100-step cap ends the loop if the loader never reaches 0, so the count check below
		// fails instead of hanging.
		while(app.m_J_Loader>0 && steps<100){
			step(1);
			steps++;
			// The loading screen only shows images that are already in.
			for(int n=0;n<app.m_sprtup;n+=15){
				// Sprite entries are 15 floats each, with the image index first; entries with a
				// negative first value are skipped.
				if(app.m_sprt[n]>=0.0f){
					assertNotNull("image "+app.m_sprt[n]+" at step "+steps,app.m_img[(int)app.m_sprt[n]]);
				}
			}
		}
		// The loader takes exactly 44 frames.
		assertEquals(44,steps);
		for(int i:IMAGES){
			assertNotNull("image "+i,app.m_img[i]);
		}
		for(int s:SOUNDS){
			assertNotNull("sound "+s,app.m_sfx[s]);
		}
		// One step after loading brings up game mode 1 with image 80 queued.
		step(1);
		assertEquals(1,app.m_GameMode);
		boolean backdrop=false;
		for(int n=0;n<app.m_sprtup;n+=15){
			backdrop|=app.m_sprt[n]==80.0f;
		}
		assertTrue(backdrop);
	}

	@Test
	public void savedStateComesBackAndABadChecksumResetsItsBlock() throws Exception{
		// Settings, a badge and entries in both high-score areas are set and saved, then the
		// restart loads them.
		app.m_Set[5]=3;
		app.m_Set[14]=40;
		app.m_Badge[37]=true;
		app.m_High[12]=777;
		app.m_High[162]=555;
		app.p_Save();
		restart();
		assertEquals(3,app.m_Set[5]);
		assertEquals(40,app.m_Set[14]);
		assertTrue(app.m_Badge[37]);
		assertEquals(777,app.m_High[12]);
		assertEquals(555,app.m_High[162]);
		// Break the settings checksum (field 25): the settings fall back, the rest still loads.
		String[] bits=saved().split("\\|",-1);
		// Splitting with limit -1 keeps trailing empty fields, so the join writes back the same
		// layout with only field 25 changed.
		bits[25]=String.valueOf(Integer.parseInt(bits[25])+1);
		java.nio.file.Files.write(state.toPath(),String.join("|",bits).getBytes("UTF-8"));
		restart();
		// Settings 5 and 14 return to 1 and 64 while the badge and high score survive.
		assertEquals(1,app.m_Set[5]);
		assertEquals(64,app.m_Set[14]);
		assertTrue(app.m_Badge[37]);
		assertEquals(777,app.m_High[12]);
	}

	@Test
	public void menuArrowsChooseTheGameTypeAndItsTablesShow(){
		// Type 5 is selected at start; RIGHT adds 1, DOWN and UP move by 3, DOWN from 9 leaves it
		// at 9, and eight LEFTs stop at 0.
		assertEquals(5,app.m_GameType);
		press(RIGHT);
		assertEquals(6,app.m_GameType);
		press(DOWN);
		assertEquals(9,app.m_GameType);
		press(DOWN);
		assertEquals(9,app.m_GameType);
		press(UP);
		assertEquals(6,app.m_GameType);
		for(int i=0;i<8;i++){
			press(LEFT);
		}
		assertEquals(0,app.m_GameType);
		// Two RIGHTs select type 2. Entries 10 and 160 show and entry 0 does not, matching a table
		// at (type-1)*10 and a second at 140+type*10.
		press(RIGHT);
		press(RIGHT);
		app.m_High[10]=12345;
		app.m_High[160]=54321;
		app.m_High[0]=77777;
		step(1);
		assertTrue(text().contains("12345"));
		assertTrue(text().contains("54321"));
		assertFalse(text().contains("77777"));
	}

	@Test
	public void playRunJumpPickUpThrowAndEnemiesAppear(){
		// Z is held for one frame only, so the mode can be read between frames: 11 right after Z,
		// then 10 with slot 4 joined.
		bb_input.g_Press(Z);
		step(1);
		bb_input.g_Release(Z);
		assertEquals(11,app.m_GameMode);
		step(1);
		assertEquals(10,app.m_GameMode);
		assertEquals(1,app.m_Multiplayer[4]);
		// 120 frames let the player settle; m_plr[401] and [402] are used below as its position.
		step(120);
		assertTrue("on the ground",app.m_plr[406]>0.0f);
		bb_input.g_Press(X);
		step(1);
		assertTrue("jumping",app.m_plr[404]<0.0f);
		bb_input.g_Release(X);
		float x=app.m_plr[401];
		bb_input.g_Press(RIGHT);
		step(20);
		bb_input.g_Release(RIGHT);
		assertTrue("ran right",app.m_plr[401]>x+20.0f);
		// A ball lying where the player stands is picked up.
		app.m_Obj[5000]=1.0f;
		app.m_Obj[5001]=app.m_plr[401];
		app.m_Obj[5002]=app.m_plr[402];
		app.m_Obj[5004]=0.0f;
		app.m_Obj[5010]=1.0f;
		step(1);
		assertEquals(1.0f,app.m_plr[420],0.0f);
		press(Z);
		assertEquals(0.0f,app.m_plr[420],0.0f);
		assertEquals(1.0f,app.m_plr[451],0.0f);
		boolean thrown=false;
		// Objects sit 100 floats apart, 0 to 50; after the throw, one has entry 0 at 2 and entry
		// 19 at 4.
		for(int o=0;o<=50;o++){
			thrown|=app.m_Obj[o*100]==2.0f && app.m_Obj[o*100+19]==4.0f;
		}
		assertTrue(thrown);
		// Waits up to 2000 frames for the first enemy.
		for(int i=0;i<2000 && app.m_baddies==0;i++){
			step(1);
		}
		assertTrue("an enemy appeared",app.m_baddies>0);
	}

	@Test
	public void anotherPadJoinsARunningGame(){
		// Pad n joins as slot n+1; here pad 1 takes slot 2 and lives go from 3 to 5.
		playGame();
		assertEquals(3,app.m_Lives);
		pressJoy(0,1);
		assertEquals(1,app.m_Multiplayer[2]);
		assertEquals(5,app.m_Lives);
	}

	@Test
	public void pauseMenuResumesSetsSoundQuitsAndKeepsOverscanInRange(){
		playGame();
		// In the pause menu, RIGHT then Z sets setting 5 to 2; LEFT then Z resumes, and 30 frames
		// later the game is unpaused.
		press(ESC);
		assertEquals(1,app.m_Paused);
		press(RIGHT);
		press(Z);
		assertEquals(2,app.m_Set[5]);
		press(LEFT);
		press(Z);
		step(30);
		assertEquals(0,app.m_Paused);
		press(ESC);
		// Four Ns raise setting 14 from 64 to 96, 8 each; eight Bs bring it to 1, and
		// bb_.g_overscan ends at 1 with it.
		for(int i=0;i<4;i++){
			press(N);
		}
		assertEquals(96,app.m_Set[14]);
		for(int i=0;i<8;i++){
			press(B);
		}
		assertEquals(1,app.m_Set[14]);
		assertEquals(1.0f,bb_.g_overscan,0.0f);
		// LEFT then Z ends the game and unpauses.
		press(LEFT);
		press(Z);
		assertEquals(1,app.m_EndofGame);
		assertEquals(0,app.m_Paused);
	}

	@Test
	public void gameOverRecordsTheScoreAndContinueReturnsToTheMenu() throws Exception{
		playGame();
		// Type 5's entries are High[40] and High[190]: (5-1)*10 = 40 and 140+5*10 = 190.
		app.m_Score=500;
		endGame();
		assertEquals(15,app.m_GameMode);
		assertEquals(500,app.m_High[40]);
		assertEquals(500,app.m_High[190]);
		// Type 5's table is the fifth of 21 fields after 26 settings and 9 badge fields.
		assertEquals("500",saved().split("\\|")[35+4*21]);
		// After a 60-frame wait, Z leaves the scoreboard for the menu.
		step(60);
		press(Z);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	public void lastGameKeyShowsTheScoreboardAgain(){
		// C leaves the menu in place before any game has ended; after one it reopens the
		// scoreboard, mode 15.
		press(C);
		assertEquals(1,app.m_GameMode);
		playGame();
		endGame();
		step(60);
		press(Z);
		assertEquals(1,app.m_GameMode);
		press(C);
		assertEquals(15,app.m_GameMode);
	}

	@Test
	public void creditsOpenWithPadRAndCloseWithAKey(){
		// Pad 0's button 5 opens the credits, and m_CreditsIn counts one per frame to 30. Spaces
		// are not queued, so the last line reads without them.
		pressJoy(5,0);
		assertEquals(1,app.m_CreditsOn);
		step(30);
		assertEquals(30,app.m_CreditsIn);
		assertTrue(text().contains("Thanksforplaying!"));
		// Enter closes the credits and returns to the menu.
		press(ENTER);
		assertEquals(0,app.m_CreditsOn);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	public void aBadgeIsGivenOncePoppedUpSavedAndLitInTheBadgesBox(){
		playGame();
		// Setting m_plr[457] to 50 earns badge 8 on the next frame; exactly one of the 15 popup
		// slots holds it, and it is still the only one 30 frames later.
		app.m_plr[457]=50.0f;
		step(1);
		assertTrue(app.m_Badge[8]);
		int popups=0;
		for(int s=0;s<=14;s++){
			if(app.m_BadgeTick[s]>0){
				popups++;
				assertEquals(8,app.m_BadgeGet[s]);
			}
		}
		assertEquals(1,popups);
		assertTrue(text().contains("Badge:FloorPainted50"));
		step(30);
		popups=0;
		for(int s=0;s<=14;s++){
			popups+=app.m_BadgeTick[s]>0 ? 1 : 0;
		}
		assertEquals(1,popups);
		// Game over saves, so badge 8 survives the restart while badge 9 stays unearned.
		endGame();
		restart();
		assertTrue(app.m_Badge[8]);
		assertFalse(app.m_Badge[9]);
		// Pad 0's button 4 toggles the badges box; glyphs with entry 12 at 100 are the lit ones.
		pressJoy(4,0);
		assertEquals(1,app.m_BadgesOn);
		assertTrue(text().contains("Badges1of48"));
		StringBuilder bright=new StringBuilder();
		for(int n=0;n<app.m_sprtup;n+=15){
			if(app.m_sprt[n]==90.0f && app.m_sprt[n+12]==100.0f){
				bright.append((char)(app.m_sprt[n+6]+32));
			}
		}
		assertTrue(bright.toString().contains("FloorPainted50"));
		assertFalse(bright.toString().contains("FloorPainted100"));
		pressJoy(4,0);
		assertEquals(0,app.m_BadgesOn);
	}

	@Test
	public void quitScreenReturnsOrQuitsAndTheQuitOptionQuits(){
		// ESC on the menu opens mode 4; Z returns to the menu, and X quits.
		press(ESC);
		assertEquals(4,app.m_GameMode);
		press(Z);
		assertEquals(1,app.m_GameMode);
		press(ESC);
		assertQuits(X);
		restart();
		// Five LEFTs take type 5 down to 0, where Z quits from the menu.
		for(int i=0;i<5;i++){
			press(LEFT);
		}
		assertEquals(0,app.m_GameType);
		assertQuits(Z);
	}

	/**
	 * Quitting surfaces as a RuntimeException with an empty message, which MonkeyGame.g_Run treats
	 * as a normal exit; the finally block releases the key so later steps don't see it held.
	 */
	void assertQuits(int key){
		bb_input.g_Press(key);
		try{
			step(1);
			fail("did not quit");
		}catch(RuntimeException e){
			assertEquals("",e.getMessage());
		}finally{
			bb_input.g_Release(key);
		}
	}

	@Test
	public void suspendSavesAndPausesAndResumeStaysPaused(){
		playGame();
		assertFalse(state.exists());
		app.p_OnSuspend();
		assertTrue(state.exists());
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_app.g_UpdateRate);
		app.p_OnResume();
		assertEquals(1,app.m_Paused);
		assertEquals(60,bb_app.g_UpdateRate);
	}

	@Test
	public void musicPlaysHoldsWhilePausedStopsWhenOffAndFadesAtGameOver(){
		// Channels 24 and 25 carry the first two music voices; their play counts rise while
		// playing and hold while paused.
		playGame();
		int plays=bb_audio.g_ChanPlays[24];
		step(60);
		assertTrue(bb_audio.g_ChanPlays[24]>plays);
		assertTrue(bb_audio.g_ChanPlays[25]>plays);
		assertNotNull(bb_audio.g_ChanSound[24]);
		press(ESC);
		plays=bb_audio.g_ChanPlays[24];
		step(60);
		assertEquals(plays,bb_audio.g_ChanPlays[24]);
		// Setting 5 at 2 stops the music and clears channel 24; setting it back and resuming
		// starts it again.
		press(RIGHT);
		press(Z);
		assertEquals(2,app.m_Set[5]);
		assertNull(bb_audio.g_ChanSound[24]);
		press(Z);
		press(LEFT);
		press(Z);
		step(60);
		assertTrue(bb_audio.g_ChanPlays[24]>plays);
		// Game over lowers channel 24's volume within 10 frames and clears both channels within 60
		// more.
		app.m_Lives=0;
		app.m_Multiplayer[4]=2;
		step(10);
		assertTrue(bb_audio.g_ChanVolume[24]<1.0f);
		step(60);
		assertNull(bb_audio.g_ChanSound[24]);
		assertNull(bb_audio.g_ChanSound[25]);
	}

	@Test
	public void f10TogglesTheDebugText(){
		// F10 toggles bb_.g_DebugMode; while it is on, the text holds ':' followed by m_scaleX and
		// m_scaleY.
		press(F10);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(text().contains(":"+app.m_scaleX+","+app.m_scaleY));
		press(F10);
		assertEquals(0,bb_.g_DebugMode);
	}

	@Test
	public void aNewSurfaceSizeRunsTheLoaderAgain(){
		// A new surface size starts the loader again on the next frame; it finishes within 100
		// frames and the menu returns.
		bb_graphics.g_SetSurface(1024,600);
		step(1);
		assertTrue(app.m_J_Loader>0);
		for(int i=0;i<100 && app.m_J_Loader>0;i++){
			step(1);
		}
		assertEquals(0,app.m_J_Loader);
		step(1);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	public void aTouchDraggedBottomLeftSteersPlayerThree(){
		// Pad 2 joins as slot 3. A held touch at (100,400) makes m_plr[303] negative, and dragging
		// right to (250,400) makes it 6.
		pressJoy(0,2);
		assertEquals(1,app.m_Multiplayer[3]);
		step(60);
		bb_input.g_MouseAt(100.0f,400.0f);
		bb_input.g_MouseButton(true);
		step(2);
		assertTrue(app.m_plr[303]<0.0f);
		bb_input.g_MouseAt(250.0f,400.0f);
		step(2);
		assertEquals(6.0f,app.m_plr[303],0.0f);
		bb_input.g_MouseButton(false);
	}
}
