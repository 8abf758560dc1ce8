package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete 
{
	float m_J_RetinaD=.0f;
	int[] m_imgd=new int[300];
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	int m_o=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	// Draws the image and returns 1 while any touch point lies inside its scaled bounds and input is down.
	public final int p_Button(int m_o,float m_x,float m_y,int m_f){
		p_DrawImg(m_o,m_x,m_y,(float)(m_f));
		this.m_o=0;
		for(int i=0;i<=9;i=i+1){
			// m_o here is the parameter, so m_imgd gives the image's width at m_o*3 and height at
			// m_o*3+1; the field this.m_o only holds the result.
			if(m_tx[i]>m_x-(float)(m_imgd[m_o*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[i]<(float)(m_imgd[m_o*3])*m_J_RetinaD*m_J_Scale_X*0.5f+m_x && m_ty[i]>m_y-(float)(m_imgd[m_o*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[i]<(float)(m_imgd[m_o*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+m_y && this.m_mdAll>0){
				this.m_o=1;
			}
		}
		return this.m_o;
	}
	// Plays a sound effect on the next channel of a rotating pool, if sound is enabled.
	public final int p_PlaySFX(int m_SND,float m_r,float m_v,float m_p){
		if((m_Set[5]==1 || m_Set[5]==2) && m_sfx[m_SND]!=null){
			m_LChan=(m_LChan+1) % 24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			// Stopping first lets a reused channel cut off its old sound; the modulo keeps the
			// pool at 24 channels.
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[m_SND],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],m_r);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],m_v);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],m_p);
		}
		return 0;
	}
	// Pads the number on the left with the fill text and keeps its last m_r characters.
	public final String p_rstr(int m_i,int m_r,String m_s){
		String m_t=m_s;
		for(int i=1;i<=m_r;i=i+1){
			m_t=m_t+m_s;
		}
		m_t=m_t+String.valueOf(m_i);
		// For example, 7 with width 3 and fill "0" gives "00007", sliced to "007"; 12345 keeps
		// only "345".
		return bb_std_lang.slice(m_t,-m_r);
	}
}
