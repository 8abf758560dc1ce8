package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode;
	int m_J_WW;
	int m_J_WH;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_J_Retina;
	float m_J_RetinaD;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font;
	int m_J_Loader;
	int m_GameType;
	int m_MenuIn;
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	int m_BadgeGet[] = new int[15];
	int m_BadgeTick[] = new int[15];
	boolean m_Badge[] = new boolean[256];
	int m_but[] = new int[20];
	int m_Set[] = new int[25];
	int m_High[] = new int[750];
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	int m_chan[] = new int[33];
	int m_wlb;
	int m_y;
	int m_x;
	int m_WordBank[] = new int[5];
	int m_wlbyte;
	int m_DataGrab;
	int m_DataGrabImg;
	int m_r;
	int[] m_DataBuffer = new int[16384];
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	float m_scaleX;
	float m_scaleY;
	int m_Orientation;
	int m_sprtup;
	float[] m_sprt = new float[37500];
	int m_a;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis;
	int m_mdel;
	int m_KeyPadMouse;
	int m_p;
	int m_kdis;
	int m_CreditsOn;
	int m_BadgesOn;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	float m_BarWide;
	int m_FlipSprites;
	int m_e;
	int m_o;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan;
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_s;
	int m_l;
	int m_m;
	int m_GameStyle;
	int m_d;
	float m_dx,m_dy;
	int[] m_Multiplayer = new int[10];
	int m_LastGame;
	int m_StyleOverride;
	int m_u;
	int m_Score;
	int m_wr;
	float m_bgr;
	float m_bgra;
	float m_bgg;
	float m_bgga;
	float m_bgb;
	float m_bgba;
	float m_bgs;
	int m_gw;
	int m_gh;
	float[] m_Grid = new float[1000000];
	float[] m_Fly = new float[512];
	int m_f;
	int m_i;
	int m_j;
	int m_ID;
	int m_plrs;
	float[] m_plr = new float[500];
	float[] m_Part = new float[1024];
	float[] m_Obj = new float[5100];
	int m_Lives;
	int[] m_Trail = new int[16000];
	float m_GameSpeed;
	int m_pt;
	int m_q;
	int m_pj;
	float m_lbcx,m_lbx,m_lbcy,m_lby;
	float m_rbcx,m_rbx,m_rbcy,m_rby;
	int m_gx,m_gy;
	int m_Matrix[] = new int[20];
	float m_shift;
	int m_balls;
	int m_baddies;
	int m_ObjSheet,m_ObjLayer,m_ObjFrame,m_ObjBehave;
	float m_lbwx,m_lbwy;
	float m_rbwx;
	int m_badmax;
	int m_AndAnother;
	int m_badtop;
	int m_BadNth;
	int m_MoreBad;
	int m_ExtraBad;
	float m_GameSpeedAim;
	int m_EndofGame;
	int m_PlayersRemaining;
	boolean m_BadgeR[] = new boolean[260];
	int m_ShowScore;
	int m_PausedMenu;
	int m_Ending;
	float m_GameSpeedTarget;
	float m_Shield;
	int m_k;
	int m_CreditsIn;
	int m_credx,m_credy;
	int m_z;
	float m_credscrA;
	int m_credscrB;
	int m_wlx,m_wly;
	int m_DPadX,m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	public final c_MyApp m_MyApp_new()
	{
		super.m_App_new();
		return this;
	}
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags)
	{
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		// Slot t_fi gets 3 m_imgd entries: width and height in device pixels, then frame count.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh)
	{
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Font sheets are 128 cells of 16x16, scaled by m_J_Retina. m_imgd holds the glyph spacing
		// instead of the cell size.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload()
	{
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// This runs after the 630 test, so larger screens end at Retina 4. m_J_RetinaD stays the
		// reciprocal.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	public final int p_Load()
	{
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Settings block: 25 values followed by a weighted checksum
		if(bb_std_lang.length(t_bits)>24){
			m_n=0;
			while(m_n<=24){
				// Integer.parseInt throws on a non-numeric field, and nothing here catches it.
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Index 0 has weight 0, so m_Set[0] is not covered by the checksum.
				t_sum+=m_Set[m_n]*m_n;
				m_n+=1;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n+=1;
				}
				// On a bad checksum this restores the same defaults p_OnCreate sets.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These lower bounds apply even when no settings were saved. Set[12] below 8 becomes 10.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		bb_.g_overscan=(float)m_Set[14];
		m_Set[15]=0;
		// Badges: 8 words of 32 bit flags followed by a checksum
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			m_w=0;
			while(m_w<=7){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				while(m_b<=31){
					// Bit b of word w becomes badge b+32*w, so the 8 words cover badges 0 to 255.
					m_Badge[m_b+m_w*32]=((m_v>>m_b&1)!=0);
					m_b+=1;
				}
				t_sum+=m_v;
				m_w+=1;
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				m_b=0;
				while(m_b<=255){
					m_Badge[m_b]=false;
					m_b+=1;
				}
			}
		}
		// Highscore tables: 15 tables of 10 value pairs, each followed by a checksum
		m_g=0;
		while(m_g<=14){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				m_h=0;
				while(m_h<=9){
					// Each table is stored as 10 alternating pairs. The first value goes to
					// m_High[g*10+h] and the second to the same slot plus 150. For table 0, row 0,
					// the checksum weights are 4 and 3.
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					t_sum+=m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+150]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum+=m_High[m_g*10+m_h+150]*(m_g+(m_h+3));
					m_h+=1;
				}
				m_c+=20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				if(t_sum==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					while(m_h<=9){
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+150]=0;
						m_h+=1;
					}
				}
			}
			m_g+=1;
		}
		return 0;
	}
	@Override
	public final int p_OnCreate()
	{
		// Overscan stays 64 until p_Load applies m_Set[14].
		bb_.g_overscan=64.0f;
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Init(32,2,1,1,2);
		}
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		// p_Reload must run first so that m_J_Retina is set before any image loads.
		p_Reload();
		m_GameType=5;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n+=1;
		}
		m_Set[5]=1;
		m_n=0;
		while(m_n<=150){
			m_High[m_n]=0;
			m_n+=1;
		}
		// Defaults are written before p_Load so that sections missing from the saved state keep
		// them.
		p_Load();
		m_n=0;
		// Channels start as an identity map over 0 to 32.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	public final int p_Loader_WordList()
	{
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.print("Loading WordList "+String.valueOf(m_wlb));
		// m_wlb is a 1-based frame that advances on each call. m_wlbyte carries on across calls,
		// adding 64*32 words each time.
		bb_graphics.g_DrawImage(m_img[85],32.0f,32.0f,m_wlb-1);
		m_wlb+=1;
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		// Each pair of pixels packs six colour channels, reduced to 5-bit steps, into one word
		m_y=0;
		while(m_y<=63){
			m_x=0;
			while(m_x<=31){
				int t_ba=t_PixelArray[m_y*64+m_x*2];
				int t_bb=t_PixelArray[m_y*64+m_x*2+1];
				m_v=0;
				m_w=0;
				m_v=(int)Math.floor((float)(((t_ba&255)>>0)+4)/8.0f);
				m_w+=m_v<<0;
				m_v=(int)Math.floor((float)(((t_ba&65280)>>8)+4)/8.0f);
				m_w+=m_v<<5;
				m_v=(int)Math.floor((float)(((t_ba&16711680)>>16)+4)/8.0f);
				m_w+=m_v<<10;
				m_v=(int)Math.floor((float)(((t_bb&255)>>0)+4)/8.0f);
				m_w+=m_v<<15;
				m_v=(int)Math.floor((float)(((t_bb&65280)>>8)+4)/8.0f);
				m_w+=m_v<<20;
				m_v=(int)Math.floor((float)(((t_bb&16711680)>>16)+4)/8.0f);
				m_w+=m_v<<25;
				m_WordBank[m_wlbyte]=m_w;
				m_wlbyte+=1;
				m_x+=1;
			}
			m_y+=1;
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		return 0;
	}
	public final int p_GrabImageData(int t_fimg,int t_fframe)
	{
		bb_std_lang.print("Loading Image Data "+String.valueOf(t_fimg)+":"+String.valueOf(t_fframe));
		// A red level of 1 reduces to 0 after the (1+4)/8 step below, so uncovered pixels read as
		// 0.
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(1.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,64.0f,64.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(m_img[t_fimg],0.0f,0.0f,t_fframe-1);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		for(int t_x=0;t_x<=63;t_x=t_x+1){
			for(int t_y=0;t_y<=63;t_y=t_y+1){
				int t_argb=t_PixelArray[t_y*64+t_x];
				// Adding 4 before dividing by 8 rounds to the nearest step. 255 gives 32 and 3
				// gives 0.
				m_r=(int)Math.floor((float)(((t_argb&16711680)>>16)+4)/8.0f);
				m_g=(int)Math.floor((float)(((t_argb&65280)>>8)+4)/8.0f);
				m_b=(int)Math.floor((float)((t_argb&255)+4)/8.0f);
				// Each pixel uses 4 slots, and the fourth is left untouched. 64*64*4 fills the
				// 16384-entry buffer exactly.
				m_DataBuffer[(t_y*64+t_x)*4]=m_r;
				m_DataBuffer[(t_y*64+t_x)*4+1]=m_g;
				m_DataBuffer[(t_y*64+t_x)*4+2]=m_b;
			}
		}
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		return 0;
	}
	@Override
	public final int p_OnRender()
	{
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		// Grabbing needs drawing and ReadPixels, so it runs here. m_DataGrab is a 1-based frame
		// and is cleared so the grab runs once.
		if(m_DataGrab>0){
			p_GrabImageData(m_DataGrabImg,m_DataGrab);
			m_DataGrab=0;
			m_DataGrabImg=0;
		}
		// Two renders in the same millisecond would divide by zero. In that case the previous
		// m_fpsr is kept.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		// This is a running average with 90% weight on the old value, using integer division. 60
		// and 50 give 59.
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change raises m_J_Loader, as p_Reload does.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		// The play area excludes overscan on both sides. A width of 1024 with overscan 64 leaves
		// 896 before dividing by the raw width.
		m_scaleX=(float)bb_app.g_DeviceWidth()-(bb_.g_overscan*2.0f);
		m_scaleX=m_scaleX/bb_.g_rawscrw;
		m_scaleY=(float)bb_app.g_DeviceHeight()-(bb_.g_overscan*2.0f);
		m_scaleY=m_scaleY/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		// Pick the smaller axis scale so the whole play area fits the screen
		m_r=1;
		// Whenever the two scales differ, the tests below override this. It only settles a tie,
		// which still decides whether the X or Y raw scale sets jscrw and jscrh.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical offset is overscan scaled by height over width. At 1280x720 with overscan
		// 64 it is 36.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		// Sprite list entries are 15 floats; negative codes mark rect, ellipse and line commands
		if(m_sprtup>0){
			m_n=0;
			// Only whole 15-float entries are drawn. With m_sprtup at 30, entries start at 0 and
			// 15, and a partial tail is never read.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_4=m_sprt[m_n];
				if(t_4==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else if(t_4==-3716.0f){
					bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else if(t_4==-3715.0f){
					bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
				}else if(m_sprt[m_n]>-1.0f){
					if(m_img[(int)m_sprt[m_n]]!=null){
						// Images are loaded at m_J_Retina times their size, so scaling by
						// m_J_RetinaD cancels that. At Retina 2 a scale of 1 draws the doubled
						// image at 0.5.
						bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
					}
				}
				m_n+=15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
}
