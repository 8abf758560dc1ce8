package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode=0;
    c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
    int m_n=0;
    int m_c=0;
    int m_v=0;
    int m_w=0;
    int m_b=0;
    int m_h=0;
    int m_y=0;
    int m_x=0;
    int m_r=0;
    int m_fpsra=0;
    int m_Orientation=0;
    int m_fpsua=0;
    int m_mdAll=0;
    int m_mdis=0;
    int m_p=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_e=0;
    int m_t=0;
    int m_m=0;
    int m_GameStyle=0;
    int m_d=0;
    int[] m_Multiplayer=new int[10];
    int m_LastGame=0;
    int m_StyleOverride=0;
    int m_Score=0;
    int m_f=0;
    int m_j=0;
    float[] m_plr=new float[500];
    int m_q=0;
    int m_Ending=0;
    int m_k=0;
    int m_CreditsIn=0;
    int m_credx=0;
    int m_credy=0;
    int m_z=0;
    float m_credscrA=.0f;
    int m_credscrB=0;
    /**
     * Draws the game-over overlay and advances m_Ending. It counts up in mode 10 and down in modes
     * below 10 and in mode 15; any other mode leaves it unchanged.
     */
    public final int p_GameOver(){
        if(m_Ending>0){
            // The fade grows with m_Ending and is capped at 0.7. For example, m_Ending 20 gives an
            // alpha of 0.5.
            float t_floaty=(float)(m_Ending)/40.0f;
            if(t_floaty>0.7f){
                t_floaty=0.7f;
            }
            p_SetCol(0.0f,0.0f,0.0f,t_floaty);
            p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
            // The GAME and OVER words slide in 12 px per step of m_Ending and stop at 45% of the
            // screen height.
            m_y=m_Ending*12;
            if((float)(m_y)>bb_.g_jscrh*0.45f){
                m_y=(int)(bb_.g_jscrh*0.45f);
            }
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,0.0f,0.5f);
            p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
            p_SetCol(255.0f,128.0f,0.0f,0.5f);
            p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
            p_ResetDraw();
            p_SetSize(4.0f,-3717.0f);
            p_SetCol(255.0f,180.0f,180.0f,1.0f);
            p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"GAME",1.0f,1.0f,0);
            p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f,0);
            // m_n is tested right after this call, so the call must stay ahead of the check.
            p_MyNth();
            if(m_n>0){
                p_SetSize(1.0f,-3717.0f);
                p_SetCol(0.0f,125.0f,255.0f,0.5f);
                p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
                p_SetSize(2.0f,-3717.0f);
                p_SetCol(100.0f,255.0f,100.0f,1.0f);
                p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
            }
        }
        // Mode 10 holds the overlay for 90 steps before the scoreboard takes over.
        if(m_GameMode==10){
            m_Ending+=1;
            if(m_Ending==90){
                // The input locks are set so that the press that ended the game cannot also
                // dismiss the scoreboard.
                m_mdis=1;
                m_kdis=1;
                m_GameMode=2;
                // Restarting at 75 lets mode 2 slide the overlay back out at 2 per step.
                m_Ending=75;
                m_MusicPlayer.p_JM_Stop(1);
                if(bb_.g_HasMusic==1){
                    m_MusicPlayer.p_JM_Stop(1);
                }
            }
        }
        if(m_GameMode<10 || m_GameMode==15){
            m_Ending-=2;
            if(m_Ending<0){
                m_Ending=0;
            }
        }
        return 0;
    }
    /**
     * Draws the results screen. Everything is offset by m_Ending, so it slides into place as
     * m_Ending decays to 0.
     */
    public final int p_Scoreboard(){
        m_LastGame=1;
        p_CLS2D(0.0f,80.0f,210.0f,1.0f);
        p_SetCol(255.0f,255.0f,255.0f,0.3f);
        p_SetSize(4.0f,-3717.0f);
        p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,0.0f);
        p_ResetDraw();
        p_GameOver();
        float t_flash=0.5f;
        // Full brightness for 360 ms of every 720 ms.
        if((bb_app.g_Millisecs()%720)<360){
            t_flash=1.0f;
        }
        p_ResetDraw();
        // For example, m_Ending 75 gives k=600, which pushes the header up and the rows sideways
        // off screen.
        m_k=m_Ending*8;
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_SetSize(4.0f,-3717.0f);
        p_Text(24.0f,32-m_k," Scores",0.0f,1.0f,0);
        p_SetSize(3.0f,-3717.0f);
        p_Text(24.0f,72-m_k," "+p_rstr(m_Score,12," "),0.0f,1.0f,0);
        m_h=(int)(bb_.g_jscrh-90.0f);
        // Spaces the 8 rows between y=90 and 90 px above the bottom. For example, jscrh 480 gives
        // h=390 and j=37.
        m_j=(m_h-90)/8;
        m_c=0;
        m_p=1;
        // Counts the active players in slots 1 to 4. Slot 0 is never read here.
        while(m_p<=4){
            if(m_Multiplayer[m_p]>0){
                m_c+=1;
            }
            m_p+=1;
        }
        p_SetSize(2.0f,-3717.0f);
        // Reseeding from the clock keeps the random colours steady for 400 ms, then changes them.
        bb_random.g_Seed=bb_app.g_Millisecs()/400;
        m_n=1;
        while(m_n<=10){
            m_r=p_Rand(0.0f,10.0f);
            m_n+=1;
        }
        if(m_c==1 && bb_.g_isMultiplayer==1){
            p_SetCol((float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),1.0f);
            p_Text(bb_.g_jscrw-8.0f,8.0f,"Why not try",2.0f,0.0f,0);
            p_SetCol((float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),1.0f);
            p_Text(bb_.g_jscrw-8.0f,32.0f,"Multiplayer!",2.0f,0.0f,0);
        }
        p_ResetDraw();
        // The first player column starts here and each later column is 128 px further right. For
        // example, jscrw 800 with 2 players gives columns at 476 and 604.
        m_d=(int)(bb_.g_jscrw-260.0f-(float)((m_c-1)*64));
        // m_c is reused below as the running column index.
        m_c=0;
        p_SetSize(2.0f,-3717.0f);
        m_y=84;
        m_m=1;
        while(m_m<=8){
            m_y+=m_j;
            m_x=m_k*2;
            m_e=1;
            // Row 6 is never shown. Row 7 (gems) appears only when GameStyle is 3. The same rule
            // is repeated in the per-player loop and must stay in step with it.
            if(m_m==6){
                m_e=0;
            }
            if(m_m==7 && m_GameStyle!=3){
                m_e=0;
            }
            if(m_e==1){
                p_SetCol(0.0f,0.0f,0.0f,0.5f);
                // Even rows slide in from the opposite side.
                if(m_m%2==0){
                    m_x=0-m_k*2;
                    p_SetCol(0.0f,0.0f,120.0f,0.5f);
                }
                p_Rect((float)(m_x),(float)(m_y-12),(float)(bb_.g_jscrw),24.0f);
                p_SetCol(255.0f,255.0f,255.0f,1.0f);
            }
            if(m_m==1){
                p_Text((float)(m_x+8),(float)(m_y+1)," Balls Thrown",0.0f,1.0f,0);
            }
            if(m_m==2){
                p_Text((float)(m_x+8),(float)(m_y+1)," Enemy Captured",0.0f,1.0f,0);
            }
            if(m_m==3){
                p_Text((float)(m_x+8),(float)(m_y+1)," Enemy Smashed",0.0f,1.0f,0);
            }
            if(m_m==4){
                p_Text((float)(m_x+8),(float)(m_y+1)," Squishies Squished",0.0f,1.0f,0);
            }
            if(m_m==5){
                p_Text((float)(m_x+8),(float)(m_y+1)," Floor Painted",0.0f,1.0f,0);
            }
            if(m_m==7 && m_GameStyle==3){
                p_Text((float)(m_x+8),(float)(m_y+1)," Gems Collected",0.0f,1.0f,0);
            }
            if(m_m==8){
                p_Text((float)(m_x+8),(float)(m_y+1)," Score",0.0f,1.0f,0);
            }
            m_m+=1;
        }
        m_n=1;
        while(m_n<=4){
            if(m_Multiplayer[m_n]>0){
                m_c+=1;
                m_p=m_n*100;
                m_x=(m_c-1)*128+m_d;
                m_y=m_k+12;
                p_SetCol(0.0f,0.0f,0.0f,0.5f);
                p_Rect((float)(m_x-60),(float)(m_y),120.0f,(float)(m_h));
                p_SetCol(255.0f,255.0f,255.0f,1.0f);
                p_SetSize(2.0f,-3717.0f);
                // The frame offset cycles through 0, 10, 20 and 30, shifted by StyleOverride.
                p_DrawImgGlow(1,(float)(m_x),(float)(m_y+38),(float)(((m_n+m_StyleOverride-1)%4)*10));
                m_y+=72;
                m_m=1;
                while(m_m<=8){
                    m_y+=m_j;
                    // Row to stat slot: rows 1-4 read 51-54, row 5 reads 57, row 7 reads 56, and
                    // row 8 falls back to 50.
                    m_v=50;
                    if(m_m==1){
                        m_v=51;
                    }
                    if(m_m==2){
                        m_v=52;
                    }
                    if(m_m==3){
                        m_v=53;
                    }
                    if(m_m==4){
                        m_v=54;
                    }
                    if(m_m==5){
                        m_v=57;
                    }
                    if(m_m==7){
                        m_v=56;
                    }
                    m_e=1;
                    if(m_m==6){
                        m_e=0;
                    }
                    if(m_m==7 && m_GameStyle!=3){
                        m_e=0;
                    }
                    if(m_e==1){
                        // With n at most 4, the index stays at or below 457, inside the 500-entry
                        // array.
                        p_Text((float)(m_x),(float)(m_y+1)," "+p_rstr((int)(m_plr[m_n*100+m_v]),8," "),1.0f,1.0f,0);
                    }
                    m_m+=1;
                }
            }
            m_n+=1;
        }
        // Continue is offered only once the slide-in has finished.
        if(m_Ending<1){
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,t_flash);
            p_SetSize(3.0f,-3717.0f);
            p_Text(0.5f*bb_.g_jscrw,bb_.g_jscrh-32.0f," CONTINUE",1.0f,1.0f,0);
            // A press is accepted only while both locks are clear. Setting them here makes one
            // press count only once.
            if(m_mdAll>0 && m_mdis==0 && m_kdis==0){
                m_GameMode=1;
                m_kdis=1;
                m_mdis=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
            }
            m_m=0;
            // Players 0 to 3 can each continue, with keys 10-17 or 99.
            while(m_m<=3){
                if((p_PlayKey(10,1,m_m)!=0 || p_PlayKey(11,1,m_m)!=0 || p_PlayKey(12,1,m_m)!=0 || p_PlayKey(13,1,m_m)!=0 || p_PlayKey(14,1,m_m)!=0 || p_PlayKey(15,1,m_m)!=0 || p_PlayKey(16,1,m_m)!=0 || p_PlayKey(17,1,m_m)!=0) && m_kdis==0 && m_mdis==0){
                    m_GameMode=1;
                    m_kdis=1;
                    m_mdis=1;
                    p_PlaySFX(98,1.0f,1.0f,0.0f);
                }
                if(p_PlayKey(99,1,m_m)!=0 && m_kdis==0 && m_mdis==0){
                    m_GameMode=1;
                    m_kdis=1;
                    m_mdis=1;
                    p_PlaySFX(98,1.0f,1.0f,0.0f);
                }
                m_m+=1;
            }
        }
        return 0;
    }
    /**
     * Draws the credits frame. As CreditsIn rises to 30, the cells fly in from the sides and fade
     * in.
     */
    public final int p_CreditBox(){
        p_ResetDraw();
        m_credx=9;
        m_credy=9;
        float t_gw=bb_.g_jscrw/12.0f;
        float t_gh=bb_.g_jscrh/12.0f;
        // Cells are square, sized by the larger of width/12 and height/12. For example, 800x480
        // gives 66.7 px cells, with credx 12 and credy 7.
        if(t_gh>t_gw){
            t_gw=t_gh;
        }
        if(t_gw>t_gh){
            t_gh=t_gw;
        }
        m_credx=(int)(bb_.g_jscrw/t_gw);
        m_credy=(int)(bb_.g_jscrh/t_gh);
        float t_cx=bb_.g_jscrw/2.0f-(float)(m_credx)*t_gw*.5f;
        float t_cy=bb_.g_jscrh/2.0f-(float)(m_credy)*t_gh*.5f;
        // The spread shrinks to 0 as CreditsIn reaches 30.
        m_p=30-m_CreditsIn;
        p_Alpha((float)(m_CreditsIn)/30.0f);
        float t_gz=t_gw;
        // Cells grow from nothing to full size over the first 20 steps of CreditsIn.
        if(m_CreditsIn<20){
            t_gz=t_gw*((float)(m_CreditsIn)/20.0f);
        }
        m_x=0;
        float t_dy;
        while(m_x<=m_credx){
            m_y=0;
            while(m_y<=m_credy){
                // Offsets of 0 or less are pushed down by 1. This way the centre column also
                // moves, and the left side mirrors the right.
                m_q=m_x-m_credx/2;
                if(m_q<1){
                    m_q-=1;
                }
                // The spread is p*q*|q|, so outer cells travel further. For example, p=10 and q=-3
                // give -90 px.
                float t_dx=(float)(m_x)*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cx;
                t_dx-=t_gz/2.0f;
                m_q=m_y-m_credy/2;
                if(m_q<1){
                    m_q-=1;
                }
                t_dy=(float)(m_y)*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cy;
                t_dy-=t_gz/2.0f;
                p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
                    p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
                }
                p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
                if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
                    p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
                    m_q=2;
                    m_w=2;
                    m_e=4;
                    m_r=4;
                    // On the last inner row, the grey insets widen to join into one bar. The -24
                    // width grows each cell by 20 px beyond the normal full cell, and column
                    // credx-3 ends the bar.
                    if(m_y==m_credy-1){
                        if(m_x>3 && m_x<m_credx-2){
                            m_q=-6;
                            m_e=-24;
                        }
                        if(m_x==m_credx-3){
                            m_e=-4;
                        }
                    }
                    p_Rect(t_dx+(float)(m_q),t_dy+(float)(m_w),t_gz-(float)(m_e),t_gz-(float)(m_r));
                }
                if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
                    p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
                    // Edge colours ramp from 0 to 255 over the first half of the grid and are
                    // clamped after that. For example, credx 12 gives steps of 51.2, so x=6
                    // reaches 255.
                    m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_b<0){
                        m_b=0;
                    }
                    if(m_b>255){
                        m_b=255;
                    }
                    m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_d<0){
                        m_d=0;
                    }
                    if(m_d>255){
                        m_d=255;
                    }
                    m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
                    if(m_c<0){
                        m_c=0;
                    }
                    if(m_c>255){
                        m_c=255;
                    }
                    m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
                    if(m_e<0){
                        m_e=0;
                    }
                    if(m_e>255){
                        m_e=255;
                    }
                    m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_f<0){
                        m_f=0;
                    }
                    if(m_f>255){
                        m_f=255;
                    }
                    if(m_y==0){
                        p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
                    }
                    if(m_x==0){
                        p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
                    }
                    if(m_x==m_credx){
                        p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
                    }
                    if(m_y==m_credy){
                        p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);
                    }
                    m_q=8;
                    m_w=8;
                    m_e=16;
                    m_r=16;
                    // Edge cells are inset only across the edge, so neighbouring edge cells join
                    // up. m_e is reused here after serving as a colour.
                    if(m_x==0 || m_x==m_credx){
                        m_q=0;
                        m_e=0;
                    }
                    if(m_y==0 || m_y==m_credy){
                        m_w=0;
                        m_r=0;
                    }
                    m_c=1;
                    // The four corner cells get no coloured inset.
                    if(m_x==0 && m_y==0 || m_x==m_credx && m_y==0){
                        m_c=0;
                    }
                    if(m_x==0 && m_y==m_credy || m_x==m_credx && m_y==m_credy){
                        m_c=0;
                    }
                    if(m_c==1){
                        p_Rect(t_dx+(float)(m_q),t_dy+(float)(m_w),t_gz-(float)(m_e),t_gz-(float)(m_r));
                    }
                }
                m_y+=1;
            }
            m_x+=1;
        }
        m_z=m_credx;
        if(m_Orientation==0){
            m_z=m_credy;
        }
        p_Alpha((float)(m_CreditsIn)/30.0f);
        p_SetSize(1.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        // Text scrolls 0.3 px per call. Every 16 px, the offset wraps and the next line index
        // advances.
        m_credscrA-=0.3f;
        if(m_credscrA<-16.0f){
            m_credscrA+=16.0f;
            m_credscrB+=1;
        }
        // CreditText needs at least 2 entries, because a length of 1 would make the modulo below
        // divide by zero.
        m_t=bb_std_lang.length(bb_.g_CreditText)-1;
        m_n=-3;
        while(m_n<=4){
            // Lines fade with distance from the centre. For example, n=2 and A=-8 give
            // 0.6-0.3=0.3, so the alpha is 0.7.
            float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
            if(t_fp<0.0f){
                t_fp=0.0f;
            }
            if(t_fp>1.0f){
                t_fp=1.0f;
            }
            p_Alpha(1.0f-t_fp);
            // Java's % can be negative, so negative results are wrapped into 0 to t-1.
            m_m=(m_n+m_credscrB)%m_t;
            if(m_m<0){
                m_m=m_t+m_m;
            }
            float textX=bb_.g_jscrw/2.0f+24.0f;
            float textY=bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16);
            p_Text(textX,m_credscrA+textY,bb_.g_CreditText[m_m],0.8f,0.8f,0);
            m_n+=1;
        }
        p_Alpha((float)(m_CreditsIn)/30.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(0.4f,-3717.0f);
        t_dy=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
        p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
        p_ResetDraw();
        p_Alpha((float)(m_CreditsIn)/30.0f);
        float t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
        t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f,0);
        p_Text(t_dx,t_dy," "+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f,0);
        p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f,0);
        t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(m_p*6);
        t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f,0);
        p_Text(t_dx,t_dy," "+String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f,0);
        p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f,0);
        t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
        t_dy=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(1.0f,-3717.0f);
        p_DrawImg(95,t_dx,t_dy,12.0f);
        t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(m_p*6);
        t_dy=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(0.3f,-3717.0f);
        p_DrawImg(93,t_dx,t_dy,0.0f);
        // Any pointer press, or keys 15, 10 or 11 for player 0, closes the credits. The lock stops
        // that same press from acting again.
        if(m_mdAll>0 && m_mdis==0){
            m_mdis=1;
            m_CreditsOn=0;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(m_kdis==0 && (p_PlayKey(15,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0)){
            m_kdis=1;
            m_CreditsOn=0;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        return 0;
    }
}
