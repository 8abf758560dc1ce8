package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode = 0;
	float m_J_RetinaD = .0f;
	int[] m_imgd = new int[300];
	int m_J_Loader = 0;
	int m_n = 0;
	int m_c = 0;
	int m_b = 0;
	int m_y = 0;
	int m_x = 0;
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int m_a = 0;
	int m_mx = 0;
	int m_my = 0;
	int m_mdAll = 0;
	int m_mdAll2 = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_kdis = 0;
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	float m_J_Rot = .0f;
	float m_J_R = .0f;
	float m_J_G = .0f;
	float m_J_B = .0f;
	float m_J_A = .0f;
	int m_J_Blend = 0;
	int m_e = 0;
	int m_o = 0;
	int m_m = 0;
	int m_u = 0;
	int m_Score = 0;
	int m_wr = 0;
	int m_gw = 0;
	int m_gh = 0;
	float[] m_Grid = new float[1000000];
	float[] m_plr = new float[500];
	float[] m_Part = new float[1024];
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter screen side, so the sun and spinner fit either orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				// Eleven dots trail behind the spinner head with alpha rising from 0 to 1.
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(((float)(bb_.g_jscrw)*0.5f+(float)Math.sin((double)((float)(m_wr+180+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f),((float)(bb_.g_jscrh)*0.5f-(float)Math.cos((double)((float)(m_wr+180+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f),8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,(float)(bb_.g_jscrh)*0.4f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh)*0.2f);
		p_ResetDraw();
		p_DrawImg(93,(float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(((float)(bb_.g_jscrw)*0.5f+(float)Math.sin((double)((float)(m_wr+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f),((float)(bb_.g_jscrh)*0.5f-(float)Math.cos((double)((float)(m_wr+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f),8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)*0.7f,136.0f,24.0f);
			p_Oval((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)*0.7f,132.0f,20.0f);
			p_Oval((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)*0.7f," Click to Start",1.0f,0.8f,0);
		}
		// Only a press inside the middle half of the screen starts the game, and m_mdis holds the
		// press so it isn't read again.
		if(t_fn==0 && m_mdAll2>0 && (float)(m_mx)>(float)(bb_.g_jscrw)*0.25f && (float)(m_my)>(float)(bb_.g_jscrh)*0.25f && (float)(m_mx)<(float)(bb_.g_jscrw)*0.75f && (float)(m_my)<(float)(bb_.g_jscrh)*0.75f){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		if(m_J_Loader>20){
			// One loader icon per 3 ticks after 20, kept to 1..8. A value of 35 gives 5. Offsets
			// n*64-288 run from -224 to 224, centred on the screen.
			m_e=(m_J_Loader-20)/3;
			if(m_e<1){
				m_e=1;
			}
			if(m_e>8){
				m_e=8;
			}
			m_n=1;
			while(m_n<=m_e){
				p_ResetDraw();
				p_SetSize(2.0f,-3717.0f);
				m_m=m_J_Loader%6;
				if(m_n==8){
					m_m=0;
				}
				p_DrawImgGlow(m_n,(float)(bb_.g_jscrw)/2.0f-288.0f+(float)(m_n*64),(float)(bb_.g_jscrh)*0.8f,(float)(m_m));
				m_n+=1;
			}
		}
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,(float)(bb_.g_jscrw)/2.0f,(float)(bb_.g_jscrh)/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)((float)(bb_.g_jscrw)*0.65f);
		m_y=(int)((float)(bb_.g_jscrh)*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"It looks like you're",1.0f,1.0f,0);
		m_y+=32;
		p_Text((float)(m_x),(float)(m_y),"trying to QUIT!",1.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Are you absolutely sure",1.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"you want to quit the game?",1.0f,1.0f,0);
		m_y+=28;
		p_Text((float)(m_x),(float)(m_y),"Isn't this fun?",1.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"It'll be a shame to see you go.",1.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Press \u00acK to Quit",1.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to return to the fun!",1.0f,1.0f,0);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0){
			// Setting m_kdis and m_mdis keeps the same press from acting again after returning to
			// mode 1.
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// Adding 0.99 lets the floor reach t_fb, so p_Rand(1,8) can return 8.
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	public final int p_SetRot(float t_fr){
		// The angle is stored negated, and p_Line records it as given.
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_Gimme(int t_fplayer,int t_fs,int t_fx,int t_fy,int t_fstall){
		m_Score+=t_fs;
		// Each player has a 100-float block in m_plr, so 500 floats hold players 0 to 4, and float
		// 50 of a block is that player's running score.
		m_plr[t_fplayer*100+50]=m_plr[t_fplayer*100+50]+(float)(t_fs);
		int t_ff=-1;
		// A particle slot is 10 floats and slot 0 marks it free. The scan keeps the last free
		// slot, the highest index. Index 100 starts at 1000, and 1009 still fits in 1024. With no
		// free slot the particle is silently dropped.
		for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			m_Part[t_ff]=10.0f;
			if(t_fstall>1){
				m_Part[t_ff]=11.0f;
			}
			m_Part[t_ff+1]=(float)(t_fx);
			m_Part[t_ff+2]=(float)(t_fy);
			m_Part[t_ff+3]=0.0f;
			m_Part[t_ff+4]=-.2f;
			m_Part[t_ff+5]=(float)(t_fs);
			m_Part[t_ff+6]=(float)(t_fstall);
			m_Part[t_ff+7]=255.0f;
			m_Part[t_ff+8]=255.0f;
			m_Part[t_ff+9]=100.0f;
		}
		return 0;
	}
	public final int p_Button_Radius(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// Hit only while a touch is down and one of the 10 touch points is inside the image
			// box and also inside the circle. The radius is 0.7 of the scaled width stored in
			// m_imgd, which holds 3 ints per image.
			if((float)(m_tx[t_fn])>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f && (float)(m_tx[t_fn])<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f+t_fx && (float)(m_ty[t_fn])>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.7f && (float)(m_ty[t_fn])<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.7f+t_fy && m_mdAll>0 && (int)((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy))<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f*((float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f)){
				m_o=1;
			}
		}
		return m_o;
	}
	public final int p_Splash2(int t_fx,int t_fy,int t_ft,int t_fc){
		for(int t_fm=0;t_fm<=t_ft;t_fm=t_fm+1){
			int t_ff=-1;
			for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
				if(m_Part[t_fn*10]==0.0f){
					t_ff=t_fn*10;
				}
			}
			if(t_ff>-1){
				// Same as p_Splash but of type 7 with wider, faster spread.
				m_Part[t_ff]=7.0f;
				m_Part[t_ff+1]=(float)(t_fx)+bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff+2]=(float)(t_fy)+bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff+3]=bb_random.g_Rnd2(-12.0f,12.0f);
				m_Part[t_ff+4]=bb_random.g_Rnd2(-16.0f,-2.0f);
				m_Part[t_ff+5]=0.0f;
				m_Part[t_ff+6]=1.0f;
				m_c=t_fc;
				// A colour of -1 picks 1 to 8 at random, and 8 falls to the white default.
				if(t_fc==-1){
					m_c=p_Rand(1.0f,8.0f);
				}
				switch(m_c){
				case 1:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=100.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 2:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=200.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 3:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 4:
					m_Part[t_ff+7]=100.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 5:
					m_Part[t_ff+7]=100.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=255.0f;
					break;
				case 6:
					m_Part[t_ff+7]=100.0f;
					m_Part[t_ff+8]=100.0f;
					m_Part[t_ff+9]=255.0f;
					break;
				case 7:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=100.0f;
					m_Part[t_ff+9]=255.0f;
					break;
				default:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=255.0f;
				}
			}
		}
		return 0;
	}
	public final int p_Wrap(){
		// Wraps m_x and m_y into 0..m_gw and 0..m_gh. With m_gw 99, -1 becomes 99.
		m_x%=m_gw+1;
		if(m_x<0){
			m_x=m_gw+1+m_x;
		}
		m_y%=m_gh+1;
		if(m_y<0){
			m_y=m_gh+1+m_y;
		}
		return 0;
	}
	int m_gx = 0;
	int m_gy = 0;
	int[] m_Matrix = new int[20];
	// Fills m_Matrix[1..9] with the grid tiles around the cell at the given position,
	// and m_Matrix[11..19] with their offsets into m_Grid.
	public final int p_GetMatrix(int t_ox,int t_oy){
		// Pixels become 32-pixel tiles, wrapped to 0..m_gw. Java's % keeps the sign, so a negative
		// remainder needs the added width.
		int t_fx=(t_ox/32)%(m_gw+1);
		if(t_fx<0){
			t_fx+=m_gw+1;
		}
		int t_fy=(t_oy/32)%(m_gh+1);
		if(t_fy<0){
			t_fy+=m_gh+1;
		}
		m_gx=t_fx;
		m_gy=t_fy;
		for(int t_fn=0;t_fn<=19;t_fn=t_fn+1){
			m_Matrix[t_fn]=0;
		}
		// The loop below uses m_b as its counter, so m_b is parked in m_c and restored afterwards.
		// m_c is therefore overwritten by every call.
		m_c=m_b;
		int t_fn2=0;
		for(m_b=-1;m_b<=1;m_b=m_b+1){
			for(m_a=-1;m_a<=1;m_a=m_a+1){
				t_fn2+=1;
				m_x=m_a+t_fx;
				m_y=m_b+t_fy;
				p_Wrap();
				// Cells are numbered row-major from top-left (1) to bottom-right (9), and 5 is the
				// centre. The row stride is 100 cells of 10 floats whatever m_gw is.
				m_Matrix[t_fn2]=(int)(m_Grid[(m_y*100+m_x)*10]);
				m_Matrix[t_fn2+10]=(m_y*100+m_x)*10;
			}
		}
		m_b=m_c;
		return 0;
	}
	public final int p_isSolid(int t_fn){
		int t_fo=0;
		if(t_fn==99){
			t_fo=1;
		}
		return t_fo;
	}
	public final int p_isFloor(int t_fn){
		int t_fo=0;
		// Tile values 1 to 8 and 99 count as floor.
		if(t_fn>0 && t_fn<9){
			t_fo=1;
		}
		if(t_fn==99){
			t_fo=1;
		}
		return t_fo;
	}
	public final int p_Splash(int t_fx,int t_fy,int t_ft,int t_fc){
		for(int t_fm=0;t_fm<=t_ft;t_fm=t_fm+1){
			int t_ff=-1;
			for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
				if(m_Part[t_fn*10]==0.0f){
					t_ff=t_fn*10;
				}
			}
			if(t_ff>-1){
				m_Part[t_ff]=1.0f;
				m_Part[t_ff+1]=(float)(t_fx)+bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff+2]=(float)(t_fy)+bb_random.g_Rnd2(-8.0f,2.0f);
				m_Part[t_ff+3]=bb_random.g_Rnd2(-6.0f,6.0f);
				m_Part[t_ff+4]=bb_random.g_Rnd2(-8.0f,-4.0f);
				m_Part[t_ff+5]=0.0f;
				m_Part[t_ff+6]=1.0f;
				m_c=t_fc;
				if(t_fc==-1){
					m_c=p_Rand(1.0f,8.0f);
				}
				switch(m_c){
				case 1:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=100.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 2:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=200.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 3:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 4:
					m_Part[t_ff+7]=100.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=100.0f;
					break;
				case 5:
					m_Part[t_ff+7]=100.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=255.0f;
					break;
				case 6:
					m_Part[t_ff+7]=100.0f;
					m_Part[t_ff+8]=100.0f;
					m_Part[t_ff+9]=255.0f;
					break;
				case 7:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=100.0f;
					m_Part[t_ff+9]=255.0f;
					break;
				default:
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=255.0f;
					m_Part[t_ff+9]=255.0f;
				}
			}
		}
		return 0;
	}
	/**
	 * Returns the signed step from t_ImAt to t_WantToGo on a wrapping range. Small differences
	 * stay positive and those past the midpoint come back negative. With limits 0..359, 350 toward
	 * 10 gives 20.
	 */
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_Difference=0.0f;
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		t_ImAt%=t_dip;
		if(t_ImAt<0.0f){
			t_ImAt+=t_dip;
		}
		t_WantToGo%=t_dip;
		if(t_WantToGo<0.0f){
			t_WantToGo+=t_dip;
		}
		t_Difference=t_WantToGo-t_ImAt;
		t_Difference%=t_dip;
		if(t_Difference<0.0f){
			t_Difference+=t_dip;
		}
		t_Difference+=(float)(t_BotLimit);
		int t_out=(int)(t_Difference);
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=(int)(-((float)((t_TopLimit-t_BotLimit))-t_Difference));
		}
		return t_out;
	}
	public final int p_DuckFire(int t_fx,int t_fy,int t_fd){
		int t_ff=-1;
		for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			m_Part[t_ff]=60.0f;
			m_Part[t_ff+1]=(float)(t_fx);
			m_Part[t_ff+2]=(float)(t_fy);
			m_Part[t_ff+3]=(float)(t_fd*10);
			m_Part[t_ff+4]=0.0f;
			m_Part[t_ff+5]=p_Rand(0.0f,360.0f);
			m_Part[t_ff+6]=1.0f;
			m_Part[t_ff+7]=255.0f;
			m_Part[t_ff+8]=255.0f;
			m_Part[t_ff+9]=255.0f;
		}
		return 0;
	}
	public final int p_Smash(int t_fx,int t_fy,int t_fb){
		// Picks a 4x4 block in a sheet 16 frames wide. For t_fb 6, (5%4)*4 + (5/4)*64 gives frame
		// 68.
		int t_fbase=(int)(((float)((t_fb-1)%4)*4.0f+(float)Math.floor((float)(((t_fb-1)/4)))*64.0f));
		for(int t_fex=0;t_fex<=3;t_fex=t_fex+1){
			for(int t_fey=0;t_fey<=3;t_fey=t_fey+1){
				int t_ff=-1;
				for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
					if(m_Part[t_fn*10]==0.0f){
						t_ff=t_fn*10;
					}
				}
				if(t_ff>-1){
					m_Part[t_ff]=5.0f;
					m_Part[t_ff+1]=(float)(t_fx-24+t_fex*8);
					m_Part[t_ff+2]=(float)(t_fy-24+t_fey*8);
					// Column and row 0 fly fastest left or up and column and row 3 fastest right
					// or down, so the pieces burst outward.
					switch(t_fex){
					case 1:
						m_Part[t_ff+3]=bb_random.g_Rnd2(-7.0f,-5.0f);
						break;
					case 2:
						m_Part[t_ff+3]=bb_random.g_Rnd2(5.0f,7.0f);
						break;
					case 3:
						m_Part[t_ff+3]=bb_random.g_Rnd2(10.0f,14.0f);
						break;
					default:
						m_Part[t_ff+3]=bb_random.g_Rnd2(-14.0f,-10.0f);
					}
					switch(t_fey){
					case 1:
						m_Part[t_ff+4]=bb_random.g_Rnd2(-7.0f,-5.0f);
						break;
					case 2:
						m_Part[t_ff+4]=bb_random.g_Rnd2(5.0f,7.0f);
						break;
					case 3:
						m_Part[t_ff+4]=bb_random.g_Rnd2(10.0f,14.0f);
						break;
					default:
						m_Part[t_ff+4]=bb_random.g_Rnd2(-14.0f,-10.0f);
					}
					m_Part[t_ff+5]=(float)(t_fbase+t_fex+t_fey*16);
					m_Part[t_ff+6]=1.0f;
				}
			}
		}
		return 0;
	}
	public final int p_Moving(int t_fn){
		int t_fo=1;
		// && binds before ||, so 0 comes back for every value up to 9 except 2, and for 11.
		if(t_fn!=2 && t_fn<=9 || t_fn==11){
			t_fo=0;
		}
		return t_fo;
	}
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each record takes 15 floats, and 37485 is the last start that still fits in 37500. The
		// first float tags the record type.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
}
