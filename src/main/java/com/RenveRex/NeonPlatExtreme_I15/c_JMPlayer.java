package com.RenveRex.NeonPlatExtreme_I15;

// The game's music player: a tune of m_steps steps for m_voices voices, made from its name and a
// seed, played one note per voice and step on the channels after the 24 that p_PlaySFX uses.
class c_JMPlayer{
	int m_steps=0;
	int m_voices=0;
	int m_lowOct=0;
	int m_gapOct=0;
	int m_spreadOct=0;
	c_Sound m_inst=null;
	int[] m_notes=new int[0];
	int m_playing=0;
	int m_fading=0;
	float m_volume=0.0f;
	float m_tempo=0.0f;
	float m_time=0.0f;
	int m_step=0;
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	public final int p_JM_Init(int t_steps,int t_voices,int t_lowOct,int t_gapOct,int t_spreadOct){
		m_steps=t_steps;
		m_voices=t_voices;
		m_lowOct=t_lowOct;
		m_gapOct=t_gapOct;
		m_spreadOct=t_spreadOct;
		m_notes=new int[t_steps*t_voices];
		m_inst=bb_audio.g_LoadSound("music/tone.wav");
		return 0;
	}
	// The same name and seed give the same notes. The player's own generator leaves bb_random alone.
	public final int p_JM_StartTune(String t_name,int t_seed,int t_tempo){
		int t_rnd=t_seed;
		for(int t_i=0;t_i<t_name.length();t_i=t_i+1){
			t_rnd=t_rnd*31+t_name.charAt(t_i);
		}
		for(int t_n=0;t_n<m_steps*m_voices;t_n=t_n+1){
			t_rnd=t_rnd*1103515245+12345;
			m_notes[t_n]=((t_rnd>>>16)&0x7fff)%(12*m_spreadOct);
		}
		m_tempo=(float)(t_tempo);
		m_time=0.0f;
		m_step=-1;
		m_volume=1.0f;
		m_fading=0;
		m_playing=1;
		return 0;
	}
	public final int p_JM_StopChannels(){
		for(int t_v=0;t_v<m_voices;t_v=t_v+1){
			bb_audio.g_StopChannel(24+t_v);
		}
		return 0;
	}
	// Each update moves the tune on at four steps a beat; a new step plays each voice's note,
	// pitched through the channel's rate.
	public final int p_JM_Alive_U(int t_paused,int t_on){
		if(m_playing==0 || m_steps==0){
			return 0;
		}
		if(t_on==0){
			p_JM_StopChannels();
			return 0;
		}
		if(t_paused!=0){
			return 0;
		}
		m_time+=m_tempo*4.0f/3600.0f;
		if((int)(m_time)>m_step){
			m_step=(int)(m_time);
			int t_at=m_step%m_steps;
			for(int t_v=0;t_v<m_voices;t_v=t_v+1){
				float t_oct=(float)(m_lowOct+t_v*m_gapOct-2)+(float)(m_notes[t_v*m_steps+t_at])/12.0f;
				bb_audio.g_StopChannel(24+t_v);
				bb_audio.g_PlaySound(m_inst,24+t_v,0);
				bb_audio.g_SetChannelRate(24+t_v,(float)Math.pow(2.0,t_oct));
				bb_audio.g_SetChannelVolume(24+t_v,m_volume);
			}
		}
		return 0;
	}
	// Carries out a fade that p_JM_Stop(1) started.
	public final int p_JM_Alive_R(){
		if(m_fading==1){
			m_volume-=0.02f;
			for(int t_v=0;t_v<m_voices;t_v=t_v+1){
				bb_audio.g_SetChannelVolume(24+t_v,Math.max(0.0f,m_volume));
			}
			if(m_volume<=0.0f){
				p_JM_StopChannels();
				m_fading=0;
				m_playing=0;
			}
		}
		return 0;
	}
	public final int p_JM_Stop(int t_fade){
		if(t_fade==1 && m_playing==1){
			m_fading=1;
			return 0;
		}
		p_JM_StopChannels();
		m_fading=0;
		m_playing=0;
		return 0;
	}
}
