package com.RenveRex.NeonPlatExtreme_I15;

/**
 * Main game object. Game state lives in flat float arrays with a fixed stride per entity, and in
 * shared scratch fields (m_x, m_n, m_p and so on) that are reused by every loop in p_Game.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	int m_Paused=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_y=0;
	int m_x=0;
	int m_r=0;
	int m_p=0;
	int m_e=0;
	int m_o=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_GameStyle=0;
	int m_d=0;
	float m_dx=0.0f;
	float m_dy=0.0f;
	/**
	 * Join state for player slots 1..4: 0 not joined, 1 playing, 2 out of lives. Slot 0 is never
	 * used.
	 */
	int[] m_Multiplayer=new int[10];
	int m_StyleOverride=0;
	int m_Score=0;
	float m_bgr=0.0f;
	float m_bgra=0.0f;
	float m_bgg=0.0f;
	float m_bgga=0.0f;
	float m_bgb=0.0f;
	float m_bgba=0.0f;
	float m_bgs=0.0f;
	int m_gw=0;
	int m_gh=0;
	/**
	 * Ten floats per cell at (row*100+column)*10, so a row must never be wider than 100 cells.
	 * Slots as used here: 0 block type (0 empty, 99 fixed corner, 98 style-3 target), 1 x offset,
	 * 2 vertical offset (negative rises back to 0, positive falls), 4 fall speed, 8 bounce offset,
	 * 9 set to 1 once landed on.
	 */
	float[] m_Grid=new float[1000000];
	/**
	 * Ten floats per platform, of which the loops use 33 (0..32): 0 active, 1 x, 2 y, 3/4
	 * velocity, 6 frame base, 7 length in blocks.
	 */
	float[] m_Fly=new float[512];
	int m_f=0;
	int m_i=0;
	int m_j=0;
	int m_ID=0;
	int m_plrs=0;
	/**
	 * Player n starts at n*100, so only players 1..4 fit and m_plrs must not exceed 4. Slots 1/2
	 * position, 3/4 velocity, 5 walk frame, 6 ground grace, 11 facing, 12 jump lock, 13 throw
	 * latch, 20 carried ball, 43/44 previous position, 45 shield timer, 50..57 badge counters.
	 */
	float[] m_plr=new float[500];
	/**
	 * 101 particles of ten floats (0..100), which needs 1010 of the 1024 slots.
	 */
	float[] m_Part=new float[1024];
	/**
	 * 51 objects of 100 floats, exactly filling 5100, so every object loop must stop at 50.
	 */
	float[] m_Obj=new float[5100];
	int m_Lives=0;
	/**
	 * Per player n: x history at n*1000+0..128, y history at n*1000+500..628.
	 */
	int[] m_Trail=new int[16000];
	float m_GameSpeed=0.0f;
	int m_pt=0;
	int m_q=0;
	int m_pj=0;
	float m_lbcx=0.0f;
	float m_lbx=0.0f;
	float m_lbcy=0.0f;
	float m_lby=0.0f;
	float m_rbcx=0.0f;
	float m_rbx=0.0f;
	float m_rbcy=0.0f;
	float m_rby=0.0f;
	int m_gy=0;
	int[] m_Matrix=new int[20];
	float m_shift=0.0f;
	int m_balls=0;
	int m_baddies=0;
	int m_ObjSheet=0;
	int m_ObjLayer=0;
	int m_ObjFrame=0;
	int m_ObjBehave=0;
	float m_GameSpeedAim=0.0f;
	int m_EndofGame=0;
	int m_PlayersRemaining=0;
	boolean[] m_BadgeR=new boolean[260];
	int m_ShowScore=0;

	/**
	 * Runs one frame: it updates and draws in a fixed order (background, platforms, grid, players,
	 * objects, particles, speed, badges, lives). Each stage reads positions left by the previous
	 * one, so moving a stage changes which frame's values it sees.
	 */
	public final int p_Game(){
		// background colour drifts towards randomly chosen targets
		m_bgr-=(m_bgr-m_bgra)/40.0f;
		m_bgg-=(m_bgg-m_bgga)/40.0f;
		m_bgb-=(m_bgb-m_bgba)/40.0f;
		// Each channel picks a new target only when its own roll hits a particular value, so the
		// three colours drift independently.
		if (p_Rand(0.0f,100.0f)==1){
			m_bgra=p_Rand(0.0f,40.0f);
		}
		if (p_Rand(0.0f,100.0f)==2){
			m_bgga=p_Rand(0.0f,40.0f);
		}
		if (p_Rand(0.0f,100.0f)==3){
			m_bgba=p_Rand(0.0f,40.0f);
		}
		p_CLS2D(m_bgr*2.0f,m_bgg*2.0f,m_bgb*2.0f,1.0f);
		p_SetRot(m_bgs);
		// Wrapped to keep the angle bounded over a long session.
		m_bgs=(m_bgs+0.02f)%360.0f;
		p_SetSize(4.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,0.3f);
		p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,0.0f);
		m_gw=(int)(bb_.g_jscrw/32.0f);
		m_gh=(int)(bb_.g_jscrh/32.0f);
		p_ResetDraw();
		m_dx=3.0f;
		m_dy=3.0f;
		// Widths become last indices. For example, a 1280-wide screen gives 40 columns, so m_gw is
		// 39.
		m_gw--;
		m_gh--;
		// solid blocks in the bottom corners
		m_x=0;
		// With m_dx=m_dy=3, this writes a 4x4 block of type 99 at each bottom corner. It runs
		// every frame, so any clearing of those cells is undone next frame.
		while(m_x<=m_dx){
			m_y=0;
			while(m_y<=m_dy){
				m_Grid[((m_gh-m_y)*100+m_x)*10]=99.0f;
				m_Grid[((m_gh-m_y)*100+(m_gw-m_x))*10]=99.0f;
				m_y++;
			}
			m_x++;
		}
		if (m_GameStyle==3){
			// Style 3 target cell: four rows above the bottom, in column 2.
			m_Grid[((m_gh-4)*100+2)*10]=98.0f;
		}
		// moving platforms
		m_n=0;
		while(m_n<=32){
			if (m_Fly[m_n*10]>0.0f){
				// The old position is kept so segments are drawn where the platform was before
				// this frame's half-velocity step.
				m_dx=m_Fly[m_n*10+1];
				m_dy=m_Fly[m_n*10+2];
				m_Fly[m_n*10+1]=m_Fly[m_n*10+1]+m_Fly[m_n*10+3]/2.0f;
				m_Fly[m_n*10+2]=m_Fly[m_n*10+2]+m_Fly[m_n*10+4]/2.0f;
				// Leaving more than 256 px past either side respawns the platform at a new height,
				// with its speed pointing back into the screen and a new look and length.
				if (m_Fly[m_n*10+1]<-256.0f || m_Fly[m_n*10+1]>bb_.g_jscrw+256.0f){
					if (m_Fly[m_n*10+1]<0.0f){
						m_Fly[m_n*10+3]=bb_random.g_Rnd2(0.8f,2.0f);
					}
					if (m_Fly[m_n*10+1]>0.0f){
						m_Fly[m_n*10+3]=-bb_random.g_Rnd2(0.8f,2.0f);
					}
					m_Fly[m_n*10+2]=bb_random.g_Rnd2(64.0f,bb_.g_jscrh-32.0f);
					m_Fly[m_n*10+6]=p_Rand(1.0f,8.0f);
					m_Fly[m_n*10+7]=p_Rand(2.0f,5.0f);
				}
				// Leaving vertically restarts it 32 px above the top, falling straight down.
				if (m_Fly[m_n*10+2]<-64.0f || m_Fly[m_n*10+2]>bb_.g_jscrh+64.0f){
					m_Fly[m_n*10+2]=-32.0f;
					m_Fly[m_n*10+1]=bb_random.g_Rnd2(64.0f,bb_.g_jscrw-32.0f);
					m_Fly[m_n*10+3]=0.0f;
					m_Fly[m_n*10+6]=p_Rand(1.0f,8.0f);
					m_Fly[m_n*10+7]=p_Rand(2.0f,5.0f);
					m_Fly[m_n*10+4]=bb_random.g_Rnd2(0.8f,2.0f);
				}
				m_m=1;
				while(m_m<=m_Fly[m_n*10+7]){
					p_Alpha(0.5f);
					m_s=10;
					if (m_GameStyle==7){
						m_s=30;
					}
					// Segments are centred on m_dx. A length of 3 draws at m_dx-16, m_dx+16 and
					// m_dx+48.
					p_DrawImgGlow(7,m_dx-m_Fly[m_n*10+7]*16.0f+m_m*32,m_dy,m_Fly[m_n*10+6]-1.0f+m_s);
					m_m++;
				}
			}
			m_n++;
		}
		m_f=0;
		m_i=0;
		m_j=0;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// grid blocks
		m_y=0;
		// Scans each row for runs of adjacent blocks. m_i holds the run's starting type, m_j its
		// length plus one, and m_f stays 1 only while every block in the run has been landed on.
		// When an empty or type-99 cell ends a fully claimed run, the run starts falling. A run
		// still open at the last column is not checked.
		while(m_y<=m_gh){
			m_f=0;
			m_i=0;
			m_j=0;
			m_x=0;
			while(m_x<=m_gw){
				m_ID=(m_y*100+m_x)*10;
				if ((m_Grid[m_ID]==0.0f || m_Grid[m_ID]==99.0f) && m_i>0){
					// Corner blocks form their own run with m_i 99, and that run is never dropped.
					if (m_f==1 && m_i!=99){
						m_e=m_x-m_j;
						while(m_e<=m_x-1){
							m_Grid[(m_y*100+m_e)*10+2]=0.1f;
							m_Grid[m_ID+4]=bb_random.g_Rnd2(0.1f,0.3f);
							m_e++;
						}
					}
					m_i=0;
				}
				if (m_Grid[m_ID]>0.0f){
					if (m_Grid[m_ID+2]==0.0f){
						if (m_i==0){
							m_j=1;
							m_i=(int)m_Grid[m_ID];
							m_f=1;
						}
						if (m_Grid[m_ID+9]==0.0f){
							m_f=0;
						}
						m_j++;
					}
					// Rising blocks close up by a random 4..12 px per frame and are clamped so
					// they land exactly at 0.
					if (m_Grid[m_ID+2]<0.0f){
						m_Grid[m_ID+2]=m_Grid[m_ID+2]+bb_random.g_Rnd2(4.0f,12.0f);
						if (m_Grid[m_ID+2]>0.0f){
							m_Grid[m_ID+2]=0.0f;
						}
					}
					m_dx=m_x*32+m_Grid[m_ID+1];
					m_dy=m_y*32+m_Grid[m_ID+8]+m_Grid[m_ID+2];
					// Landing bounce decays 0.4 px per frame. A player's 4 px dip lasts 10 frames.
					if (m_Grid[m_ID+8]>0.0f){
						m_Grid[m_ID+8]=m_Grid[m_ID+8]-0.4f;
						if (m_Grid[m_ID+8]<0.0f){
							m_Grid[m_ID+8]=0.0f;
						}
					}
					if (m_Grid[m_ID]==98.0f){
						p_SetCol(255.0f,255.0f,255.0f,0.5f);
						p_SetSize(3.0f,-3717.0f);
						p_DrawImg(10,m_dx,m_dy+32.0f,bb_app.g_Millisecs()/750%16);
						p_SetSize(1.0f,-3717.0f);
						m_p=1;
						// Players carrying a count in slot 40 bank it here. The amount passed is
						// 10 times its square, so 3 gives 90. It also adds to badge counter 56 and
						// resets the count.
						while(m_p<=m_plrs){
							if (m_Multiplayer[m_p]==1 && bb_math.g_Abs2(m_plr[m_p*100+1]-m_dx)<24.0f
									&& bb_math.g_Abs2(m_plr[m_p*100+2]-m_dy)<24.0f
									&& m_plr[m_p*100+40]>0.0f){
								p_PlaySFX(10,1.0f,1.0f,0.0f);
								p_Gimme(m_p,(int)(10.0f*(m_plr[m_p*100+40]*m_plr[m_p*100+40])),(int)m_dx,(int)m_dy,5);
								m_plr[m_p*100+56]=m_plr[m_p*100+56]+m_plr[m_p*100+40];
								m_plr[m_p*100+40]=0.0f;
							}
							m_p++;
						}
					}
					if (m_Grid[m_ID]==99.0f){
						p_SetCol(255.0f,255.0f,255.0f,0.2f);
						p_SetSize(1.0f,-3717.0f);
						// Yellow tint marks the bottom row at columns 1 and gw-1, and the two rows
						// above it at columns 1, 2, gw-2 and gw-1.
						if ((m_x==1 || m_x==m_gw-1) && m_y==m_gh){
							p_SetCol(255.0f,255.0f,0.0f,0.2f);
						}
						if ((m_x==1 || m_x==m_gw-1 || m_x==2 || m_x==m_gw-2)
								&& (m_y==m_gh-1 || m_y==m_gh-2)){
							p_SetCol(255.0f,255.0f,0.0f,0.2f);
						}
						p_Rect(m_dx+1.0f,m_dy,30.0f,30.0f);
						p_SetCol(255.0f,255.0f,255.0f,1.0f);
					}
					m_s=(int)(m_Grid[m_ID]-1.0f);
					// A claimed block uses the last frame of its group of eight. Type 10 becomes
					// frame 15 instead of 9.
					if (m_Grid[m_ID+9]==1.0f){
						m_s=(int)((float)Math.floor(m_Grid[m_ID]/8.0f)*8.0f+7.0f);
					}
					if (m_Grid[m_ID]>0.0f && m_Grid[m_ID]<65.0f){
						p_DrawImgGlow(7,m_dx+16.0f,m_dy,m_s);
					}
					if (m_Grid[m_ID+2]>0.0f){
						m_Grid[m_ID+2]=m_Grid[m_ID+2]+m_Grid[m_ID+4];
						m_Grid[m_ID+4]=m_Grid[m_ID+4]+bb_random.g_Rnd2(0.1f,0.3f);
						// A falling block is deleted once it is drawn more than 32 px below the
						// screen.
						if (m_dy>bb_.g_jscrh+32.0f){
							m_Grid[m_ID]=0.0f;
						}
					}
				}
				m_x++;
			}
			m_y++;
		}
		p_ResetDraw();
		int t_free=-1;
		m_n=0;
		// Keeps the highest empty object slot as an offset, or -1 when all 51 are in use.
		while(m_n<=50){
			if (m_Obj[m_n*100]==0.0f){
				t_free=m_n*100;
			}
			m_n++;
		}
		// players joining in multiplayer
		m_n=1;
		while(m_n<=4){
			// Joining a slot adds two lives to the pool that all players share.
			if ((p_PlayKey(10,1,m_n-1)!=0 || p_PlayKey(11,1,m_n-1)!=0) && m_Multiplayer[m_n]==0
					&& bb_.g_isMultiplayer==1){
				m_plr[m_n*100]=1.0f;
				m_plr[m_n*100+1]=32.0f;
				m_plr[m_n*100+2]=bb_.g_jscrh/2.0f;
				m_plr[m_n*100+11]=1.0f;
				m_plr[m_n*100+40]=0.0f;
				m_plr[m_n*100+41]=0.0f;
				m_Lives+=2;
				m_Multiplayer[m_n]=1;
			}
			m_n++;
		}
		// players
		m_n=1;
		while(m_n<=m_plrs){
			if (m_Multiplayer[m_n]==1){
				m_p=m_n*100;
				p_SetSize(0.5f,-3717.0f);
				p_SetCol(255.0f,255.0f,255.0f,0.95f);
				m_t=128;
				// Shifts 128 history entries back by one. Every eighth entry is drawn, up to 8
				// times the slot-40 count, so a count of 3 draws entries 8, 16 and 24.
				while(m_t>=1){
					m_Trail[m_n*1000+m_t]=m_Trail[m_n*1000+(m_t-1)];
					m_Trail[m_n*1000+(m_t+500)]=m_Trail[m_n*1000+(m_t+500-1)];
					if (m_t%8==0 && m_plr[m_p+40]*8.0f>=m_t){
						p_DrawImg(10,m_Trail[m_n*1000+m_t],m_Trail[m_n*1000+(m_t+500)],(m_n*18+m_t)%100);
					}
					m_t--;
				}
				m_Trail[m_n*1000]=(int)m_plr[m_p+1];
				m_Trail[m_n*1000+500]=(int)m_plr[m_p+2];
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetSize(m_plr[m_p+11],1.0f);
				p_DrawImgGlow(1,m_plr[m_p+1],m_plr[m_p+2]+2.0f,m_plr[m_p+5]+(m_n+m_StyleOverride-1)%4*10);
				if (m_plr[m_p+20]>0.0f){
					p_DrawImg(8,m_plr[m_p+1]-m_plr[m_p+11]*14.0f,m_plr[m_p+2]-14.0f,m_plr[m_p+20]-1.0f);
				}
				// Pre-move position, used later for splashes, stomp checks and the shield image.
				m_plr[m_p+43]=m_plr[m_p+1];
				m_plr[m_p+44]=m_plr[m_p+2]+2.0f;
				m_plr[m_p+1]=m_plr[m_p+1]+m_plr[m_p+3]*m_GameSpeed;
				m_plr[m_p+5]=m_plr[m_p+5]+bb_math.g_Abs2(m_plr[m_p+3]/6.0f*m_GameSpeed);
				m_plr[m_p+5]=m_plr[m_p+5]%8.0f;
				m_plr[m_p+2]=m_plr[m_p+2]+m_plr[m_p+4]*m_GameSpeed;
				m_plr[m_p+41]=m_plr[m_p+4];
				// Gravity is 0.75 per frame scaled by game speed, capped at 12 below.
				m_plr[m_p+4]=m_plr[m_p+4]+0.75f*m_GameSpeed;
				if (m_plr[m_p+6]>0.0f){
					m_plr[m_p+6]=m_plr[m_p+6]-1.0f;
				}
				if (m_plr[m_p+4]>12.0f){
					m_plr[m_p+4]=12.0f;
				}
				if (m_plr[m_p+12]>0.0f){
					m_plr[m_p+12]=m_plr[m_p+12]-1.0f*m_GameSpeed;
				}
				if (m_plr[m_p+12]<0.0f){
					m_plr[m_p+12]=0.0f;
				}
				int t_b1=10;
				int t_b2=11;
				// Setting 15 swaps the throw and jump buttons.
				if (m_Set[15]==1){
					t_b1=11;
					t_b2=10;
				}
				// The latch clears only on release, so each press throws at most one ball. Player
				// 3 also takes touch input through m_pt.
				if (p_PlayKey(t_b1,1,m_n-1)==0 && (m_pt==0 || m_n!=3)){
					m_plr[m_p+13]=0.0f;
				}
				// throw the carried ball
				if ((p_PlayKey(t_b1,1,m_n-1)!=0 || m_pt!=0 && m_n==3) && m_plr[m_p+13]==0.0f
						&& m_plr[m_p+20]>0.0f && t_free>-1){
					m_Obj[t_free]=2.0f;
					m_plr[m_p+13]=1.0f;
					m_q=1;
					while(m_q<=99){
						m_Obj[m_q+t_free]=0.0f;
						m_q++;
					}
					m_Obj[t_free+1]=m_plr[m_p+1];
					m_Obj[t_free+2]=m_plr[m_p+2];
					m_Obj[t_free+13]=m_plr[m_p+11]*6.0f;
					m_Obj[t_free+14]=-6.0f;
					m_Obj[t_free+5]=0.0f;
					m_Obj[t_free+6]=bb_random.g_Rnd2(2.0f,6.0f);
					m_Obj[t_free+19]=m_n;
					// Touch throws set the ball's direction from m_pt instead of facing, at 6 px
					// per frame.
					if (m_pt!=0 && m_pt!=2){
						m_Obj[t_free+13]=m_pt*6;
					}
					m_plr[m_p+51]=m_plr[m_p+51]+1.0f;
					m_Obj[t_free+10]=m_plr[m_p+20];
					m_plr[m_p+20]=0.0f;
					p_PlaySFX(6,1.0f,1.0f,0.0f);
					// Clearing t_free stops a second player using the same slot in this frame.
					t_free=-1;
				}
				// Releasing jump clears the lock at once. While the button is held, the 60 lock
				// has to run down before the player can jump again.
				if (p_PlayKey(0,1,m_n-1)==0 && p_PlayKey(t_b2,1,m_n-1)==0 && (m_pj==0 || m_n!=3)){
					m_plr[m_p+12]=0.0f;
				}
				// jump
				if (m_plr[m_p+6]>0.0f){
					if (p_PlayKey(0,1,m_n-1)!=0){}
					if ((p_PlayKey(t_b2,1,m_n-1)!=0 || m_pj==1 && m_n==3) && m_plr[m_p+12]==0.0f){
						m_plr[m_p+4]=-10.0f;
						m_plr[m_p+12]=60.0f;
						p_PlaySFX(1,1.0f,1.0f,0.0f);
					}
				}
				if (m_plr[m_p+5]<0.0f){
					m_plr[m_p+5]=8.0f+m_plr[m_p+5];
				}
				// Friction of 0.75 per frame, snapping to 0 under 0.5. Together with the 1.5 key
				// push this nets 0.75 per frame, reaching the cap of 6 in 8 frames.
				if (m_plr[m_p+3]<0.0f){
					m_plr[m_p+11]=-1.0f;
					m_plr[m_p+3]=m_plr[m_p+3]+0.75f;
					if (m_plr[m_p+3]>-0.5f){
						m_plr[m_p+3]=0.0f;
					}
				}
				if (m_plr[m_p+3]>0.0f){
					m_plr[m_p+11]=1.0f;
					m_plr[m_p+3]=m_plr[m_p+3]-0.75f;
					if (m_plr[m_p+3]<0.5f){
						m_plr[m_p+3]=0.0f;
					}
				}
				if (p_PlayKey(3,0,m_n-1)!=0){
					m_plr[m_p+3]=m_plr[m_p+3]-1.5f;
				}
				if (p_PlayKey(5,0,m_n-1)!=0){
					m_plr[m_p+3]=m_plr[m_p+3]+1.5f;
				}
				// An analogue stick past the 0.2 dead zone replaces the key-driven speed.
				if (p_StickX(0,m_n-1)<-0.2f || p_StickX(0,m_n-1)>0.2f){
					m_plr[m_p+3]=p_StickX(0,m_n-1)*6.0f;
				}
				// touch controls
				if (m_n==3){
					m_pj=0;
					m_pt=0;
					if (m_Set[13]==0 || m_Set[13]==2){
						if (m_lbcx>-32.0f){
							m_lbcx=64.0f;
							// Speed is the drag distance divided by 6, so 36 px from the anchor
							// reaches the ±6 clamp. Dragging up more than 32 px jumps.
							m_plr[m_p+3]=(m_lbx-m_lbcx)/6.0f;
							if (m_lbcy-m_lby>32.0f){
								m_pj=1;
							}
						}
						if (m_Set[13]==2 && m_rbcx>-32.0f){
							if (m_rbcx-m_rbx<-32.0f){
								m_pt=1;
							}
							if (m_rbcx-m_rbx>32.0f){
								m_pt=-1;
							}
							if (m_rbcy-m_rby>32.0f){
								m_pj=1;
							}
						}
						p_SetSize(2.0f,-3717.0f);
						p_Alpha(0.7f);
						if (m_Set[13]==0){}
					}
					if (m_Set[13]==1 || m_Set[13]==3){
						if (m_rbcx>-32.0f){
							m_rbcx=bb_.g_jscrw-64.0f;
							m_plr[m_p+3]=(m_rbx-m_rbcx)/6.0f;
							if (m_rbcy-m_rby>32.0f){
								m_pj=1;
							}
						}
						if (m_Set[13]==3 && m_lbcx>-32.0f){
							if (m_lbcx-m_lbx<-32.0f){
								m_pt=1;
							}
							if (m_lbcx-m_lbx>32.0f){
								m_pt=-1;
							}
							if (m_lbcy-m_lby>32.0f){
								m_pj=1;
							}
						}
						p_SetSize(2.0f,-3717.0f);
						p_Alpha(0.7f);
						if (m_Set[13]==1){}
					}
				}
				if (m_plr[m_p+3]<-6.0f){
					m_plr[m_p+3]=-6.0f;
				}
				if (m_plr[m_p+3]>6.0f){
					m_plr[m_p+3]=6.0f;
				}
				// wrap around the screen
				if (m_plr[m_p+1]>bb_.g_jscrw){
					m_plr[m_p+1]=m_plr[m_p+1]-bb_.g_jscrw;
				}
				if (m_plr[m_p+1]<0.0f){
					m_plr[m_p+1]=m_plr[m_p+1]+bb_.g_jscrw;
				}
				// Falling off the bottom wraps to the top. In style 7 it instead costs a life, or
				// puts the player out if no lives are left, unless the shield timer is running.
				if (m_plr[m_p+2]>bb_.g_jscrh){
					m_plr[m_p+2]=m_plr[m_p+2]-bb_.g_jscrh;
					if (m_GameStyle==7 && m_plr[m_p+45]==0.0f && m_Lives>0 && m_Multiplayer[m_n]==1){
						m_Lives--;
						m_plr[m_p+45]=360.0f;
						p_Splash2((int)m_plr[m_p+43],(int)m_plr[m_p+44],32,1);
						p_Splash2((int)m_plr[m_p+43],(int)bb_.g_jscrh,32,1);
						p_PlaySFX(13,1.0f,1.0f,0.0f);
					}
					if (m_GameStyle==7 && m_plr[m_p+45]==0.0f && m_Lives<1 && m_Multiplayer[m_n]==1){
						m_Multiplayer[m_n]=2;
						p_Splash2((int)m_plr[m_p+43],(int)m_plr[m_p+44],32,1);
						p_Splash2((int)m_plr[m_p+43],(int)bb_.g_jscrh,32,1);
						p_PlaySFX(13,1.0f,1.0f,0.0f);
					}
				}
				// Style 7 has no upward wrap.
				if (m_plr[m_p+2]<0.0f && m_GameStyle!=7){
					m_plr[m_p+2]=m_plr[m_p+2]+bb_.g_jscrh;
				}
				p_GetMatrix((int)m_plr[m_p+1],(int)m_plr[m_p+2]);
				// Height inside the current 32 px row. Landing needs 6<m_f<26, and the lower side
				// cells count only past 21.
				m_f=(int)(m_plr[m_p+2]%32.0f);
				// standing on moving platforms
				m_t=0;
				while(m_t<=32){
					// A player stands on a platform when its feet are within 8 px of the platform
					// top minus 12 and within half the platform's length of its centre, and the
					// player is not rising. The player is then carried at the platform's per-frame
					// step unless a wall cell blocks that side.
					if (m_Fly[m_t*10]>0.0f && bb_math.g_Abs2(m_Fly[m_t*10+2]-12.0f-m_plr[m_p+2])<8.0f
							&& m_plr[m_p+4]>-0.5f && bb_math.g_Abs2(m_plr[m_p+1]-(m_Fly[m_t*10+1]+16.0f))
							<m_Fly[m_t*10+7]*16.0f){
						m_plr[m_p+2]=m_Fly[m_t*10+2]-12.0f;
						m_plr[m_p+4]=0.0f;
						m_plr[m_p+6]=6.0f;
						m_shift=m_Fly[m_t*10+3]/2.0f;
						if (m_shift<0.0f && p_isSolid(m_Matrix[4])!=0){
							m_shift=0.0f;
						}
						if (m_shift>0.0f && p_isSolid(m_Matrix[6])!=0){
							m_shift=0.0f;
						}
						if (m_shift<0.0f && p_isSolid(m_Matrix[7])!=0 && m_f>21){
							m_shift=0.0f;
						}
						if (m_shift>0.0f && p_isSolid(m_Matrix[9])!=0 && m_f>21){
							m_shift=0.0f;
						}
						m_plr[m_p+1]=m_plr[m_p+1]+m_shift;
					}
					m_t++;
				}
				// landing on the grid
				if (p_isFloor(m_Matrix[8])!=0 && bb_math.g_Abs2(m_Grid[m_Matrix[18]+2])<4.0f && m_f>6
						&& m_f<26 && m_plr[m_p+4]>-0.5f){
					if (m_plr[m_p+4]>2.0f){
						p_PlaySFX(2,1.0f,1.0f,0.0f);
					}
					// Snaps the feet to 21 px into the row.
					m_plr[m_p+2]=m_gy*32+21;
					m_plr[m_p+4]=0.0f;
					m_plr[m_p+6]=6.0f;
					m_Grid[m_Matrix[18]+8]=4.0f;
					// The first landing on a block claims it: a splash, 5 via p_Gimme outside
					// style 3, and badge counter 57. Corner blocks cannot be claimed.
					if (m_Grid[m_Matrix[18]+9]==0.0f && m_Grid[m_Matrix[18]]!=99.0f){
						p_Splash((int)m_plr[m_p+43],(int)m_plr[m_p+44],2,(int)(m_Grid[m_Matrix[18]]%8.0f));
						if (m_GameStyle!=3){
							p_Gimme(m_n,5,(int)m_plr[m_p+43],(int)m_plr[m_p+44],1);
						}
						m_plr[m_p+57]=m_plr[m_p+57]+1.0f;
						p_PlaySFX(12,1.0f,1.0f,0.0f);
						m_Grid[m_Matrix[18]+9]=1.0f;
					}
				}
				if (p_isSolid(m_Matrix[2])!=0 && m_f>6 && m_f<26 && m_plr[m_p+4]<0.0f){
					m_plr[m_p+4]=0.0f;
				}
				if (p_isSolid(m_Matrix[4])!=0 && m_plr[m_p+3]<0.0f){
					m_plr[m_p+3]=0.0f;
				}
				if (p_isSolid(m_Matrix[6])!=0 && m_plr[m_p+3]>0.0f){
					m_plr[m_p+3]=0.0f;
				}
				if (m_f>21){
					if (p_isSolid(m_Matrix[7])!=0 && m_plr[m_p+3]<0.0f){
						m_plr[m_p+3]=0.0f;
					}
					if (p_isSolid(m_Matrix[9])!=0 && m_plr[m_p+3]>0.0f){
						m_plr[m_p+3]=0.0f;
					}
				}
			}
			m_n++;
		}
		p_ResetDraw();
		// objects: 1 ball lying, 2 thrown ball, 9 trapped enemy, 10 enemy, 11 squashed enemy
		m_balls=0;
		m_baddies=0;
		m_p=0;
		while(m_p<=50){
			m_o=m_p*100;
			// A resting ball bounces in offset slot 4. Each hit on the rest line returns 60% of
			// the speed, and below 2 it stops. For example, 8 becomes 4.8, then 2.88, then 1.73,
			// which stops it.
			if (m_Obj[m_o]==1.0f){
				p_ResetDraw();
				m_balls++;
				m_Obj[m_o+4]=m_Obj[m_o+4]+m_Obj[m_o+14];
				m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f;
				if (m_Obj[m_o+14]>8.0f){
					m_Obj[m_o+14]=8.0f;
				}
				if (m_Obj[m_o+4]>0.0f){
					m_Obj[m_o+14]=-bb_math.g_Abs2(m_Obj[m_o+14]*0.6f);
					if (m_Obj[m_o+14]>-2.0f){
						m_Obj[m_o+14]=0.0f;
						m_Obj[m_o+4]=0.0f;
					}
				}
				p_SetRot(0.0f);
				p_SetSize(1.0f,1.0f);
				p_DrawImg(8,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4],m_Obj[m_o+10]-1.0f);
			}
			if (m_Obj[m_o]==2.0f){
				p_ResetDraw();
				m_Obj[m_o+1]=m_Obj[m_o+1]+m_Obj[m_o+13]*m_GameSpeed;
				m_Obj[m_o+2]=m_Obj[m_o+2]+m_Obj[m_o+14]*m_GameSpeed;
				if (m_Obj[m_o+14]>12.0f){
					m_Obj[m_o+14]=12.0f;
				}
				if (m_Obj[m_o+13]>0.0f){
					m_Obj[m_o+5]=m_Obj[m_o+5]+m_Obj[m_o+6]*m_GameSpeed;
				}
				if (m_Obj[m_o+13]<0.0f){
					m_Obj[m_o+5]=m_Obj[m_o+5]-m_Obj[m_o+6]*m_GameSpeed;
				}
				p_SetRot(m_Obj[m_o+5]);
				p_SetSize(1.0f,1.0f);
				if (m_Obj[m_o+13]<0.0f){
					p_SetSize(-1.0f,1.0f);
				}
				m_dx=m_Obj[m_o+1];
				m_dy=m_Obj[m_o+2]+m_Obj[m_o+4];
				p_GetMatrix((int)m_dx,(int)m_dy);
				m_b=-6;
				m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f;
				p_DrawImg(8,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4],m_Obj[m_o+10]-1.0f);
				// Normal balls vanish after 8 bounces and kind 2 after 120. A kind 2 ball also
				// never falls slower than 4.
				m_l=8;
				if (m_Obj[m_o+10]==2.0f){
					m_l=120;
					if (m_Obj[m_o+14]<4.0f){
						m_Obj[m_o+14]=4.0f;
					}
				}
				if (m_Obj[m_o+18]>m_l){
					m_Obj[m_o]=0.0f;
					p_Splash((int)m_dx,(int)m_dy,16,-1);
				}
			}
			// A trapped enemy floats up to 32 px and drifts back inside a 32 px margin. It is
			// drawn as its ball plus the enemy sprite.
			if (m_Obj[m_o]==9.0f){
				p_ResetDraw();
				m_Obj[m_o+4]=m_Obj[m_o+4]-0.25f;
				if (m_Obj[m_o+4]<-32.0f){
					m_Obj[m_o+4]=-32.0f;
				}
				if (m_Obj[m_o+2]<64.0f){
					m_Obj[m_o+2]=m_Obj[m_o+2]+0.5f*m_GameSpeed;
				}
				if (m_Obj[m_o+2]>bb_.g_jscrh-32.0f){
					m_Obj[m_o+2]=m_Obj[m_o+2]-0.5f*m_GameSpeed;
				}
				if (m_Obj[m_o+1]<32.0f){
					m_Obj[m_o+1]=m_Obj[m_o+1]+0.5f*m_GameSpeed;
				}
				if (m_Obj[m_o+1]>bb_.g_jscrw-32.0f){
					m_Obj[m_o+1]=m_Obj[m_o+1]-0.5f*m_GameSpeed;
				}
				m_Obj[m_o+5]=m_Obj[m_o+5]+2.0f*m_GameSpeed;
				p_SetRot(-m_Obj[m_o+5]);
				p_Alpha(0.5f);
				p_DrawImg(8,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4],m_Obj[m_o+10]-1.0f);
				p_SetRot(m_Obj[m_o+5]);
				p_SetSize(1.0f,1.0f);
				if (m_Obj[m_o+13]<0.0f){
					p_SetSize(-1.0f,1.0f);
				}
				// Enemy type t uses sheet floor((t-1)/10)+2 and frames ((t-1)%10)*10 plus anim/4.
				// For example, type 23 at anim 13 gives sheet 4, frame 23.
				m_ObjSheet=(int)((float)Math.floor((m_Obj[m_o+8]-1.0f)/10.0f)+2.0f);
				m_ObjLayer=(int)((m_Obj[m_o+8]-1.0f)%10.0f*10.0f);
				m_ObjFrame=(int)(m_Obj[m_o+7]/4.0f);
				p_DrawImgGlow(m_ObjSheet,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4],m_ObjLayer+m_ObjFrame);
			}
			if (m_Obj[m_o]==10.0f){
				p_ResetDraw();
				m_baddies++;
				m_b=-6;
				float t_fs=2.0f;
				m_ObjBehave=0;
				// per enemy type: gravity, bounce and speed
				float t_25=m_Obj[m_o+8];
				if (t_25==1.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_25==2.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+1.0f*m_GameSpeed;
					m_b=-10;
					t_fs=0.1f;
				}else if (t_25==3.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=bb_math.g_Abs2((float)Math.sin(m_Obj[m_o+7]*3.0f*bb_std_lang.D2R)*3.0f);
				}else if (t_25==4.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.6f*m_GameSpeed;
					m_b=-7;
					t_fs=2.5f;
					m_Obj[m_o+7]=m_Obj[m_o+7]+1.0f;
				}else if (t_25==5.0f){
					t_fs=0.0f;
					m_b=0;
					m_Obj[m_o+14]=m_Obj[m_o+14]+1.4f*m_GameSpeed;
					m_ObjBehave=2;
				}else if (t_25==6.0f){
					m_Obj[m_o+8]=m_Obj[m_o+5];
				}else if (t_25==7.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=bb_math.g_Abs2((float)Math.sin(m_Obj[m_o+7]*3.0f*bb_std_lang.D2R)*3.0f);
					m_ObjBehave=1;
				}else if (t_25==8.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=1.0f;
				}else if (t_25==9.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=0;
					m_b=-4;
					t_fs=bb_math.g_Abs2((float)Math.sin(m_Obj[m_o+7]*4.0f*bb_std_lang.D2R)*3.0f);
				}else if (t_25==10.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_25==11.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_25==12.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=1.5f;
				}else if (t_25==13.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-6;
					t_fs=2.5f;
				}else if (t_25==14.0f){
					m_Obj[m_o+14]=0.0f;
					m_b=0;
					t_fs=0.5f;
				}else if (t_25==15.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=0;
					t_fs=4.5f;
				}else if (t_25==16.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-p_Rand(4.0f,7.0f);
					t_fs=3.0f;
				}else if (t_25==17.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.15f*m_GameSpeed;
					m_b=0;
					t_fs=2.0f;
				}else if (t_25==18.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-p_Rand(2.0f,10.0f);
					t_fs=4.0f;
					// Type 18 occasionally reverses its direction by itself.
					if (p_Rand(0.0f,2400.0f)<5){
						m_Obj[m_o+13]=0.0f-m_Obj[m_o+13];
					}
				}else if (t_25==19.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.8f;
				}else if (t_25==20.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=0;
					t_fs=0.0f;
					m_ObjBehave=3;
				}else if (t_25==21.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.2f*m_GameSpeed;
					m_b=-4;
					t_fs=2.0f;
				}else if (t_25==22.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.26f*m_GameSpeed;
					m_b=-6;
					t_fs=4.0f;
				}else if (t_25==23.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=1.5f;
					m_ObjBehave=1;
				}else if (t_25==24.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.8f*m_GameSpeed;
					m_b=-p_Rand(2.0f,12.0f);
					t_fs=3.0f;
				}else if (t_25==25.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=2;
					t_fs=1.5f;
				}else if (t_25==26.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.55f*m_GameSpeed;
					m_b=2;
					t_fs=1.6f;
				}else if (t_25==27.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.6f*m_GameSpeed;
					m_b=2;
					t_fs=1.7f;
				}else if (t_25==28.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=3.5f;
				}else if (t_25==29.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-4;
					t_fs=2.0f;
				}else if (t_25==30.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.2f*m_GameSpeed;
					m_b=-6;
					t_fs=0.25f;
				}else if (t_25==31.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.075f*m_GameSpeed;
					m_b=-4;
					t_fs=0.1f;
				}else if (t_25==32.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_25==33.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=-6;
					t_fs=3.5f;
					m_ObjBehave=1;
				}else if (t_25==34.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
					m_ObjBehave=4;
				}else if (t_25==35.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.7f*m_GameSpeed;
					m_b=-7;
					t_fs=3.8f;
					m_ObjBehave=1;
				}else if (t_25==36.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_25==37.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-4;
					t_fs=1.0f;
				}else if (t_25==38.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.8f*m_GameSpeed;
					m_b=-8;
					t_fs=1.0f;
				}else if (t_25==39.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.2f*m_GameSpeed;
					m_b=-4;
					t_fs=0.0f;
				}else if (t_25==40.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.6f*m_GameSpeed;
					m_b=-2;
					t_fs=4.0f;
				}else if (t_25==41.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_25==42.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-1;
					t_fs=0.5f;
				}else if (t_25==43.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=-8;
					t_fs=1.5f;
				}else{
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}
				// Slot 21 is an appear timer. While it runs, the enemy does not move, cannot be
				// hit and cannot hurt players.
				if (m_Obj[m_o+21]==0.0f){
					m_Obj[m_o+1]=m_Obj[m_o+1]+m_Obj[m_o+13]*m_GameSpeed*t_fs;
					m_Obj[m_o+2]=m_Obj[m_o+2]+m_Obj[m_o+14]*m_GameSpeed;
					if (m_Obj[m_o+8]==6.0f){
						m_Obj[m_o+5]=m_Obj[m_o+5]+m_Obj[m_o+13]*m_GameSpeed*t_fs;
					}
					if (m_Obj[m_o+14]>12.0f){
						m_Obj[m_o+14]=12.0f;
					}
					if (m_Obj[m_o+13]>0.0f){
						m_Obj[m_o+5]=m_Obj[m_o+5]+m_Obj[m_o+6]*m_GameSpeed;
					}
					if (m_Obj[m_o+13]<0.0f){
						m_Obj[m_o+5]=m_Obj[m_o+5]-m_Obj[m_o+6]*m_GameSpeed;
					}
					// follows the first player
					if (m_ObjBehave==1){
						// Turns only when the returned distance from player 1 is more than 64
						// either way and a random roll hits.
						m_d=m_WhichWayDoIGo(m_Obj[m_o+1],m_plr[101],0,(int)bb_.g_jscrw);
						if (m_d<-64 && p_Rand(0.0f,50.0f)==1){
							m_Obj[m_o+13]=-1.0f;
						}
						if (m_d>64 && p_Rand(0.0f,50.0f)==1){
							m_Obj[m_o+13]=1.0f;
						}
					}
					// Steers to the screen centre. The 2 px overlap means it keeps turning there.
					if (m_ObjBehave==2){
						if (m_Obj[m_o+1]<bb_.g_jscrw/2.0f){
							m_Obj[m_o+13]=1.0f;
						}
						if (m_Obj[m_o+1]>bb_.g_jscrw/2.0f-2.0f){
							m_Obj[m_o+13]=-1.0f;
						}
						if (m_Obj[m_o+15]>0.0f){
							m_Obj[m_o+15]=m_Obj[m_o+15]-m_GameSpeed*2.0f;
						}
						// Fires while the walk cycle is within 3 of 18, if the cooldown is under
						// 1. The cooldown of 64 falls 2 per frame at speed 1, so about 40 frames
						// at 0.8.
						if (bb_math.g_Abs2(m_Obj[m_o+7]-18.0f)<3.0f && m_Obj[m_o+15]<1.0f){
							m_Obj[m_o+15]=64.0f;
							p_DuckFire((int)m_Obj[m_o+1],(int)m_Obj[m_o+2],(int)m_Obj[m_o+13]);
						}
					}
					if (m_ObjBehave==3){
						m_r=p_Rand(0.0f,1.0f);
						if (m_r==1){
							m_Obj[m_o+13]=1.0f;
						}
						if (m_r==0){
							m_Obj[m_o+13]=-1.0f;
						}
						if (m_Obj[m_o+15]>0.0f){
							m_Obj[m_o+15]=m_Obj[m_o+15]-m_GameSpeed*2.0f;
						}
						if (bb_math.g_Abs2(m_Obj[m_o+7]-18.0f)<3.0f && m_Obj[m_o+15]<1.0f){
							m_Obj[m_o+15]=64.0f;
							p_DuckFire((int)m_Obj[m_o+1],(int)m_Obj[m_o+2],(int)m_Obj[m_o+13]);
						}
					}
					if (m_ObjBehave==4){
						if (m_Obj[m_o+15]>0.0f){
							m_Obj[m_o+15]=m_Obj[m_o+15]-m_GameSpeed*2.0f;
						}
						if (bb_math.g_Abs2(m_Obj[m_o+7]-18.0f)<3.0f && m_Obj[m_o+15]<1.0f){
							m_Obj[m_o+15]=64.0f;
							p_DuckFire((int)m_Obj[m_o+1],(int)m_Obj[m_o+2],(int)m_Obj[m_o+13]);
						}
					}
					p_SetRot(m_Obj[m_o+5]);
					p_SetSize(1.0f,1.0f);
					if (m_Obj[m_o+13]<0.0f){
						p_SetSize(-1.0f,1.0f);
					}
				}
				if (m_Obj[m_o+21]!=0.0f){
					m_Obj[m_o+14]=-2.0f;
					p_SetRot(m_Obj[m_o+5]+m_Obj[m_o+21]*4.0f*(0.0f-m_Obj[m_o+13]));
					// Grows while appearing: a timer of 55 draws at half size, 80 or more at 0.1,
					// and 30 or less at full size.
					t_fs=1.0f-(m_Obj[m_o+21]-30.0f)/50.0f;
					if (t_fs<0.1f){
						t_fs=0.1f;
					}
					if (t_fs>1.0f){
						t_fs=1.0f;
					}
					p_SetSize(1.0f*t_fs,1.0f*t_fs);
					if (m_Obj[m_o+13]<0.0f){
						p_SetSize(-1.0f*t_fs,1.0f*t_fs);
					}
					m_Obj[m_o+21]=m_Obj[m_o+21]-m_GameSpeed;
					if (m_Obj[m_o+21]<0.0f){
						m_Obj[m_o+21]=0.0f;
					}
				}
				m_dx=m_Obj[m_o+1];
				m_dy=m_Obj[m_o+2]+m_Obj[m_o+4];
				p_GetMatrix((int)m_dx,(int)m_dy);
				m_Obj[m_o+7]=(m_Obj[m_o+7]+m_GameSpeed)%24.0f;
				if (m_Obj[m_o+14]>12.0f){
					m_Obj[m_o+14]=12.0f;
				}
				if (m_Obj[m_o+8]==6.0f){
					if (m_Obj[m_o+13]>0.0f){
						m_Obj[m_o+5]=m_Obj[m_o+5]+m_Obj[m_o+6]*m_GameSpeed;
					}
					if (m_Obj[m_o+13]<0.0f){
						m_Obj[m_o+5]=m_Obj[m_o+5]-m_Obj[m_o+6]*m_GameSpeed;
					}
				}
				m_ObjSheet=(int)((float)Math.floor((m_Obj[m_o+8]-1.0f)/10.0f)+2.0f);
				m_ObjLayer=(int)((m_Obj[m_o+8]-1.0f)%10.0f*10.0f);
				m_ObjFrame=(int)(m_Obj[m_o+7]/4.0f);
				p_SetSize(m_Obj[m_o+16],m_Obj[m_o+16]);
				if (m_Obj[m_o+13]<0.0f){
					p_SetSize(-m_Obj[m_o+16],m_Obj[m_o+16]);
				}
				// Bigger enemies are drawn raised by (size-1)*8 so they still sit on the floor.
				p_DrawImgGlow(m_ObjSheet,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4]-(m_Obj[m_o+16]-1.0f)*8.0f,m_ObjLayer+m_ObjFrame);
				// hit by a thrown ball
				if (m_Obj[m_o+21]==0.0f){
					m_g=0;
					while(m_g<=50){
						m_h=m_g*100;
						// Object types 2..8 count as hits. The hit box widens by 8 px per size
						// step.
						if (m_h!=m_o && m_Obj[m_h]>1.0f && m_Obj[m_h]<9.0f && bb_math.g_Abs2(m_Obj[m_h+1]
								+m_Obj[m_h+3]-(m_Obj[m_o+1]+m_Obj[m_o+3]))<20.0f+8.0f*m_Obj[m_o+16]
								&& bb_math.g_Abs2(m_Obj[m_h+2]+m_Obj[m_h+4]
								-(m_Obj[m_o+2]+m_Obj[m_o+4]-(m_Obj[m_o+16]-1.0f)*8.0f))
								<20.0f+8.0f*m_Obj[m_o+16]){
							// Each hit removes one size step. Below 1, the enemy becomes trapped,
							// holding the ball's kind.
							m_Obj[m_o+16]=m_Obj[m_o+16]-1.0f;
							if (m_Obj[m_o+16]<1.0f){
								m_Obj[m_o]=9.0f;
								m_Obj[m_o+10]=m_Obj[m_h+10];
								p_PlaySFX(7,1.0f,1.0f,0.0f);
							}
							// If the enemy survives, the ball gets 100 added to its bounce count,
							// which ends a normal ball. On a fresh ball, the amount passed to
							// p_Gimme then becomes (100+1)*5 = 505.
							if (m_Obj[m_o+16]>0.0f){
								m_Obj[m_h+11]=m_Obj[m_h+11]+100.0f;
								m_Obj[m_h+18]=m_Obj[m_h+18]+100.0f;
								p_PlaySFX(9,1.0f,1.0f,0.0f);
								p_PlaySFX(4,1.0f,1.0f,0.0f);
							}
							m_Obj[m_h+11]=m_Obj[m_h+11]+1.0f;
							m_Obj[m_h+18]=m_Obj[m_h+18]+1.0f;
							p_Splash((int)m_dx,(int)m_dy,(int)m_Obj[m_h+11],-1);
							if (m_GameStyle!=3){
								p_Gimme((int)m_Obj[m_h+19],(int)(m_Obj[m_h+11]*5.0f),(int)m_dx,(int)m_dy,1);
							}
							m_plr[(int)(m_Obj[m_h+19]*100.0f+52.0f)]=m_plr[(int)(m_Obj[m_h+19]*100.0f+52.0f)]+1.0f;
							m_Obj[m_o+4]=0.0f;
						}
						m_g++;
					}
				}
			}
			if (m_Obj[m_o]==11.0f){
				// A squashed enemy fades out over its 120-frame timer, then frees its slot.
				p_Alpha(m_Obj[m_o+11]/120.0f);
				p_SetRot(0.0f);
				m_Obj[m_o+13]=0.0f;
				m_Obj[m_o+14]=0.0f;
				p_SetSize(1.0f,1.0f);
				if (m_Obj[m_o+13]<0.0f){
					p_SetSize(-1.0f,1.0f);
				}
				m_dx=m_Obj[m_o+1];
				m_dy=m_Obj[m_o+2]+m_Obj[m_o+4];
				m_ObjSheet=(int)((float)Math.floor((m_Obj[m_o+8]-1.0f)/10.0f)+2.0f);
				m_ObjLayer=(int)((m_Obj[m_o+8]-1.0f)%10.0f*10.0f);
				m_ObjFrame=(int)(m_Obj[m_o+7]/4.0f);
				p_DrawImgGlow(m_ObjSheet,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4],m_ObjLayer+8);
				m_Obj[m_o+11]=m_Obj[m_o+11]-m_GameSpeed;
				if (m_Obj[m_o+11]<0.0f){
					m_Obj[m_o]=0.0f;
				}
			}
			if (m_Obj[m_o]>0.0f){
				m_dx=m_Obj[m_o+1];
				m_dy=m_Obj[m_o+2]+m_Obj[m_o+4];
				// contact with players
				m_n=1;
				while(m_n<=m_plrs){
					if (m_Multiplayer[m_n]==1){
						m_w=28;
						// Enemy type 8 has a narrower hit width, 22 instead of 28.
						if (m_Obj[m_o+8]==8.0f){
							m_w=22;
						}
						if (bb_math.g_Abs2(m_plr[m_n*100+1]-(m_Obj[m_o+1]+m_Obj[m_o+3]))<m_w
								&& bb_math.g_Abs2(m_plr[m_n*100+2]-(m_Obj[m_o+2]+m_Obj[m_o+4]))<28.0f){
							// A ball is picked up only by a player whose hands are empty.
							if (m_Obj[m_o]==1.0f && m_plr[m_n*100+20]==0.0f){
								m_plr[m_n*100+20]=m_Obj[m_o+10];
								m_Obj[m_o]=0.0f;
								p_PlaySFX(5,1.0f,1.0f,0.0f);
							}
							if (m_Obj[m_o]==9.0f){
								p_Splash((int)m_dx,(int)m_dy,16,-1);
								if (m_GameStyle!=3){
									p_Gimme(m_n,50,(int)m_dx,(int)(m_dy-16.0f),1);
								}
								m_plr[m_n*100+53]=m_plr[m_n*100+53]+1.0f;
								p_PlaySFX(4,1.0f,1.0f,0.0f);
								p_Smash((int)m_dx,(int)m_dy,(int)m_Obj[m_o+10]);
								m_Obj[m_o]=0.0f;
								// In style 3, popping a trapped enemy adds to the count that is
								// banked at the type-98 block.
								if (m_GameStyle==3){
									m_plr[m_n*100+40]=m_plr[m_n*100+40]+1.0f;
								}
							}
							if (m_Obj[m_o]==10.0f && m_Obj[m_o+21]==0.0f){
								// Type 8 is squashed when landed on: the player's previous
								// vertical speed is over 0.5 and the player is more than 4 px
								// above it. The player bounces up at -10.
								if (m_Obj[m_o+8]==8.0f && m_plr[m_n*100+41]>0.5f
										&& m_plr[m_n*100+2]<m_Obj[m_o+2]-4.0f){
									m_Obj[m_o]=11.0f;
									m_Obj[m_o+11]=120.0f;
									p_Gimme(m_n,150,(int)m_dx,(int)(m_dy-8.0f),1);
									m_plr[m_n*100+54]=m_plr[m_n*100+54]+1.0f;
									p_PlaySFX(19,1.0f,1.0f,0.0f);
									p_Splash((int)m_dx,(int)m_dy,12,-1);
									m_plr[m_n*100+4]=-10.0f;
								}
								if (m_Obj[m_o]==10.0f){
									if (m_plr[m_n*100+40]>0.0f){
										m_plr[m_n*100+40]=0.0f;
										p_PlaySFX(13,1.0f,1.0f,0.0f);
									}
									// A life is taken only when the shield is 0. The 360 shield
									// set here blocks the out-of-lives check below in the same
									// frame.
									if (m_plr[m_n*100+45]==0.0f && m_Lives>0 && m_Multiplayer[m_n]==1){
										m_Lives--;
										m_plr[m_n*100+45]=360.0f;
										p_Splash2((int)m_plr[m_n*100+43],(int)m_plr[m_n*100+44],32,1);
										p_PlaySFX(13,1.0f,1.0f,0.0f);
									}
									if (m_plr[m_n*100+45]==0.0f && m_Lives<1 && m_Multiplayer[m_n]==1){
										m_Multiplayer[m_n]=2;
										p_Splash2((int)m_plr[m_n*100+43],(int)m_plr[m_n*100+44],32,1);
										p_PlaySFX(13,1.0f,1.0f,0.0f);
									}
								}
							}
						}
					}
					m_n++;
				}
				if (m_Obj[m_o+1]>bb_.g_jscrw){
					m_Obj[m_o+1]=m_Obj[m_o+1]-bb_.g_jscrw;
				}
				if (m_Obj[m_o+1]<0.0f){
					m_Obj[m_o+1]=m_Obj[m_o+1]+bb_.g_jscrw;
				}
				if (m_Obj[m_o+2]>bb_.g_jscrh){
					m_Obj[m_o+2]=m_Obj[m_o+2]-bb_.g_jscrh;
				}
				if (m_Obj[m_o+2]<0.0f && m_GameStyle!=7){
					m_Obj[m_o+2]=m_Obj[m_o+2]+bb_.g_jscrh;
				}
				// Only types that p_Moving reports as 1 collide with platforms and the grid.
				if (p_Moving((int)m_Obj[m_o])==1){
					m_f=(int)((m_Obj[m_o+2]+m_Obj[m_o+4])%32.0f);
					m_t=0;
					while(m_t<=32){
						if (m_Fly[m_t*10]>0.0f
								&& bb_math.g_Abs2(m_Fly[m_t*10+2]-12.0f-m_Obj[m_o+2])<8.0f
								&& m_Obj[m_o+14]>-0.5f && bb_math.g_Abs2(m_Obj[m_o+1]
								-(m_Fly[m_t*10+1]+16.0f))<m_Fly[m_t*10+7]*16.0f){
							m_Obj[m_o+2]=m_Fly[m_t*10+2]-12.0f;
							if (m_Obj[m_o+14]>4.0f && m_Obj[m_o]==2.0f){
								p_PlaySFX(8,1.0f,1.0f,0.0f);
							}
							m_Obj[m_o+14]=m_b;
							m_Obj[m_o+18]=m_Obj[m_o+18]+1.0f;
							m_shift=m_Fly[m_t*10+3]/2.0f;
							if (m_shift<0.0f && p_isSolid(m_Matrix[4])!=0){
								m_shift=0.0f;
							}
							if (m_shift>0.0f && p_isSolid(m_Matrix[6])!=0){
								m_shift=0.0f;
							}
							if (m_shift<0.0f && p_isSolid(m_Matrix[7])!=0 && m_f>21){
								m_shift=0.0f;
							}
							if (m_shift>0.0f && p_isSolid(m_Matrix[9])!=0 && m_f>21){
								m_shift=0.0f;
							}
							m_Obj[m_o+1]=m_Obj[m_o+1]+m_shift;
						}
						m_t++;
					}
					if (p_isFloor(m_Matrix[8])!=0 && bb_math.g_Abs2(m_Grid[m_Matrix[18]+2])<4.0f && m_f>6
							&& m_f<26 && m_Obj[m_o+14]>-0.5f){
						m_Obj[m_o+2]=m_gy*32+21;
						if (m_Obj[m_o+14]>4.0f && m_Obj[m_o]==2.0f){
							p_PlaySFX(8,1.0f,1.0f,0.0f);
						}
						m_Obj[m_o+14]=m_b;
						m_Obj[m_o+18]=m_Obj[m_o+18]+1.0f;
						if (m_Grid[m_Matrix[18]+8]<2.0f){
							m_Grid[m_Matrix[18]+8]=2.0f;
						}
						// Only balls (types under 10) claim blocks. Enemies landing on a block
						// just bounce it.
						if (m_Grid[m_Matrix[18]+9]==0.0f && m_Grid[m_Matrix[18]]!=99.0f && m_Obj[m_o]<10.0f){
							m_Obj[m_o+11]=m_Obj[m_o+11]+1.0f;
							p_Splash((int)m_dx,(int)m_dy,(int)m_Obj[m_o+11],(int)(m_Grid[m_Matrix[18]]%8.0f));
							if (m_GameStyle!=3){
								p_Gimme((int)m_Obj[m_o+19],(int)(m_Obj[m_o+11]*5.0f),(int)m_dx,(int)m_dy,1);
							}
							p_PlaySFX(11,1.0f,0.5f,0.0f);
							m_Grid[m_Matrix[18]+9]=1.0f;
						}
					}
					if (p_isSolid(m_Matrix[2])!=0 && m_f>6 && m_f<26 && m_Obj[m_o+14]<0.0f){
						m_Obj[m_o+14]=0.0f;
					}
					if (p_isSolid(m_Matrix[4])!=0 && m_Obj[m_o+13]<0.0f){
						m_Obj[m_o+13]=-m_Obj[m_o+13];
					}
					if (p_isSolid(m_Matrix[6])!=0 && m_Obj[m_o+13]>0.0f){
						m_Obj[m_o+13]=-m_Obj[m_o+13];
					}
					if (m_f>21){
						if (p_isSolid(m_Matrix[4])!=0 && m_Obj[m_o+13]<0.0f){
							m_Obj[m_o+13]=-m_Obj[m_o+13];
						}
						if (p_isSolid(m_Matrix[6])!=0 && m_Obj[m_o+13]>0.0f){
							m_Obj[m_o+13]=-m_Obj[m_o+13];
						}
					}
				}
			}
			m_p++;
		}
		p_ResetDraw();
		// particles
		m_p=0;
		while(m_p<=100){
			if (m_Part[m_p*10]>0.0f){
				// Previous position, used as the tail of the streak line.
				m_x=(int)(m_Part[m_p*10+1]-m_Part[m_p*10+3]/2.0f*m_GameSpeed);
				m_y=(int)(m_Part[m_p*10+2]-m_Part[m_p*10+4]/2.0f*m_GameSpeed);
				m_Part[m_p*10+1]=m_Part[m_p*10+1]+m_Part[m_p*10+3]/2.0f*m_GameSpeed;
				m_Part[m_p*10+2]=m_Part[m_p*10+2]+m_Part[m_p*10+4]/2.0f*m_GameSpeed;
				if (m_Part[m_p*10]==1.0f){
					m_Part[m_p*10+4]=m_Part[m_p*10+4]+0.5f;
				}
				if (m_Part[m_p*10]==7.0f){
					m_Part[m_p*10+4]=m_Part[m_p*10+4]+0.8f;
				}
				// Type 60 hurts any player within 16 px. Its fade is reset to 1 every frame, so it
				// ends only by leaving the screen.
				if (m_Part[m_p*10]==60.0f){
					p_SetSize(3.0f,-3717.0f);
					p_SetRot(m_Part[m_p*10+5]);
					m_Part[m_p*10+5]=m_Part[m_p*10+5]+bb_random.g_Rnd2(3.0f,5.0f);
					m_Part[m_p*10+6]=1.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.95f);
					p_DrawImg(96,m_x,m_y,0.0f);
					p_DrawImg(96,m_Part[m_p*10+1],m_Part[m_p*10+2],4.0f);
					m_n=1;
					while(m_n<=m_plrs){
						if (bb_math.g_Abs2(m_plr[m_n*100+1]-m_Part[m_p*10+1])<16.0f
								&& bb_math.g_Abs2(m_plr[m_n*100+2]-m_Part[m_p*10+2])<16.0f){
							if (m_plr[m_n*100+45]==0.0f && m_Lives>0 && m_Multiplayer[m_n]==1){
								m_Lives--;
								m_plr[m_n*100+45]=360.0f;
								p_Splash2((int)m_plr[m_n*100+43],(int)m_plr[m_n*100+44],32,1);
								p_PlaySFX(13,1.0f,1.0f,0.0f);
							}
							if (m_plr[m_n*100+45]==0.0f && m_Lives<1 && m_Multiplayer[m_n]==1){
								m_Multiplayer[m_n]=2;
								p_PlaySFX(13,1.0f,1.0f,0.0f);
								p_Splash2((int)m_plr[m_n*100+43],(int)m_plr[m_n*100+44],32,1);
							}
						}
						m_n++;
					}
				}
				if (m_Part[m_p*10]<10.0f){
					p_SetSize(1.0f,-3717.0f);
					p_SetCol(m_Part[m_p*10+7],m_Part[m_p*10+8],m_Part[m_p*10+9],m_Part[m_p*10+6]);
					p_Line(m_x,m_y,m_Part[m_p*10+1],m_Part[m_p*10+2]);
					p_Line(m_x+1,m_y,m_Part[m_p*10+1]+1.0f,m_Part[m_p*10+2]);
					p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				}
				float t_ff;
				if (m_Part[m_p*10]==10.0f){
					p_SetSize(1.0f,-3717.0f);
					t_ff=m_Part[m_p*10+6];
					if (t_ff>1.0f){
						t_ff=1.0f;
					}
					if (t_ff<0.0f){
						t_ff=0.0f;
					}
					p_SetCol(255.0f,255.0f,100.0f,t_ff);
					p_SetRot(0.0f);
					p_Text(m_Part[m_p*10+1],m_Part[m_p*10+2]," "+String.valueOf((int)m_Part[m_p*10+5]),1.0f,1.0f,0);
				}
				if (m_Part[m_p*10]==11.0f){
					p_SetSize(2.0f,-3717.0f);
					t_ff=m_Part[m_p*10+6];
					if (t_ff>1.0f){
						t_ff=1.0f;
					}
					if (t_ff<0.0f){
						t_ff=0.0f;
					}
					p_SetCol(255.0f,255.0f,100.0f,t_ff);
					p_SetRot(0.0f);
					p_Text(m_Part[m_p*10+1],m_Part[m_p*10+2]," "+String.valueOf((int)m_Part[m_p*10+5]),1.0f,1.0f,0);
				}
				if (m_Part[m_p*10]==3.0f || m_Part[m_p*10]==7.0f){
					p_SetSize(1.0f,-3717.0f);
					p_SetCol(m_Part[m_p*10+7],m_Part[m_p*10+8],m_Part[m_p*10+9],m_Part[m_p*10+6]);
					p_Oval(m_Part[m_p*10+1],m_Part[m_p*10+2],5.0f,5.0f);
					p_SetCol(m_Part[m_p*10+7]*0.2f,m_Part[m_p*10+8]*0.2f,m_Part[m_p*10+9]*0.2f,m_Part[m_p*10+6]*0.5f);
					p_Oval(m_Part[m_p*10+1],m_Part[m_p*10+2],4.0f,4.0f);
				}
				if (m_Part[m_p*10]==5.0f){
					p_SetCol(255.0f,255.0f,255.0f,m_Part[m_p*10+6]);
					p_SetSize(2.0f,-3717.0f);
					p_DrawImg(9,m_Part[m_p*10+1],m_Part[m_p*10+2],m_Part[m_p*10+5]);
				}
				// Fade falls 0.02 per frame, so a particle starting at 1.0 lasts 50 frames.
				m_Part[m_p*10+6]=m_Part[m_p*10+6]-0.02f;
				if (m_Part[m_p*10+6]<0.0f){
					m_Part[m_p*10]=0.0f;
				}
				if (m_Part[m_p*10+1]<-32.0f || m_Part[m_p*10+2]<-32.0f
						|| m_Part[m_p*10+1]>bb_.g_jscrw+32.0f || m_Part[m_p*10+2]>bb_.g_jscrh+32.0f){
					m_Part[m_p*10]=0.0f;
				}
			}
			m_p++;
		}
		p_ResetDraw();
		p_Control();
		p_Build();
		// Speed eases toward its target by 1/30 of the gap per frame and snaps within 0.05.
		m_GameSpeed-=(m_GameSpeed-m_GameSpeedAim)/30.0f;
		if (bb_math.g_Abs2(m_GameSpeed-m_GameSpeedAim)<0.05f){
			m_GameSpeed=m_GameSpeedAim;
		}
		if (m_Paused==0 && m_EndofGame==0){
			m_GameSpeedAim=0.8f;
		}
		if (m_Paused==1){
			m_GameSpeedAim=0.0f;
		}
		// badges and respawn shield
		m_PlayersRemaining=0;
		m_n=1;
		// Also counts the active players for the end-of-game check below.
		while(m_n<=4){
			if (m_Multiplayer[m_n]==1){
				m_PlayersRemaining++;
				m_p=m_n*100;
				p_ResetDraw();
				// Each badge check is skipped once its m_BadgeR entry is true. Counters: 50 first
				// group, 57 blocks claimed, 51 throws, 52 ball hits, 54 stomps, 56 banked counts.
				if (m_plr[m_p+50]>=1000.0f && !m_BadgeR[0]){
					p_GiveBadge(0);
				}
				if (m_plr[m_p+50]>=2500.0f && !m_BadgeR[1]){
					p_GiveBadge(1);
				}
				if (m_plr[m_p+50]>=5000.0f && !m_BadgeR[2]){
					p_GiveBadge(2);
				}
				if (m_plr[m_p+50]>=7500.0f && !m_BadgeR[3]){
					p_GiveBadge(3);
				}
				if (m_plr[m_p+50]>=10000.0f && !m_BadgeR[4]){
					p_GiveBadge(4);
				}
				if (m_plr[m_p+50]>=15000.0f && !m_BadgeR[5]){
					p_GiveBadge(5);
				}
				if (m_plr[m_p+50]>=20000.0f && !m_BadgeR[6]){
					p_GiveBadge(6);
				}
				if (m_plr[m_p+50]>=25000.0f && !m_BadgeR[7]){
					p_GiveBadge(7);
				}
				if (m_plr[m_p+57]>=50.0f && !m_BadgeR[8]){
					p_GiveBadge(8);
				}
				if (m_plr[m_p+57]>=100.0f && !m_BadgeR[9]){
					p_GiveBadge(9);
				}
				if (m_plr[m_p+57]>=150.0f && !m_BadgeR[10]){
					p_GiveBadge(10);
				}
				if (m_plr[m_p+57]>=200.0f && !m_BadgeR[11]){
					p_GiveBadge(11);
				}
				if (m_plr[m_p+57]>=250.0f && !m_BadgeR[12]){
					p_GiveBadge(12);
				}
				if (m_plr[m_p+57]>=500.0f && !m_BadgeR[13]){
					p_GiveBadge(13);
				}
				if (m_plr[m_p+57]>=750.0f && !m_BadgeR[14]){
					p_GiveBadge(14);
				}
				if (m_plr[m_p+57]>=1000.0f && !m_BadgeR[15]){
					p_GiveBadge(15);
				}
				if (m_plr[m_p+51]>=10.0f && !m_BadgeR[16]){
					p_GiveBadge(16);
				}
				if (m_plr[m_p+51]>=25.0f && !m_BadgeR[17]){
					p_GiveBadge(17);
				}
				if (m_plr[m_p+51]>=50.0f && !m_BadgeR[18]){
					p_GiveBadge(18);
				}
				if (m_plr[m_p+51]>=75.0f && !m_BadgeR[19]){
					p_GiveBadge(19);
				}
				if (m_plr[m_p+51]>=100.0f && !m_BadgeR[20]){
					p_GiveBadge(20);
				}
				if (m_plr[m_p+51]>=150.0f && !m_BadgeR[21]){
					p_GiveBadge(21);
				}
				if (m_plr[m_p+51]>=250.0f && !m_BadgeR[22]){
					p_GiveBadge(22);
				}
				if (m_plr[m_p+51]>=500.0f && !m_BadgeR[23]){
					p_GiveBadge(23);
				}
				if (m_plr[m_p+52]>=10.0f && !m_BadgeR[24]){
					p_GiveBadge(24);
				}
				if (m_plr[m_p+52]>=25.0f && !m_BadgeR[25]){
					p_GiveBadge(25);
				}
				if (m_plr[m_p+52]>=50.0f && !m_BadgeR[26]){
					p_GiveBadge(26);
				}
				if (m_plr[m_p+52]>=75.0f && !m_BadgeR[27]){
					p_GiveBadge(27);
				}
				if (m_plr[m_p+52]>=100.0f && !m_BadgeR[28]){
					p_GiveBadge(28);
				}
				if (m_plr[m_p+52]>=150.0f && !m_BadgeR[29]){
					p_GiveBadge(29);
				}
				if (m_plr[m_p+52]>=250.0f && !m_BadgeR[30]){
					p_GiveBadge(30);
				}
				if (m_plr[m_p+52]>=500.0f && !m_BadgeR[31]){
					p_GiveBadge(31);
				}
				if (m_plr[m_p+54]>=10.0f && !m_BadgeR[32]){
					p_GiveBadge(32);
				}
				if (m_plr[m_p+54]>=25.0f && !m_BadgeR[33]){
					p_GiveBadge(33);
				}
				if (m_plr[m_p+54]>=50.0f && !m_BadgeR[34]){
					p_GiveBadge(34);
				}
				if (m_plr[m_p+54]>=75.0f && !m_BadgeR[35]){
					p_GiveBadge(35);
				}
				if (m_plr[m_p+54]>=100.0f && !m_BadgeR[36]){
					p_GiveBadge(36);
				}
				if (m_plr[m_p+54]>=150.0f && !m_BadgeR[37]){
					p_GiveBadge(37);
				}
				if (m_plr[m_p+54]>=250.0f && !m_BadgeR[38]){
					p_GiveBadge(38);
				}
				if (m_plr[m_p+54]>=500.0f && !m_BadgeR[39]){
					p_GiveBadge(39);
				}
				if (m_plr[m_p+56]>=5.0f && !m_BadgeR[40]){
					p_GiveBadge(40);
				}
				if (m_plr[m_p+56]>=10.0f && !m_BadgeR[41]){
					p_GiveBadge(41);
				}
				if (m_plr[m_p+56]>=25.0f && !m_BadgeR[42]){
					p_GiveBadge(42);
				}
				if (m_plr[m_p+56]>=50.0f && !m_BadgeR[43]){
					p_GiveBadge(43);
				}
				if (m_plr[m_p+56]>=75.0f && !m_BadgeR[44]){
					p_GiveBadge(44);
				}
				if (m_plr[m_p+56]>=100.0f && !m_BadgeR[45]){
					p_GiveBadge(45);
				}
				if (m_plr[m_p+56]>=150.0f && !m_BadgeR[46]){
					p_GiveBadge(46);
				}
				if (m_plr[m_p+56]>=200.0f && !m_BadgeR[47]){
					p_GiveBadge(47);
				}
				if (m_plr[m_p+45]>0.0f){
					// The shield of 360 drops 1.5 per frame at speed 1, or 300 frames at 0.8. Its
					// image frame is 100-t/3.6, so 360 gives 0 and 180 gives 50.
					m_plr[m_p+45]=m_plr[m_p+45]-m_GameSpeed*1.5f;
					p_SetSize(1.5f,-3717.0f);
					m_s=(int)(100.0f-m_plr[m_p+45]/3.6f);
					if (m_s>99){
						m_s=99;
					}
					if (m_s<0){
						m_s=0;
					}
					p_SetCol(100.0f,200.0f,255.0f,0.75f);
					p_DrawImg(19,m_plr[m_p+43],m_plr[m_p+44],m_s);
				}
				if (m_plr[m_p+45]<0.5f){
					m_plr[m_p+45]=0.0f;
				}
			}
			m_n++;
		}
		// lives display
		m_x=(int)(bb_.g_jscrw-16.0f);
		p_ResetDraw();
		p_Alpha(0.75f);
		m_n=1;
		while(m_n<=m_Lives){
			p_DrawImg(18,m_x,bb_.g_jscrh-16.0f,0.0f);
			m_x-=24;
			m_n++;
		}
		// Ends once, when no lives and no active players remain. EndofGame stops this repeating.
		if (m_Lives<1 && m_EndofGame==0 && m_PlayersRemaining==0){
			p_PlaySFX(16,1.0f,1.0f,0.0f);
			m_EndofGame=1;
			m_MusicPlayer.p_JM_Stop(1);
		}
		int t_wanky=1;
		if (t_wanky==0){
			m_ShowScore-=(m_ShowScore-m_Score)/6;
			if (bb_math.g_Abs(m_ShowScore-m_Score)<6){
				m_ShowScore=m_Score;
			}
			p_SetCol(100.0f,255.0f,100.0f,0.8f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,24.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
			if (m_GameStyle==7){
				m_c=0;
				p_ResetDraw();
				p_SetSize(2.0f,-2.0f);
				m_l=-256;
				if (bb_app.g_Millisecs()%750<360){
					m_l+=8;
				}
				m_x=m_l;
				while(m_x<=bb_.g_jscrw+256.0f){
					p_DrawImg(7,m_x,bb_.g_jscrh,m_c+20);
					m_c=(m_c+1)%7;
					m_x+=64;
				}
			}
		}
		return 0;
	}
}
