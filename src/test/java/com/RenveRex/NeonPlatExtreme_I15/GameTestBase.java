package com.RenveRex.NeonPlatExtreme_I15;

import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Starts the game as the host does, on an 800x480 surface without a window, and drives it through
// the engine stand-in's input state.
abstract class GameTestBase{
	static final int LEFT=37,UP=38,RIGHT=39,DOWN=40,ESC=27,ENTER=13,Z=90,X=88,C=67,B=66,N=78,F10=121;
	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();
	c_MyApp app;
	File state;

	@Before
	public void startGame(){
		state=new File(tmp.getRoot(),"state.txt");
		System.setProperty("platformer.state",state.getPath());
		bb_input.g_Down=new boolean[512];
		bb_input.g_JoyButtons=new boolean[4][32];
		bb_input.g_JoyAxisX=new float[4][2];
		bb_input.g_MDown=false;
		bb_audio.g_ChanSound=new c_Sound[64];
		bb_audio.g_ChanPlays=new int[64];
		restart();
	}

	void restart(){
		MonkeyGame.g_Start(800,480);
		app=(c_MyApp)MonkeyGame.g_App;
		while(app.m_J_Loader>0){
			step(1);
		}
		step(1);
	}

	void step(int frames){
		for(int i=0;i<frames;i++){
			MonkeyGame.g_Step();
		}
	}

	void press(int key){
		bb_input.g_Press(key);
		step(1);
		bb_input.g_Release(key);
		step(1);
	}

	void pressJoy(int button,int pad){
		bb_input.g_PressJoy(button,pad);
		step(1);
		bb_input.g_ReleaseJoy(button,pad);
		step(1);
	}

	// From the menu: Z starts the selected game for the keyboard player (slot 4).
	void playGame(){
		press(Z);
		step(60);
	}

	// Every player out and no lives left: the game ends and its scoreboard shows.
	void endGame(){
		app.m_Lives=0;
		app.m_Multiplayer[4]=2;
		for(int i=0;i<300 && app.m_GameMode!=15;i++){
			step(1);
		}
	}

	// The text queued this frame, read back from the font glyphs (spaces are not drawn).
	String text(){
		StringBuilder out=new StringBuilder();
		for(int n=0;n<app.m_sprtup;n+=15){
			if(app.m_sprt[n]==90.0f){
				out.append((char)(app.m_sprt[n+6]+32));
			}
		}
		return out.toString();
	}

	String saved() throws Exception{
		return new String(Files.readAllBytes(state.toPath()),"UTF-8");
	}
}
