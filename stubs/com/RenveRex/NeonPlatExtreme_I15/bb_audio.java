package com.RenveRex.NeonPlatExtreme_I15;

// Stand-in for the engine's audio device: no sound is played. Each channel keeps what plays on it,
// how often a sound was started there, and its rate, volume and pan.
class bb_audio{
	static c_Sound[] g_ChanSound=new c_Sound[64];
	static int[] g_ChanPlays=new int[64];
	static float[] g_ChanRate=new float[64];
	static float[] g_ChanVolume=new float[64];
	static float[] g_ChanPan=new float[64];
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getClassLoader().getResource("data/"+t_path)==null){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_ChanSound[t_channel]=t_sound;
		g_ChanPlays[t_channel]+=1;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_ChanSound[t_channel]=null;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChanRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChanVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChanPan[t_channel]=t_pan;
		return 0;
	}
}
