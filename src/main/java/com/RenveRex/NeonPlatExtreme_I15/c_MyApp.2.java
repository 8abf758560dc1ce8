package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	int m_GameMode=0;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_imgd[]=new int[300];
	int m_J_Font=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[750];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_sprtup=0;
	// Sprite queue: 15 floats per entry (image, x, y, rotation, scale x/y, frame, alpha, -, -, r, g, b, blend, -)
	float[] m_sprt=new float[37500];
	int m_a=0;
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drain any pending characters
			do{
				// Buffered characters are drained so they are not read as input once the keyboard
				// is enabled.
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Only on-screen buttons 0..18 are cleared.
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n+=1;
			}
		}
		return 0;
	}
	int m_KeyPadMouse=0;
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=(t_out+String.valueOf(m_Set[m_n]))+"|";
			// Each setting is weighted by its index, so m_Set[0] is never part of the checksum.
			// Example: m_Set[1]=5 and m_Set[2]=3 add 5*1 + 3*2 = 11.
			t_sum+=m_Set[m_n]*m_n;
			m_n+=1;
		}
		// The field order (25 settings and sum, 8 badge words and sum, then 15 rows of 20 values
		// each with a sum) is the save format, and every field ends in "|".
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			// Pack 32 badges into one bit field
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Badge 32*w+b becomes bit b of word w, so bit 31 makes the word negative and the
				// badge sum may wrap.
				m_v+=(int)(m_Badge[(int)(32*m_w+m_b)]?1:0)<<m_b;
				m_b+=1;
			}
			t_out=(t_out+String.valueOf(m_v))+"|";
			t_sum+=m_v;
			m_w+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_g=0;
		// Only m_High[0..299] are saved. Each of the 15 rows writes ten pairs (entry g*10+h, then
		// entry g*10+h+150) followed by its own weighted sum. Example for g=0, h=0: High[0]*4 +
		// High[150]*3.
		while(m_g<=14){
			m_h=0;
			while(m_h<=9){
				t_out=(t_out+String.valueOf(m_High[(int)(m_g*10+m_h)]))+"|";
				t_sum+=m_High[(int)(m_g*10+m_h)]*(m_h+4);
				t_out=(t_out+String.valueOf(m_High[(int)(m_g*10+m_h+150)]))+"|";
				t_sum+=m_High[(int)(m_g*10+m_h+150)]*(m_g+m_h+3);
				m_h+=1;
			}
			t_out=(t_out+String.valueOf(t_sum))+"|";
			t_sum=0;
			m_g+=1;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// Modes 10 and up resume paused, with the pause panel offset by half the screen height.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// A low update rate is used while suspended, and p_OnResume restores 60.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		return bb_input.g_JoyY(t_fStick,t_fController);
	}
	public final float p_StickX(int t_fStick,int t_fController){
		return bb_input.g_JoyX(t_fStick,t_fController);
	}
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(bb_.g_iCadeControls==0){
			int t_6=t_fn;
			// Keyboard keys only count for controller 3
			if(t_6==0){
				// Stick input counts only beyond a 0.4 dead zone and only when t_fAllowStick is 1.
				if(!((bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0) || t_fController!=3) || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0){
					return 1;
				}
			}else if(t_6==3){
				if(!((bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0) || t_fController!=3) || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0){
					return 1;
				}
			}else if(t_6==5){
				if(!((bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0) || t_fController!=3) || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0){
					return 1;
				}
			}else if(t_6==8){
				if(!((bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0) || t_fController!=3) || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0){
					return 1;
				}
			}else if(t_6==10){
				// Space and Enter count for every controller index. On-screen buttons 10 and 11
				// count only for controller 2.
				if(!((bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0) || t_fController!=3) || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || (m_but[10]!=0 && t_fController==2)){
					return 1;
				}
			}else if(t_6==11){
				if(!((bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0) || t_fController!=3) || bb_input.g_JoyDown(1,t_fController)!=0 || (m_but[11]!=0 && t_fController==2)){
					return 1;
				}
			}else if(t_6==12){
				if(!((bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0) || t_fController!=3) || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
					return 1;
				}
			}else if(t_6==13){
				if(!((bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0) || t_fController!=3) || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
					return 1;
				}
			}else if(t_6==14){
				if(!((bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0) || t_fController!=3) || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
					return 1;
				}
			}else if(t_6==15){
				if(!((bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0) || t_fController!=3) || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
					return 1;
				}
			}else if(t_6==98){
				if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
					return 1;
				}
			}else if(t_6==99){
				if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
					return 1;
				}
			}
		}
		if(bb_.g_iCadeControls==1){
			int t_7=t_fn;
			// In iCade mode the keyboard is read for every controller index, not only controller
			// 3.
			if(t_7==0){
				if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
					return 1;
				}
			}else if(t_7==3){
				if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
					return 1;
				}
			}else if(t_7==5){
				if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
					return 1;
				}
			}else if(t_7==8){
				if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
					return 1;
				}
			}else if(t_7==10){
				if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
					return 1;
				}
			}else if(t_7==11){
				if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
					return 1;
				}
			}else if(t_7==12){
				if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
					return 1;
				}
			}else if(t_7==13){
				if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
					return 1;
				}
			}else if(t_7==14){
				if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
					return 1;
				}
			}else if(t_7==15){
				if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
					return 1;
				}
			}else if(t_7==99){
				if(bb_input.g_KeyDown(27)!=0 || (bb_input.g_KeyDown(46)!=0 || (bb_input.g_KeyDown(8)!=0 || (bb_input.g_JoyDown(7,t_fController)!=0 || (bb_input.g_JoyDown(6,t_fController)!=0 || (bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)))))){
					return 1;
				}
			}
		}
		return 0;
	}
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		// -3717 marks "keep the current clear colour"
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		// Emptying the queue starts a new frame, and every entry queued before is dropped.
		m_sprtup=0;
		return 0;
	}
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			// The result is a count of matching controllers from 0 to 4, so it should be tested
			// for non-zero.
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_DrawImgGlow(int t_fi,float t_fx,float t_fy,float t_ff){
		// The guard leaves room for a whole 15-float entry: 37485 + 15 = 37500, the array length,
		// so at most 2500 entries are queued per frame. Slots 8, 9 and 14 are never written here
		// and keep whatever value an earlier entry left.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		// Glow layer: image index + 10 with blend mode 3
		if(m_sprtup<37485){
			// This entry is guarded separately, so when only one slot is left the base image is
			// queued without its glow.
			m_sprt[m_sprtup]=(float)(t_fi+10);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A*0.9f;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=3.0f;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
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
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		// Y follows X unless a real value for t_fy is given.
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		String s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		float t_fsx=.0f;
		float t_fsy=.0f;
		// First pass: measure total text width
		t_fn=0;
		while(t_fn<=s.length()-2){
			// The glyph index is the character code minus 32. This pass makes one advance per
			// character of t_ftxt, and m_imgd[3*font] is that font's cell width.
			t_fv=(int)s.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt+=(m_imgd[3*m_J_Font]+t_fw)*m_J_Scale_X;
			t_fn+=1;
		}
		float f=t_fcy - 1.0f;
		// t_fc sets the horizontal anchor along the text direction: 0 starts at x, 1 centres and 2
		// ends at x. Example at rotation 0 with a width of 100 and t_fc=1: the text starts at
		// x-50.
		float f1=t_fx + (float)Math.sin((-m_J_Rot - 90.0f) * bb_std_lang.D2R) * t_fwt * (t_fc/2.0f);
		float f2=t_fy - (float)Math.cos((-m_J_Rot - 90.0f) * bb_std_lang.D2R) * t_fwt * (t_fc/2.0f);
		// t_fcy anchors vertically by (t_fcy-1)/2 of the glyph height m_imgd[3*font+1], so 1
		// leaves y unchanged.
		float f3=f1 + (float)Math.sin(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[3*m_J_Font + 1]*m_J_Scale_Y) * (f/2.0f);
		float f4=f2 - (float)Math.cos(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[3*m_J_Font + 1]*m_J_Scale_Y) * (f/2.0f);
		t_fsx=f3;
		t_fsy=f4;
		// Second pass: queue each glyph
		t_fn=0;
		while(t_fn<=s.length()-1){
			t_fv=(int)s.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				// Escape character: next char selects a button glyph
				t_fn+=1;
				t_fw=4.0f;
				// After the escape, the raw character code is used, not the code minus 32. Codes
				// with no mapping are drawn only if they fall in 1..127.
				t_fv=s.charAt(t_fn);
				int t_1=t_fv;
				if(t_1==74){
					t_fv=96;
				}else if(t_1==75){
					t_fv=97;
				}else if(t_1==76){
					t_fv=98;
				}else if(t_1==73){
					t_fv=99;
				}else if(t_1==85){
					t_fv=100;
					t_fw=6.0f;
				}else if(t_1==79){
					t_fv=101;
					t_fw=6.0f;
				}else if(t_1==81){
					t_fv=102;
				}else if(t_1==69){
					t_fv=103;
				}else if(t_1==70){
					t_fv=104;
				}else if(t_1==87){
					t_fv=105;
				}else if(t_1==83){
					t_fv=106;
				}else if(t_1==65){
					t_fv=107;
				}else if(t_1==68){
					t_fv=108;
				}
				// The +16 picks the second set of button glyphs when m_KeyPadMouse is 0.
				if(m_KeyPadMouse==0){
					t_fv+=16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// Literal "\n" starts a new line
			if((int)s.charAt(t_fn)==92 && (int)s.charAt(t_fn+1)==110){
				t_fn+=1;
				// -32 suppresses both drawing and the advance. The pen instead returns to the line
				// start, moves t_fl lines down and moves one cell across.
				t_fv=-32;
				t_fl+=1;
				f3=t_fsx + (float)Math.sin((-m_J_Rot + 180.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font + 1]+t_fw)*m_J_Scale_Y*t_fl) + (float)Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font]+t_fw)*m_J_Scale_X);
				f4=t_fsy - (float)Math.cos((-m_J_Rot + 180.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font + 1]+t_fw)*m_J_Scale_Y*t_fl);
			}
			// Index 0, the prepended space, is never drawn but still advances one cell.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,f3,f4,(float)(t_fv));
			}
			if(t_fv>-32){
				f3=f3 + (float)Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font]+t_fw)*m_J_Scale_X);
				f4=f4 - (float)Math.cos((-m_J_Rot + 90.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font]+t_fw)*m_J_Scale_X);
			}
			t_fn+=1;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			// -3717 as image index marks a plain rectangle
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			// For rectangles, the scale slots hold width and height.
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
