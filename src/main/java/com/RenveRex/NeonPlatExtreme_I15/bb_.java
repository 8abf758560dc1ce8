/*
 * bbInit puts every shared global at its start value and bbMain then creates the app;
 * MonkeyGame.g_Start calls them in that order before it sizes the surface and calls p_OnCreate.
 */
package com.RenveRex.NeonPlatExtreme_I15;

// The game's main module: its globals, their start values, and the start of the app.
class bb_{
	static float g_overscan;
	static float g_rawscrw;
	static float g_rawscrh;
	static float g_jscrw;
	static float g_jscrh;
	static int g_HasMusic;
	static int g_isMultiplayer;
	static int g_DebugMode;
	static int g_iCadeControls;
	static int g_OnScreenControls;
	static int g_AccelerometerControls;
	static String[] g_CreditText;
	public static int bbInit(){
		g_overscan=64.0f;
		g_rawscrw=800.0f;
		g_rawscrh=480.0f;
		// g_jscrw and g_jscrh start equal to the raw 800x480 size.
		g_jscrw=g_rawscrw;
		g_jscrh=g_rawscrh;
		g_HasMusic=1;
		g_isMultiplayer=1;
		g_DebugMode=0;
		g_iCadeControls=0;
		g_OnScreenControls=0;
		g_AccelerometerControls=0;
		// The credits screen draws these lines; PlayTest finds the last one on screen.
		g_CreditText=new String[]{"An arcade platformer","A game for one to four players","Design, code and sound","by the developers","Paint every block","Trap them, then smash them","Thanks for playing!"};
		return 0;
	}
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
