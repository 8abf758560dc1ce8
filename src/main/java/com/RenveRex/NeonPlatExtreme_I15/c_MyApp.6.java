package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
int m_Paused=0;
int m_n=0;
int m_c=0;
int m_v=0;
int m_w=0;
int m_b=0;
int m_y=0;
int m_x=0;
int m_r=0;
int[] m_tx=new int[10];
int[] m_ty=new int[10];
int m_e=0;
int m_l=0;
int m_m=0;
int m_GameStyle=0;
int m_d=0;
int m_gw=0;
int m_gh=0;
float[] m_Grid=new float[1000000];
int m_f=0;
int m_j=0;
float[] m_Part=new float[1024];
float[] m_Obj=new float[5100];
float m_lbcx=0.0f;
float m_lbx=0.0f;
float m_lbcy=0.0f;
float m_lby=0.0f;
float m_rbcx=0.0f;
float m_rbx=0.0f;
float m_rbcy=0.0f;
float m_rby=0.0f;
int m_balls=0;
int m_baddies=0;
float m_lbwx=0.0f;
float m_lbwy=0.0f;
float m_rbwx=0.0f;
int m_badmax=0;
int m_AndAnother=0;
int m_badtop=0;
int m_BadNth=0;
int m_MoreBad=0;
int m_ExtraBad=0;

// Tracks touches in the two lower corner zones and draws the virtual stick markers.
public final int p_Control(){
	m_b=128;
	m_w=0;
	m_v=0;
	m_n=0;
	while(m_n<=9){
		// Entries at or below -3717 are skipped.
		if(m_tx[m_n]>-3717){
			if(m_tx[m_n]<m_b*2 && m_ty[m_n]>bb_.g_jscrh-m_b*2){
				m_w=1;
				// -32 means no anchor. The first touch in the zone fixes the stick centre, and
				// later touches only move the knob.
				if(m_lbcx==-32.0f){
					m_lbcx=m_tx[m_n];
					m_lbcy=m_ty[m_n];
				}
				if(m_lbx>-32.0f){
					m_lbwx=m_lbx;
					m_lbwy=m_lby;
				}
				m_lbx=m_tx[m_n];
				m_lby=m_ty[m_n];
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Oval(m_lbcx,m_lbcy,8.0f,8.0f);
				p_Oval(m_lbx,m_lby,6.0f,6.0f);
			}
			if(m_tx[m_n]>bb_.g_jscrw-m_b*2 && m_ty[m_n]>bb_.g_jscrh-m_b*2){
				m_v=1;
				if(m_rbcx==-32.0f){
					m_rbcx=m_tx[m_n];
					m_rbcy=m_ty[m_n];
				}
				if(m_rbx>-32.0f){
					m_rbwx=m_rbx;
					m_lbwy=m_rby;
				}
				m_rbx=m_tx[m_n];
				m_rby=m_ty[m_n];
				p_SetCol(255.0f,125.0f,0.0f,0.5f);
				p_Oval(m_rbcx,m_rbcy,8.0f,8.0f);
				p_Oval(m_rbx,m_rby,6.0f,6.0f);
			}
		}
		m_n++;
	}
	// When no touch lands in a zone this frame, the stick is released, so the next touch sets a
	// new centre.
	if(m_w==0){
		m_lbx=-32.0f;
		m_lbcx=-32.0f;
	}
	if(m_v==0){
		m_rbx=-32.0f;
		m_rbcx=-32.0f;
	}
	return 0;
}
// Spawns eight star particles flying outward from the given point.
public final int p_Stars(int t_fx,int t_fy){
	for(int t_fm=0;t_fm<=7;t_fm++){
		int t_ff=-1;
		for(int t_fn=0;t_fn<=100;t_fn++){
			// Particle records are 10 floats each. The scan covers records 0 to 100, so the
			// highest index used is 1009, which fits in the 1024-float array. As with objects, the
			// last free record wins, and a star is dropped when none is free.
			if(m_Part[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			m_Part[t_ff]=3.0f;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// The angle steps by 45 degrees at speed 3. Sine gives x and negated cosine gives y,
			// so t_fm=0 moves straight up (0, -3) and t_fm=2 moves right (3, 0).
			m_Part[t_ff+3]=(float)(Math.sin((double)(t_fm*45)*bb_std_lang.D2R))*3.0f;
			m_Part[t_ff+4]=-(float)(Math.cos((double)(t_fm*45)*bb_std_lang.D2R))*3.0f;
			m_Part[t_ff+5]=bb_random.g_Rnd3(360.0f);
			m_Part[t_ff+6]=1.0f;
			m_c=p_Rand(1.0f,8.0f);
			if(m_c==1){
				m_Part[t_ff+7]=255.0f;
				m_Part[t_ff+8]=100.0f;
				m_Part[t_ff+9]=100.0f;
			}else{
				if(m_c==2){
					m_Part[t_ff+7]=255.0f;
					m_Part[t_ff+8]=200.0f;
					m_Part[t_ff+9]=100.0f;
				}else{
					if(m_c==3){
						m_Part[t_ff+7]=255.0f;
						m_Part[t_ff+8]=255.0f;
						m_Part[t_ff+9]=100.0f;
					}else{
						if(m_c==4){
							m_Part[t_ff+7]=100.0f;
							m_Part[t_ff+8]=255.0f;
							m_Part[t_ff+9]=100.0f;
						}else{
							if(m_c==5){
								m_Part[t_ff+7]=100.0f;
								m_Part[t_ff+8]=255.0f;
								m_Part[t_ff+9]=255.0f;
							}else{
								if(m_c==6){
									m_Part[t_ff+7]=100.0f;
									m_Part[t_ff+8]=100.0f;
									m_Part[t_ff+9]=255.0f;
								}else{
									if(m_c==7){
										m_Part[t_ff+7]=255.0f;
										m_Part[t_ff+8]=100.0f;
										m_Part[t_ff+9]=255.0f;
									}else{
										m_Part[t_ff+7]=255.0f;
										m_Part[t_ff+8]=255.0f;
										m_Part[t_ff+9]=255.0f;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	return 0;
}
// Picks a random baddy type from the given difficulty tier.
public final int p_BaddyLevel(int t_fn){
	int t_m=0;
	if(t_fn==1){
		return 1;
	}else{
		if(t_fn==2){
			t_m=p_Rand(1.0f,4.0f);
			if(t_m==1){
				return 2;
			}
			if(t_m==2){
				return 3;
			}
			if(t_m==3){
				return 14;
			}
			if(t_m==4){
				return 36;
			}
		}else{
			if(t_fn==3){
				t_m=p_Rand(1.0f,9.0f);
				if(t_m==1){
					return 4;
				}
				if(t_m==2){
					return 8;
				}
				if(t_m==3){
					return 12;
				}
				if(t_m==4){
					return 21;
				}
				if(t_m==5){
					return 25;
				}
				if(t_m==6){
					return 26;
				}
				if(t_m==7){
					return 27;
				}
				if(t_m==8){
					return 38;
				}
				if(t_m==9){
					return 42;
				}
			}else{
				if(t_fn==4){
					t_m=p_Rand(1.0f,5.0f);
					if(t_m==1){
						return 9;
					}
					if(t_m==2){
						return 11;
					}
					if(t_m==3){
						return 13;
					}
					if(t_m==4){
						return 39;
					}
					if(t_m==5){
						return 29;
					}
				}else{
					if(t_fn==5){
						t_m=p_Rand(1.0f,5.0f);
						if(t_m==1){
							return 7;
						}
						if(t_m==2){
							return 16;
						}
						if(t_m==3){
							return 19;
						}
						if(t_m==4){
							return 28;
						}
						if(t_m==5){
							return 41;
						}
					}else{
						if(t_fn==6){
							t_m=p_Rand(1.0f,6.0f);
							if(t_m==1){
								return 5;
							}
							if(t_m==2){
								return 15;
							}
							if(t_m==3){
								return 22;
							}
							if(t_m==4){
								return 30;
							}
							if(t_m==5){
								return 32;
							}
							if(t_m==6){
								return 40;
							}
						}else{
							if(t_fn==7){
								t_m=p_Rand(1.0f,6.0f);
								if(t_m==1){
									return 20;
								}
								if(t_m==2){
									return 23;
								}
								if(t_m==3){
									return 31;
								}
								if(t_m==4){
									return 33;
								}
								if(t_m==5){
									return 35;
								}
								if(t_m==6){
									return 43;
								}
							}else{
								// Any tier outside 1 to 8 falls back to type 1.
								if(t_fn!=8){
									return 1;
								}
								t_m=p_Rand(1.0f,4.0f);
								if(t_m==1){
									return 10;
								}
								if(t_m==2){
									return 17;
								}
								if(t_m==3){
									return 18;
								}
								if(t_m==4){
									return 34;
								}
							}
						}
					}
				}
			}
		}
	}
	return 0;
}
public final int p_LaunchBaddies(){
	// The countdown stops at -10. For styles 9 and 5, any negative value forces a spawn, and the
	// timer is then set back to 600.
	if(m_AndAnother>-10){
		m_AndAnother--;
	}
	if((m_baddies<m_badmax && p_Rand(0.0f,50.0f)==1 || (m_GameStyle==9 || m_GameStyle==5) && m_AndAnother<0) && (m_GameStyle==1 || m_GameStyle==3 || m_GameStyle==4 || m_GameStyle==5 || m_GameStyle==6 || m_GameStyle==7 || m_GameStyle==8 || m_GameStyle==9)){
		m_f=-1;
		if(m_AndAnother<0){
			m_AndAnother=600;
		}
		m_n=0;
		while(m_n<=50){
			// Object records are 100 floats each, with 51 slots at n*100 (5100 floats in all). A
			// zero in the first float marks the slot as free. The scan keeps the last free slot
			// found, and m_f stays -1 when all slots are in use.
			if(m_Obj[m_n*100]==0.0f){
				m_f=m_n*100;
			}
			m_n++;
		}
		if(m_f>-1){
			m_n=0;
			while(m_n<=99){
				m_Obj[m_f+m_n]=0.0f;
				m_n++;
			}
			m_Obj[m_f]=10.0f;
			int t_ox;
			int t_oy;
			int t_ok;
			// Pick a spot that is not under either touch control zone.
			do{
				t_ox=p_Rand(64.0f,bb_.g_jscrw-64.0f);
				t_oy=p_Rand(64.0f,bb_.g_jscrh-64.0f);
				t_ok=1;
				if(t_ox<160 && t_oy>bb_.g_jscrh-220.0f){
					t_ok=0;
				}
				if(t_ox>bb_.g_jscrw-160.0f && t_oy>bb_.g_jscrh-220.0f){
					t_ok=0;
				}
			}while(t_ok!=1);
			m_Obj[m_f+1]=t_ox;
			m_Obj[m_f+2]=t_oy;
			p_Stars((int)m_Obj[m_f+1],(int)m_Obj[m_f+2]);
			m_d=p_Rand(0.0f,1.0f);
			if(m_d==0){
				m_d=-1;
			}
			m_Obj[m_f+3]=m_d;
			m_Obj[m_f+4]=0.0f;
			m_Obj[m_f+13]=m_d;
			m_Obj[m_f+14]=0.0f;
			m_Obj[m_f+21]=60.0f;
			m_Obj[m_f+8]=p_BaddyLevel(p_Rand(1.0f,m_badtop));
			if(m_GameStyle==9){
				m_Obj[m_f+8]=p_Rand(1.0f,43.0f);
			}
			// These remaps run in order. Type 37 is replaced after the style 9 roll, and type 14
			// after the style 3 roll, so neither type ever survives.
			if(m_Obj[m_f+8]==37.0f){
				m_Obj[m_f+8]=1.0f;
			}
			if(m_GameStyle==6){
				m_Obj[m_f+8]=8.0f;
			}
			if(m_GameStyle==3){
				m_r=p_Rand(1.0f,5.0f);
				if(m_r==1){
					m_Obj[m_f+8]=1.0f;
				}else{
					if(m_r==2){
						m_Obj[m_f+8]=2.0f;
					}else{
						if(m_r==3){
							m_Obj[m_f+8]=3.0f;
						}else{
							if(m_r==4){
								m_Obj[m_f+8]=7.0f;
							}else{
								if(m_r==5){
									m_Obj[m_f+8]=9.0f;
								}
							}
						}
					}
				}
			}
			if(m_Obj[m_f+8]==14.0f){
				m_Obj[m_f+8]=1.0f;
			}
			m_Obj[m_f+16]=1.0f;
			p_PlaySFX(14,1.0f,1.0f,0.0f);
			// m_BadNth cycles 0 to 9, so every tenth spawn gets field 16 set to 3, except in the
			// excluded styles.
			m_BadNth=(m_BadNth+1)%10;
			if(m_Obj[m_f+8]==6.0f){
				m_Obj[m_f+8]=5.0f;
			}
			if(m_Obj[m_f+8]==10.0f || m_Obj[m_f+8]==17.0f || m_Obj[m_f+8]==18.0f || m_Obj[m_f+8]==34.0f){
				m_Obj[m_f+16]=3.0f;
			}
			if(m_BadNth==0 && m_GameStyle!=6 && m_GameStyle!=3 && m_GameStyle!=2 && m_GameStyle!=8){
				m_Obj[m_f+16]=3.0f;
			}
			if(m_GameStyle==8){
				m_r=p_Rand(1.0f,m_badtop);
				if(m_r==1 || m_r==4 || m_r==7){
					m_Obj[m_f+8]=5.0f;
				}
				if(m_r==2 || m_r==5 || m_r==8){
					m_Obj[m_f+8]=20.0f;
				}
				if(m_r==3 || m_r==6){
					m_Obj[m_f+8]=34.0f;
				}
				// Style 8 runs after the field 16 rules and sets it back to 1.
				m_Obj[m_f+16]=1.0f;
			}
			if(m_GameStyle==4){
				m_Obj[m_f+16]=3.0f;
			}
			if(m_GameStyle==3){
				// Style 3 resets this every spawn, so m_MoreBad never drops below 1 and m_badmax
				// stays at 3.
				m_MoreBad=10;
				m_badmax=3;
			}
			if(m_GameStyle==4){
				m_badtop++;
				if(m_badtop>8){
					m_badtop=8;
				}
			}
			m_MoreBad--;
			// Styles 8 and 5 count down twice per spawn, so difficulty rises twice as fast.
			if(m_GameStyle==8 || m_GameStyle==5){
				m_MoreBad--;
			}
			// Every 5 spawns, m_badmax goes up by one. Every third of those, m_badtop goes up as
			// well, capped at 8.
			if(m_MoreBad<1){
				m_MoreBad=5;
				m_ExtraBad--;
				m_badmax++;
				if(m_ExtraBad<1){
					m_ExtraBad=3;
					m_badtop++;
					if(m_badtop>8){
						m_badtop=8;
					}
				}
			}
		}
	}
	// Game style 2 spawns a whole group of the same baddy type at one spot.
	if(m_baddies==0 && p_Rand(0.0f,50.0f)==1 && m_GameStyle==2){
		m_w=p_Rand(1.0f,43.0f);
		if(m_w==5 || m_w==6 || m_w==20 || m_w==37 || m_w==39){
			m_w=1;
		}
		// The group size is always even.
		m_v=p_Rand(2.0f,4.0f)*2;
		m_x=p_Rand(64.0f,bb_.g_jscrw-64.0f);
		m_y=p_Rand(64.0f,bb_.g_jscrh-128.0f);
		int t_ox2;
		int t_oy2;
		int t_ok2;
		do{
			t_ox2=p_Rand(64.0f,bb_.g_jscrw-64.0f);
			t_oy2=p_Rand(64.0f,bb_.g_jscrh-64.0f);
			t_ok2=1;
			if(t_ox2<160 && t_oy2>bb_.g_jscrh-220.0f){
				t_ok2=0;
			}
			if(t_ox2>bb_.g_jscrw-160.0f && t_oy2>bb_.g_jscrh-220.0f){
				t_ok2=0;
			}
		}while(t_ok2!=1);
		m_x=t_ox2;
		m_y=t_oy2;
		m_m=1;
		while(m_m<=m_v){
			m_f=-1;
			m_n=0;
			while(m_n<=50){
				if(m_Obj[m_n*100]==0.0f){
					m_f=m_n*100;
				}
				m_n++;
			}
			if(m_f>-1){
				m_n=0;
				while(m_n<=99){
					m_Obj[m_f+m_n]=0.0f;
					m_n++;
				}
				m_Obj[m_f]=10.0f;
				m_Obj[m_f+1]=m_x;
				m_Obj[m_f+2]=m_y;
				p_Stars((int)m_Obj[m_f+1],(int)m_Obj[m_f+2]);
				m_d=p_Rand(0.0f,1.0f);
				if(m_d==0){
					m_d=-1;
				}
				m_Obj[m_f+3]=m_d;
				m_Obj[m_f+4]=0.0f;
				m_Obj[m_f+13]=m_d;
				m_Obj[m_f+14]=0.0f;
				// Group members get staggered values for field 21 (60, 80, 100 and so on). The
				// first member matches the single spawn above.
				m_Obj[m_f+21]=m_m*20+40;
				m_Obj[m_f+8]=p_Rand(1.0f,m_badtop);
				m_Obj[m_f+8]=m_w;
				m_Obj[m_f+16]=1.0f;
				if(m_Obj[m_f+8]==6.0f){
					m_Obj[m_f+8]=5.0f;
				}
				if(m_Obj[m_f+8]==10.0f || m_Obj[m_f+8]==17.0f || m_Obj[m_f+8]==18.0f || m_Obj[m_f+8]==34.0f){
					m_Obj[m_f+16]=3.0f;
				}
				m_MoreBad--;
				if(m_MoreBad<1){
					m_MoreBad=5;
					m_ExtraBad--;
					m_badmax++;
					if(m_ExtraBad<1){
						m_ExtraBad=3;
						m_badtop++;
						// In group spawns, m_badtop is capped at 5 instead of 8.
						if(m_badtop>5){
							m_badtop=5;
						}
					}
				}
			}
			m_m++;
		}
		p_PlaySFX(14,1.0f,1.0f,0.0f);
	}
	return 0;
}
public final int p_Build(){
	if(m_Paused==0){
		// This cap bounds the value that m_LaunchBaddies keeps raising.
		if(m_badmax>40){
			m_badmax=40;
		}
		if(m_balls<4 && p_Rand(0.0f,10.0f)==1 && m_GameStyle!=6){
			m_f=-1;
			m_n=0;
			while(m_n<=50){
				if(m_Obj[m_n*100]==0.0f){
					m_f=m_n*100;
				}
				m_n++;
			}
			if(m_f>-1){
				m_n=0;
				while(m_n<=99){
					m_Obj[m_f+m_n]=0.0f;
					m_n++;
				}
				m_Obj[m_f]=1.0f;
				int t_ox;
				int t_oy;
				int t_ok;
				do{
					t_ox=p_Rand(64.0f,bb_.g_jscrw-64.0f);
					t_oy=p_Rand(64.0f,bb_.g_jscrh-64.0f);
					t_ok=1;
					if(t_ox<160 && t_oy>bb_.g_jscrh-220.0f){
						t_ok=0;
					}
					if(t_ox>bb_.g_jscrw-160.0f && t_oy>bb_.g_jscrh-220.0f){
						t_ok=0;
					}
				}while(t_ok!=1);
				m_Obj[m_f+1]=t_ox;
				m_Obj[m_f+2]=t_oy;
				m_Obj[m_f+3]=0.0f;
				m_Obj[m_f+4]=-bb_.g_jscrh;
				m_Obj[m_f+14]=0.0f;
				m_r=1;
				if(p_Rand(0.0f,10.0f)==1){
					m_r=2;
				}
				m_Obj[m_f+10]=m_r;
			}
		}
		p_LaunchBaddies();
		// Occasionally add a new platform row where the grid has room for it.
		if(p_Rand(0.0f,10.0f)==1){
			m_x=p_Rand(2.0f,m_gw-2);
			m_y=p_Rand(2.0f,m_gh);
			m_w=p_Rand(2.0f,5.0f);
			if(m_GameStyle==5 || m_GameStyle==7){
				m_w=p_Rand(1.0f,3.0f);
			}
			m_l=m_x-m_w;
			m_r=m_x+m_w;
			if(m_l<1){
				m_l=1;
			}
			if(m_r>m_gw-1){
				m_r=m_gw-1;
			}
			m_c=1;
			m_d=0;
			// Style 5 uses a clearance of 2 and style 7 a clearance of 1. Rows and columns are
			// clamped so that the clearance box stays inside the grid.
			if(m_GameStyle==5){
				m_d=2;
				if(m_y<3){
					m_y=3;
				}
				if(m_y>m_gh-2){
					m_y=m_gh-2;
				}
				if(m_l<3){
					m_l=3;
				}
				if(m_r>m_gw-3){
					m_r=m_gw-3;
				}
			}
			if(m_GameStyle==7){
				m_d=1;
				if(m_y<2){
					m_y=2;
				}
				if(m_y>m_gh-1){
					m_y=m_gh-1;
				}
				if(m_l<2){
					m_l=2;
				}
				if(m_r>m_gw-2){
					m_r=m_gw-2;
				}
			}
			m_e=m_y-(m_d+1);
			while(m_e<=m_y+m_d){
				m_j=m_l-1-m_d;
				while(m_j<=m_r+1+m_d){
					// A platform is only placed if the box around it is empty: rows y-(d+1) to y+d
					// and columns l-1-d to r+1+d. With d=0, l=4 and r=8 that checks rows y-1 and
					// y, columns 3 to 9, so there is always a free row above and one free cell at
					// each end.
					if(m_Grid[(m_e*100+m_j)*10]>0.0f){
						m_c=0;
					}
					m_j++;
				}
				m_e++;
			}
			if(m_c==1){
				m_c=p_Rand(1.0f,7.0f);
				m_x=m_l;
				while(m_x<=m_r){
					// Grid cells are 10 floats at (y*100+x)*10, so x must stay below 100. The
					// first float holds the platform colour, and any value above zero counts as
					// occupied.
					m_Grid[(m_y*100+m_x)*10]=m_c;
					m_n=1;
					while(m_n<=9){
						m_Grid[(m_y*100+m_x)*10+m_n]=0.0f;
						m_n++;
					}
					m_Grid[(m_y*100+m_x)*10+2]=-bb_.g_jscrh;
					m_Grid[(m_y*100+m_x)*10+4]=bb_random.g_Rnd2(2.0f,4.0f);
					m_x++;
				}
			}
		}
	}
	return 0;
}
public final int p_GiveBadge(int t_fn){
	return 0;
}
}
