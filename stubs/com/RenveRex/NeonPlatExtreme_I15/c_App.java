package com.RenveRex.NeonPlatExtreme_I15;

// Stand-in for the engine's app base class: m_App_new hands the app to the desktop host
// (MonkeyGame), which calls the overridable hooks below.
class c_App{
	public final c_App m_App_new(){
		MonkeyGame.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
