package com.RenveRex.NeonPlatExtreme_I15;

import java.util.ArrayDeque;

// Stand-in for the engine's input devices. Keys use the game's virtual-key numbers (13 Enter,
// 27 Escape, 37-40 arrows, 65-90 letters, 121 F10, 432 the window's close button). The host's
// listeners and the tests write the same state through g_Press/g_Release, g_Type, g_PressJoy/
// g_ReleaseJoy and g_MouseAt/g_MouseButton; g_Poll, run before each update, turns the presses
// since the last update into hits. Touch 0 is the mouse. Game pads, touches 1-9 and the
// accelerometer are devices this machine lacks: their state is only what a test or driver sets.
class bb_input{
	static boolean[] g_Down=new boolean[512];
	static int[] g_Pressed=new int[512];
	static int[] g_Hits=new int[512];
	static boolean[][] g_JoyButtons=new boolean[4][32];
	static int[][] g_JoyPressed=new int[4][32];
	static int[][] g_JoyHits=new int[4][32];
	static float[][] g_JoyAxisX=new float[4][2];
	static float[][] g_JoyAxisY=new float[4][2];
	static float g_MX;
	static float g_MY;
	static boolean g_MDown;
	static int g_MPressed;
	static int g_MHits;
	static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	static synchronized int g_Press(int t_key){
		if(!g_Down[t_key]){
			g_Pressed[t_key]+=1;
		}
		g_Down[t_key]=true;
		return 0;
	}
	static synchronized int g_Release(int t_key){
		g_Down[t_key]=false;
		return 0;
	}
	static synchronized int g_Type(int t_char){
		g_Chars.add(t_char);
		return 0;
	}
	static synchronized int g_PressJoy(int t_button,int t_pad){
		if(!g_JoyButtons[t_pad][t_button]){
			g_JoyPressed[t_pad][t_button]+=1;
		}
		g_JoyButtons[t_pad][t_button]=true;
		return 0;
	}
	static synchronized int g_ReleaseJoy(int t_button,int t_pad){
		g_JoyButtons[t_pad][t_button]=false;
		return 0;
	}
	static synchronized int g_MouseAt(float t_x,float t_y){
		g_MX=t_x;
		g_MY=t_y;
		return 0;
	}
	static synchronized int g_MouseButton(boolean t_down){
		if(t_down && !g_MDown){
			g_MPressed+=1;
		}
		g_MDown=t_down;
		return 0;
	}
	static synchronized int g_Poll(){
		for(int t_k=0;t_k<512;t_k++){
			g_Hits[t_k]=g_Pressed[t_k];
			g_Pressed[t_k]=0;
		}
		for(int t_p=0;t_p<4;t_p++){
			for(int t_b=0;t_b<32;t_b++){
				g_JoyHits[t_p][t_b]=g_JoyPressed[t_p][t_b];
				g_JoyPressed[t_p][t_b]=0;
			}
		}
		g_MHits=g_MPressed;
		g_MPressed=0;
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return g_Down[t_key] ? 1 : 0;
	}
	public static int g_KeyHit(int t_key){
		return g_Hits[t_key];
	}
	public static synchronized int g_GetChar(){
		Integer t_c=g_Chars.poll();
		return t_c==null ? 0 : t_c;
	}
	// A desktop keyboard is always on, so these have nothing to switch.
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
	public static float g_MouseX(){
		return g_MX;
	}
	public static float g_MouseY(){
		return g_MY;
	}
	public static int g_MouseDown(int t_button){
		return t_button==0 && g_MDown ? 1 : 0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0 ? g_MHits : 0;
	}
	public static int g_TouchDown(int t_index){
		return g_MouseDown(t_index);
	}
	public static float g_TouchX(int t_index){
		return t_index==0 ? g_MX : 0.0f;
	}
	public static float g_TouchY(int t_index){
		return t_index==0 ? g_MY : 0.0f;
	}
	public static int g_JoyDown(int t_button,int t_pad){
		return g_JoyButtons[t_pad][t_button] ? 1 : 0;
	}
	public static int g_JoyHit(int t_button,int t_pad){
		return g_JoyHits[t_pad][t_button];
	}
	public static float g_JoyX(int t_stick,int t_pad){
		return g_JoyAxisX[t_pad][t_stick];
	}
	public static float g_JoyY(int t_stick,int t_pad){
		return g_JoyAxisY[t_pad][t_stick];
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
