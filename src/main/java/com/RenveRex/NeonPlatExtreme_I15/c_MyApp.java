/*
 * Game application class for a neon platform game with four players. p_OnUpdate runs a mode state
 * machine kept in m_GameMode: loading, menu, quit prompt, play, scoreboard, plus credits and
 * badges overlays. Each mode queues drawing into m_sprt through p_DrawImg, p_Rect, p_Text and
 * related calls, and p_OnRender later draws that queue scaled into the device screen inside an
 * overscan border. Play keeps its state in flat float arrays with fixed strides: m_Grid for tiles,
 * m_Obj for balls and enemies, m_plr for players, m_Part for particles and m_Fly for moving
 * platforms. Many integer fields serve as shared scratch counters. Settings, badges and highscores
 * are saved as pipe-separated numbers with checksums by p_Save and read back by p_Load.
 */
package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	/**
	 * Mode that p_OnUpdate dispatches on once loading is done: 1 menu, 2 record the score then go
	 * to 15, 4 quit prompt, 5 click-to-start screen, 10 play, 11 set up a game then go to 10, 15
	 * scoreboard. p_OnSuspend and p_OnResume treat every value above 9 as in-game.
	 */
	int m_GameMode;
	/**
	 * Device size seen at the last render. When p_OnRender finds the size changed it sets
	 * m_J_Loader to 1, so every asset is loaded again.
	 */
	int m_J_WW;
	int m_J_WH;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	/**
	 * Asset scale, 1, 2 or 4, chosen by p_Reload from the device size. m_J_RetinaD is its
	 * reciprocal; it undoes the larger pixel size when p_OnRender scales images and when buttons
	 * measure their bounds.
	 */
	int m_J_Retina;
	float m_J_RetinaD;
	/**
	 * Image slots by number. m_imgd keeps three ints per slot at slot*3 (width, height, frame
	 * count), so 100 slots need 300 ints. For a font slot, p_LoadFont stores the glyph advance and
	 * line height there instead of the cell size.
	 */
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	/**
	 * Slot of the font that p_Text measures and draws with; set by p_LoadFont.
	 */
	int m_J_Font;
	/**
	 * Loader step. Above 0, p_OnUpdate runs p_Loader instead of the modes; 0 means every asset is
	 * in.
	 */
	int m_J_Loader;
	/**
	 * Menu choice from 0 to 9. Choice 0 is the quit entry; 1 to 9 pick the game and its highscore
	 * table at (m_GameType-1)*10 in m_High.
	 */
	int m_GameType;
	/**
	 * Slide-in offset of the menu, -32 when the menu is entered; p_Menu raises it to 0, and parts
	 * of the menu screen are shifted by multiples of it.
	 */
	int m_MenuIn;
	int m_ToSprites;
	/**
	 * Pause state. m_Paused 1 shows the pause panel, m_PausedMove is +1 while the panel slides in
	 * and -1 while it slides out, and m_PausedIn is the panel's centre y.
	 */
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	/**
	 * Fifteen badge popup slots. m_BadgeGet holds the badge number and m_BadgeTick counts down
	 * while the popup shows; a tick of 0 marks a free slot.
	 */
	int m_BadgeGet[] = new int[15];
	int m_BadgeTick[] = new int[15];
	/**
	 * Earned badge flags. They are saved and loaded as 8 words of 32 bits, which covers all 256
	 * flags.
	 */
	boolean m_Badge[] = new boolean[256];
	/**
	 * Virtual button states indexed by PlayKey code. Value 2 is latched by the keyboard-letter
	 * reader in p_OnUpdate until its release letter arrives. Value 1 is set by the on-screen pad
	 * and cleared on the next update.
	 */
	int m_but[] = new int[20];
	/**
	 * Saved settings. Indices the code reads: 5 sound mode, 10 and 11 pad position, 12 pad size in
	 * tenths, 13 touch layout, 14 overscan, 15 swapped jump and throw buttons (p_Load always
	 * resets 15 to 0).
	 */
	int m_Set[] = new int[25];
    /**
     * Highscores. Entries 0 to 149 hold fifteen top-ten tables, table t at t*10; entries 150 to
     * 299 hold the last ten scores of the same tables at t*10+150.
     */
    int[] m_High = new int[750];
	/**
	 * Shared scratch values. m_c, m_n, m_x, m_y, m_a, m_b and several below serve as loop counters
	 * and temporaries in many methods, so a method called inside another's loop can overwrite the
	 * caller's counter. p_GetMatrix saves and restores m_b for this reason.
	 */
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	/**
	 * Audio channel numbers, filled 0 to 32 by p_OnCreate; p_PlaySFX looks up its rotating channel
	 * index here.
	 */
	int m_chan[] = new int[33];
	int m_wlb;
	int m_y;
	int m_x;
	/**
	 * Words packed from pixel data by p_Loader_WordList. m_wlbyte is the next write index and
	 * m_wlb the next image frame to read.
	 */
	int m_WordBank[] = new int[5];
	int m_wlbyte;
	/**
	 * When above 0, p_OnRender grabs frame m_DataGrab of image m_DataGrabImg into m_DataBuffer,
	 * then clears both fields.
	 */
	int m_DataGrab;
	int m_DataGrabImg;
	int m_r;
	/**
	 * Pixel colours from p_GrabImageData: 64×64 pixels at 4 ints each (red, green, blue and one
	 * slot that method never writes), so 16384 ints.
	 */
	int[] m_DataBuffer = new int[16384];
	/**
	 * Render timing. m_lmsr is the last render time, m_fpsr the frames per second from the last
	 * gap and m_fpsra its running average; m_lmsu, m_fpsu and m_fpsua do the same for p_OnUpdate.
	 */
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	/**
	 * Screen pixels per virtual unit, equal on both axes after p_OnRender. p_OnUpdate divides
	 * pointer and touch positions by them to get virtual coordinates.
	 */
	float m_scaleX;
	float m_scaleY;
	/**
	 * 1 for landscape, 0 when the virtual height exceeds the virtual width; the pause panel layout
	 * switches on it.
	 */
	int m_Orientation;
	/**
	 * Index of the next free float in m_sprt, always a multiple of 15. p_CLS2D sets it to 0 and
	 * each queued entry adds 15, allowing at most 2500 entries.
	 */
	int m_sprtup;
	// Sprite queue: 15 floats per entry (image, x, y, rotation, scale x/y, frame, alpha, -, -, r, g, b, blend, -)
	float[] m_sprt=new float[37500];
	int m_a;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	/**
	 * Mouse position in virtual units. m_mwx and m_mwy keep the previous update's position, or the
	 * press position on the first update of a press.
	 */
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	/**
	 * Ten touch points. m_td is 1 while a touch is down and m_tx, m_ty hold its position in
	 * virtual units; when up they hold -3717, which falls outside every button box.
	 */
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	/**
	 * Input latches. An action sets m_mdis (pointer) or m_kdis (keys) so that one press acts only
	 * once; p_OnUpdate clears m_kdis when no watched key is held.
	 */
	int m_mdis;
	int m_mdel;
	/**
	 * Chooses the button glyph set that p_Text uses after its escape character; 0 adds 16 to the
	 * glyph number.
	 */
	int m_KeyPadMouse;
	int m_p;
	int m_kdis;
	int m_CreditsOn;
	int m_BadgesOn;
	/**
	 * Current draw state: scale, rotation, colour, alpha and blend mode. Queueing calls copy these
	 * into each m_sprt entry, so set them before queueing; p_ResetDraw restores the defaults.
	 */
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	float m_BarWide;
	/**
	 * Cycles 0 to 6 on each menu update, choosing which sprite sheet (1 to 7) is queued behind the
	 * backdrop.
	 */
	int m_FlipSprites;
	int m_e;
	int m_o;
	/**
	 * Sound slots by number, filled by p_Loader; p_PlaySFX skips null slots.
	 */
	c_Sound[] m_sfx = new c_Sound[100];
	/**
	 * Last channel index used by p_PlaySFX, cycling 0 to 23.
	 */
	int m_LChan;
	/**
	 * Badges box scroll in units: m_BadgesScr eases toward m_BadgesAimScr.
	 */
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_s;
	int m_l;
	int m_m;
	/**
	 * Rules of the game being played, copied from m_GameType by p_Menu; p_LoadGame turns choice 1
	 * into style 5 and choice 5 into style 1.
	 */
	int m_GameStyle;
	int m_d;
	float m_dx,m_dy;
	/**
	 * State per player 1 to 4: 0 not playing, 1 playing, 2 out of lives. Controller c drives
	 * player c+1.
	 */
	int[] m_Multiplayer=new int[10];
	/**
	 * Set to 1 once a scoreboard has been shown, which enables the menu's button back to the
	 * scoreboard.
	 */
	int m_LastGame;
	/**
	 * Added to the player number to pick the colour group of the player sprite. It is 2 when a
	 * game starts from the menu, and 1 when controller 3 started it with a keyboard key.
	 */
	int m_StyleOverride;
	int m_u;
	int m_Score;
	int m_wr;
	/**
	 * Background colour components, each drifting toward its target in the field with the a
	 * suffix; m_bgs is the rotation of the backdrop logo.
	 */
	float m_bgr;
	float m_bgra;
	float m_bgg;
	float m_bgga;
	float m_bgb;
	float m_bgba;
	float m_bgs;
	/**
	 * Grid size in cells minus one, recomputed from the virtual screen size by p_Game each update,
	 * so valid cells are 0..m_gw by 0..m_gh.
	 */
	int m_gw;
	int m_gh;
	/**
	 * Tile grid of 100×100 cells, 10 floats per cell at (y*100+x)*10. Slot 0 is the tile type (1
	 * to 7 coloured, 98 gem bank, 99 solid, 0 empty), 1 the x offset, 2 the vertical offset
	 * (negative while sliding in, positive while falling away), 4 the fall speed, 8 the landing
	 * dip and 9 the painted flag.
	 */
	float[] m_Grid=new float[1000000];
	/**
	 * Moving platforms, 33 records of 10 floats: 0 active, 1 and 2 position, 3 and 4 velocity, 6
	 * colour, 7 length in blocks.
	 */
	float[] m_Fly=new float[512];
	int m_f;
	int m_i;
	int m_j;
	int m_ID;
	int m_plrs;
	/**
	 * Players 1 to 4 at n*100. Slots: 0 active, 1 x, 2 y, 3 x speed, 4 y speed, 5 run frame, 6
	 * ground grace timer, 11 facing, 12 jump lock, 13 throw lock, 20 carried ball type, 40 gems
	 * carried, 41 previous y speed, 43 and 44 previous position, 45 shield timer, 50 score, 51
	 * throws, 52 hits, 53 smashes, 54 squishes, 56 gems banked, 57 tiles painted.
	 */
	float[] m_plr=new float[500];
	/**
	 * Particles, 101 records of 10 floats. Slot 0 is the kind: 1 and 7 splashes, 3 stars, 5 smash
	 * pieces, 10 and 11 score text, 60 enemy shot, 0 free. Slots 1 and 2 are position, 3 and 4
	 * velocity, 5 an extra value, 6 an alpha that also acts as life, 7 to 9 colour.
	 */
	float[] m_Part=new float[1024];
	/**
	 * Objects, 51 records of 100 floats. Slot 0 is the kind: 1 ball lying, 2 thrown ball, 9
	 * trapped enemy, 10 enemy, 11 squashed enemy, 0 free. Other slots: 1 and 2 position, 3 and 4
	 * offsets, 5 rotation, 6 spin, 7 animation, 8 enemy type, 10 ball type, 11 hit or fade count,
	 * 13 and 14 velocity, 15 fire cooldown, 16 hit points and size, 18 bounces, 19 thrower, 21
	 * spawn timer.
	 */
	float[] m_Obj=new float[5100];
	int m_Lives;
	/**
	 * Position history per player at n*1000: x at +0 to +128 and y at +500 to +628, newest first.
	 */
	int[] m_Trail=new int[16000];
	/**
	 * World speed factor applied to movement; it eases toward m_GameSpeedAim.
	 */
	float m_GameSpeed;
	/**
	 * Touch-control throw direction (-1, 0 or 1) and jump flag, used only for player 3.
	 */
	int m_pt;
	int m_q;
	int m_pj;
	/**
	 * Left and right touch sticks. The c fields hold where the touch began and the plain fields
	 * its current point; -32 in the x fields means no touch.
	 */
	float m_lbcx,m_lbx,m_lbcy,m_lby;
	float m_rbcx,m_rbx,m_rbcy,m_rby;
	/**
	 * Cell found by the last p_GetMatrix call.
	 */
	int m_gx,m_gy;
	/**
	 * Filled by p_GetMatrix. Entries 1 to 9 are the tile types of the 3×3 block around the cell in
	 * reading order (2 above, 4 left, 5 centre, 6 right, 7 and 9 lower corners, 8 below); entries
	 * 11 to 19 are their m_Grid offsets.
	 */
	int m_Matrix[] = new int[20];
	float m_shift;
	/**
	 * Counts rebuilt in the object pass of p_Game; p_Build and p_LaunchBaddies read them
	 * afterwards.
	 */
	int m_balls;
	int m_baddies;
	int m_ObjSheet,m_ObjLayer,m_ObjFrame,m_ObjBehave;
	float m_lbwx,m_lbwy;
	float m_rbwx,m_rbwy;
	/**
	 * Enemy pacing. m_badmax caps live enemies, m_badtop is the highest tier drawn, m_AndAnother
	 * is a forced-spawn countdown, m_BadNth counts spawns modulo 10, and m_MoreBad and m_ExtraBad
	 * count down to raise the cap and the tier.
	 */
	int m_badmax;
	int m_AndAnother;
	int m_badtop;
	int m_BadNth;
	int m_MoreBad;
	int m_ExtraBad;
	float m_GameSpeedAim;
	/**
	 * Set to 1 when the game ends; p_OnUpdate then runs p_GameOver on top of the game.
	 */
	int m_EndofGame;
	int m_PlayersRemaining;
	/**
	 * Badges reached in the current game, cleared by p_LoadGame, so p_Game calls p_GiveBadge at
	 * most once per badge per game.
	 */
	boolean m_BadgeR[] = new boolean[260];
	int m_ShowScore;
	int m_PausedMenu;
	int m_Ending;
	float m_GameSpeedTarget;
	float m_Shield;
	int m_k;
	/**
	 * Credits box fade-in from 0 to 30. p_OnUpdate steps it toward 30 while m_CreditsOn is 1 and
	 * back toward 0 afterwards.
	 */
	int m_CreditsIn;
	int m_credx,m_credy;
	int m_z;
	float m_credscrA;
	int m_credscrB;
	int m_wlx,m_wly;
	/**
	 * Centre and scale of the on-screen pad, taken from m_Set[10..12] in p_OnUpdate.
	 */
	int m_DPadX,m_DPadY;
	float m_DPadZ;
	/**
	 * Tilt relative to the calibrated level; the fields ending in U are smoothed copies.
	 */
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	/**
	 * Chains to the base initialiser and returns this, so construction and setup read as one
	 * expression.
	 */
	public final c_MyApp m_MyApp_new()
	{
		super.m_App_new();
		return this;
	}
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags)
	{
		// The asset scale selects the file. At scale 2, "gfx/balls" becomes "gfx/balls-hd.png" and
		// its 16 px cells are loaded as 32 px.
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		// The stored size is in asset pixels, so readers multiply it by m_J_RetinaD to get virtual
		// units.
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
		// Glyphs are always cut as 16-unit cells, 128 frames, scaled like any other image. The
		// passed width and height are stored instead of the cell size and become p_Text's advance
		// and line height, for example 7 and 10 for the font that p_Reload loads.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload()
	{
		// The clear colour defaults to opaque black until a mode calls p_CLS2D.
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Either side over 630 picks double-size assets, and over 1230 four-fold ones: an 800×480
		// device gets 2 and a 1280×800 device 4.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		// Only the logo and the font load here, because p_WaitStart draws the logo while p_Loader
		// works through the rest; setting m_J_Loader to 1 starts that loader.
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	// Runs once per update while m_J_Loader is above 0: draws the loading screen, then loads the
	// asset of this step. Images 1 to 8 and 11 to 18 are in before p_WaitStart shows their icons
	// from step 21. After the last asset m_J_Loader goes back to 0, which hands over to m_GameMode.
	public final int p_Loader(){
		// The loading screen is queued before this step's load, so each update shows progress.
		// p_WaitStart empties the sprite queue first, through p_CLS2D.
		p_WaitStart(1);
		switch(m_J_Loader){
		case 1:
			p_LoadImg(1,"gfx/players",32,32,40,1);
			break;
		case 2:
			p_LoadImg(2,"gfx/enemies1",32,32,100,1);
			break;
		case 3:
			p_LoadImg(3,"gfx/enemies2",32,32,100,1);
			break;
		case 4:
			p_LoadImg(4,"gfx/enemies3",32,32,100,1);
			break;
		case 5:
			p_LoadImg(5,"gfx/enemies4",32,32,100,1);
			break;
		case 6:
			p_LoadImg(6,"gfx/enemies5",32,32,100,1);
			break;
		case 7:
			p_LoadImg(7,"gfx/blocks",32,32,40,1);
			break;
		case 8:
			p_LoadImg(8,"gfx/balls",16,16,2,1);
			break;
		case 9:
			p_LoadImg(9,"gfx/smash",8,8,64,1);
			break;
		case 10:
			p_LoadImg(10,"gfx/gems",16,16,100,1);
			break;
		case 11:
			p_LoadImg(11,"gfx/players-glow",32,32,40,1);
			break;
		case 12:
			p_LoadImg(12,"gfx/enemies1-glow",32,32,100,1);
			break;
		case 13:
			p_LoadImg(13,"gfx/enemies2-glow",32,32,100,1);
			break;
		case 14:
			p_LoadImg(14,"gfx/enemies3-glow",32,32,100,1);
			break;
		case 15:
			p_LoadImg(15,"gfx/enemies4-glow",32,32,100,1);
			break;
		case 16:
			p_LoadImg(16,"gfx/enemies5-glow",32,32,100,1);
			break;
		case 17:
			p_LoadImg(17,"gfx/blocks-glow",32,32,40,1);
			break;
		case 18:
			p_LoadImg(18,"gfx/lives",16,16,1,1);
			break;
		case 19:
			p_LoadImg(19,"gfx/shield",48,48,100,1);
			break;
		case 20:
			p_LoadImg(80,"gfx/backdrop",800,480,1,0);
			break;
		case 21:
			p_LoadImg(91,"gfx/picture",256,256,1,1);
			break;
		case 22:
			p_LoadImg(94,"gfx/padbuttons",32,32,10,1);
			break;
		case 23:
			p_LoadImg(95,"gfx/menubuttons",64,64,16,1);
			break;
		case 24:
			p_LoadImg(96,"gfx/projectile",16,16,5,1);
			break;
		case 25:
			p_LoadImg(97,"gfx/buttons",32,32,11,1);
			break;
		case 26:
			p_LoadImg(98,"gfx/logo-small",128,64,1,1);
			break;
		case 27:
			p_LoadImg(99,"gfx/logo-large",256,128,1,1);
			break;
		case 28:
			m_sfx[1]=bb_audio.g_LoadSound("sfx/jump.wav");
			break;
		case 29:
			m_sfx[2]=bb_audio.g_LoadSound("sfx/land.wav");
			break;
		case 30:
			m_sfx[4]=bb_audio.g_LoadSound("sfx/pop.wav");
			break;
		case 31:
			m_sfx[5]=bb_audio.g_LoadSound("sfx/pickup.wav");
			break;
		case 32:
			m_sfx[6]=bb_audio.g_LoadSound("sfx/throw.wav");
			break;
		case 33:
			m_sfx[7]=bb_audio.g_LoadSound("sfx/trap.wav");
			break;
		case 34:
			m_sfx[8]=bb_audio.g_LoadSound("sfx/bounce.wav");
			break;
		case 35:
			m_sfx[9]=bb_audio.g_LoadSound("sfx/hit.wav");
			break;
		case 36:
			m_sfx[10]=bb_audio.g_LoadSound("sfx/bank.wav");
			break;
		case 37:
			m_sfx[11]=bb_audio.g_LoadSound("sfx/paint.wav");
			break;
		case 38:
			m_sfx[12]=bb_audio.g_LoadSound("sfx/claim.wav");
			break;
		case 39:
			m_sfx[13]=bb_audio.g_LoadSound("sfx/hurt.wav");
			break;
		case 40:
			m_sfx[14]=bb_audio.g_LoadSound("sfx/spawn.wav");
			break;
		case 41:
			m_sfx[16]=bb_audio.g_LoadSound("sfx/gameover.wav");
			break;
		case 42:
			m_sfx[19]=bb_audio.g_LoadSound("sfx/squish.wav");
			break;
		case 43:
			m_sfx[98]=bb_audio.g_LoadSound("sfx/click.wav");
			break;
		case 44:
			m_sfx[99]=bb_audio.g_LoadSound("sfx/select.wav");
			break;
		}
		// One asset is loaded per update, so steps 1 to 44 take 44 updates; after step 44 the
		// loader hands control back to the modes.
		m_J_Loader+=1;
		if(m_J_Loader>44){
			m_J_Loader=0;
		}
		return 0;
	}
	public final int p_Load()
	{
		// The saved text is pipe-separated numbers written by p_Save: 25 settings and a checksum,
		// 8 badge words and a checksum, then for each table 20 numbers and a checksum. m_c is the
		// read cursor through t_bits.
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Settings block: 25 values followed by a weighted checksum
		if(bb_std_lang.length(t_bits)>25){
			m_n=0;
			while(m_n<=24){
				// A non-numeric field makes Integer.parseInt throw NumberFormatException, and this
				// method does not catch it.
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Each value is weighted by its index, so 3 at index 1 and 1 at index 5 give
				// 3+5=8; index 0 never adds to the sum.
				t_sum+=m_Set[m_n]*m_n;
				m_n+=1;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			// A mismatch discards every setting and restores sound mode 1, the same default
			// p_OnCreate sets.
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n+=1;
				}
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These floors run even when no settings were read, so pad position, pad size and overscan
		// start usable at 64, 64, 10 and 64.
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
		// The swapped-buttons setting is not carried over from the save.
		m_Set[15]=0;
		// Badges: 8 words of 32 bit flags followed by a checksum
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			m_w=0;
			while(m_w<=7){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				while(m_b<=31){
					// Bit b of word w is badge w*32+b, so a value of 5 in word 1 sets badges 32
					// and 34.
					m_Badge[m_b+m_w*32]=((m_v>>m_b&1)!=0);
					m_b+=1;
				}
				// The checksum is a plain int sum. An overflowing sum wraps the same way in
				// p_Save, so both sides still agree.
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
			// Each table needs more than 20 fields left. A short save stops filling tables, and
			// the remaining tables keep their current values.
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				m_h=0;
				while(m_h<=9){
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					// Top entries are weighted by h+4 and last entries by g+h+3. Table 0 holding
					// only 500 top and 200 last at h=0 gives 500*4+200*3=2600.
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
				// A table with a bad checksum is zeroed on its own; the other tables still load.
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
	/**
	 * Runs once at start: default overscan and mode, 60 updates per second, asset scale and loader
	 * start, default state, then the saved state on top.
	 */
	@Override
	public final int p_OnCreate()
	{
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
		// p_Reload must come first: it fixes m_J_Retina for every later load and starts the
		// loader.
		p_Reload();
		m_GameType=5;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		// Badges, buttons, settings and highscores are reset here, and p_Load then overwrites
		// whatever the save supplies.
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
		// Sound mode 1 (effects and music) is the default when no save exists.
		m_Set[5]=1;
		m_n=0;
		while(m_n<=150){
			m_High[m_n]=0;
			m_n+=1;
		}
		p_Load();
		m_n=0;
		// Identity channel map: channel i is stored at index i.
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
		// Frame m_wlb-1 of image 85 is drawn, then the top-left 64×64 pixels of the framebuffer
		// are read back.
		bb_graphics.g_DrawImage(m_img[85],32.0f,32.0f,m_wlb-1);
		m_wlb+=1;
		// Grows the bank by 2048 words, exactly what the 64 rows of 32 words below write.
		m_WordBank=java.util.Arrays.copyOf(m_WordBank,m_wlbyte+2048);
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
				// Each colour byte is rounded to a step of 8 as (c+4)/8 floored, so 100 gives 13
				// and 255 gives 32. The first pixel's low, middle and high bytes go to shifts 0, 5
				// and 10, and the second pixel's to 15, 20 and 25.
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
		// A red clear and a red rect behind the frame give the read-back a fixed background colour
		// around the drawn image.
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(1.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,64.0f,64.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// Frames are counted from 1 here: frame f draws image frame f-1 at the top-left.
		bb_graphics.g_DrawImage(m_img[t_fimg],0.0f,0.0f,t_fframe-1);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		for(int t_x=0;t_x<=63;t_x=t_x+1){
			for(int t_y=0;t_y<=63;t_y=t_y+1){
				int t_argb=t_PixelArray[t_y*64+t_x];
				// Same rounding as p_Loader_WordList, (c+4)/8 floored, so 200 becomes 25. Values
				// go into 4-int groups at (y*64+x)*4, and the fourth int of each group is not
				// written.
				m_r=(int)Math.floor((float)(((t_argb&16711680)>>16)+4)/8.0f);
				m_g=(int)Math.floor((float)(((t_argb&65280)>>8)+4)/8.0f);
				m_b=(int)Math.floor((float)((t_argb&255)+4)/8.0f);
				m_DataBuffer[(t_y*64+t_x)*4]=m_r;
				m_DataBuffer[(t_y*64+t_x)*4+1]=m_g;
				m_DataBuffer[(t_y*64+t_x)*4+2]=m_b;
			}
		}
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		return 0;
	}
	/**
	 * Draws the queue built by the last update: clears with the p_CLS2D colour, works out the
	 * scale from device size and overscan, then replays each 15-float entry as a rect, ellipse,
	 * line or image.
	 */
	@Override
	public final int p_OnRender()
	{
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		// The grab runs here, on the render side, and only once: clearing m_DataGrab stops it from
		// repeating.
		if(m_DataGrab>0){
			p_GrabImageData(m_DataGrabImg,m_DataGrab);
			m_DataGrab=0;
			m_DataGrabImg=0;
		}
		// A zero gap would divide by zero, so the rate is only updated for a positive gap; the
		// average keeps nine tenths of its old value.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear is a rect one pixel larger than the device on each side, painted with the
		// colour and alpha set by p_CLS2D.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change restarts the loader, which loads every image again.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		// Scale maps the virtual screen into the device size minus the overscan border on each
		// side.
		m_scaleX=(float)bb_app.g_DeviceWidth()-(bb_.g_overscan*2.0f);
		m_scaleX=m_scaleX/bb_.g_rawscrw;
		m_scaleY=(float)bb_app.g_DeviceHeight()-(bb_.g_overscan*2.0f);
		m_scaleY=m_scaleY/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		// Pick the smaller axis scale so the whole play area fits the screen
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// The axis with the larger scale wins and both scales take its value. For a 1024×768
		// device with overscan 64 and a raw size of 800×480, scaleX is 896/800=1.12 and scaleY is
		// 640/480≈1.33, so m_r becomes 2.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			// The virtual size keeps the raw height and stretches the width to the device's shape:
			// in the example above, jscrh becomes 480 and jscrw 640.
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			// Here the raw width is kept and the virtual height follows the device's shape.
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical border is the overscan times the device's height-to-width ratio,
		// 64*768/1024=48 in the example, and is added to every y.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		// Sprite list entries are 15 floats; negative codes mark rect, ellipse and line commands
		if(m_sprtup>0){
			m_n=0;
			while(m_n<=m_sprtup-15){
				// Alpha from slot 7 and colour from slots 10 to 12 apply to every entry type.
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				if(m_sprt[m_n]==-3717.0f){
					// Rects and ellipses take their size from slots 4 and 5, scaled by the axis
					// scales; lines take their end point there, offset like the start point.
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else if(m_sprt[m_n]==-3716.0f){
					bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else if(m_sprt[m_n]==-3715.0f){
					bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
				}else if(m_sprt[m_n]>-1.0f){
					if(m_img[(int)m_sprt[m_n]]!=null){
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
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			// Argument 1 switches keyboard-letter input on. Argument 0 switches it off and
			// releases every latched virtual button, so none stays pressed.
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drain any pending characters
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n+=1;
			}
		}
		return 0;
	}
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		// Field order and checksum weights must match p_Load exactly, or every section fails its
		// checksum on the next start.
		while(m_n<=24){
			t_out=(t_out+String.valueOf(m_Set[m_n]))+"|";
			t_sum+=m_Set[m_n]*m_n;
			m_n+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			// Pack 32 badges into one bit field
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Badge 32*w+b becomes bit b of word w.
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
		while(m_g<=14){
			m_h=0;
			while(m_h<=9){
				t_out=(t_out+String.valueOf(m_High[(int)(m_g*10+m_h)]))+"|";
				t_sum+=m_High[(int)(m_g*10+m_h)]*(m_h+4);
				t_out=(t_out+String.valueOf(m_High[(int)(m_g*10+m_h+150)]))+"|";
				// Same weights as p_Load: top entry times h+4, last entry times g+h+3. The sum
				// restarts for each table.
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
	/**
	 * Releases virtual buttons, pauses an in-game session with the panel already in place, slows
	 * updates to 5 per second and saves all state.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			// In-game modes are above 9. The panel is placed at mid-screen at once rather than
			// sliding in.
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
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
		// Restores the 60 updates per second that p_OnCreate set, and releases the virtual buttons
		// again.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	/**
	 * Does nothing here; p_OnUpdate calls it on key 122.
	 */
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Thin wrappers over the joystick axes, so p_PlayKey and p_Game read sticks in one place.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		return bb_input.g_JoyY(t_fStick,t_fController);
	}
	public final float p_StickX(int t_fStick,int t_fController){
		return bb_input.g_JoyX(t_fStick,t_fController);
	}
	/**
	 * Returns 1 when input code t_fn is held for controller t_fController, else 0. Codes: 0 up, 3
	 * left, 5 right, 8 down, 10 to 15 buttons, 98 and 99 back. Keys, joystick buttons, the stick
	 * (beyond 0.4 when t_fAllowStick is 1) and m_but all count. Codes without a branch, such as 16
	 * and 17, give 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(bb_.g_iCadeControls==0){
			// Keyboard keys only count for controller 3
			if(t_fn==0){
				// The negated form reads: either key is held and the controller is 3. So the up
				// arrow or W count only for controller 3, while joystick button 9, the stick and
				// m_but[0] count for any controller.
				if(!((bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0) || t_fController!=3) || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0){
					return 1;
				}
			}else if(t_fn==3){
				if(!((bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0) || t_fController!=3) || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0){
					return 1;
				}
			}else if(t_fn==5){
				if(!((bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0) || t_fController!=3) || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0){
					return 1;
				}
			}else if(t_fn==8){
				if(!((bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0) || t_fController!=3) || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0){
					return 1;
				}
			}else if(t_fn==10){
				// For code 10, space and enter count for every controller, and m_but[10] only for
				// controller 2, the one that drives player 3.
				if(!((bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0) || t_fController!=3) || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || (m_but[10]!=0 && t_fController==2)){
					return 1;
				}
			}else if(t_fn==11){
				if(!((bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0) || t_fController!=3) || bb_input.g_JoyDown(1,t_fController)!=0 || (m_but[11]!=0 && t_fController==2)){
					return 1;
				}
			}else if(t_fn==12){
				if(!((bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0) || t_fController!=3) || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
					return 1;
				}
			}else if(t_fn==13){
				if(!((bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0) || t_fController!=3) || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
					return 1;
				}
			}else if(t_fn==14){
				if(!((bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0) || t_fController!=3) || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
					return 1;
				}
			}else if(t_fn==15){
				if(!((bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0) || t_fController!=3) || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
					return 1;
				}
			}else if(t_fn==98){
				// Code 98 is escape, m_but[19] or joystick button 6; code 99 also takes joystick
				// button 7.
				if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
					return 1;
				}
			}else if(t_fn==99){
				if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
					return 1;
				}
			}
		}
		// In keyboard-letter mode keys count for every controller and there is no stick. Code 99
		// adds delete, backspace and m_but 16, 17 and 19; code 98 has no branch here and gives 0.
		if(bb_.g_iCadeControls==1){
			if(t_fn==0){
				if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
					return 1;
				}
			}else if(t_fn==3){
				if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
					return 1;
				}
			}else if(t_fn==5){
				if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
					return 1;
				}
			}else if(t_fn==8){
				if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
					return 1;
				}
			}else if(t_fn==10){
				if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
					return 1;
				}
			}else if(t_fn==11){
				if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
					return 1;
				}
			}else if(t_fn==12){
				if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
					return 1;
				}
			}else if(t_fn==13){
				if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
					return 1;
				}
			}else if(t_fn==14){
				if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
					return 1;
				}
			}else if(t_fn==15){
				if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
					return 1;
				}
			}else if(t_fn==99){
				if(bb_input.g_KeyDown(27)!=0 || (bb_input.g_KeyDown(46)!=0 || (bb_input.g_KeyDown(8)!=0 || (bb_input.g_JoyDown(7,t_fController)!=0 || (bb_input.g_JoyDown(6,t_fController)!=0 || (bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)))))){
					return 1;
				}
			}
		}
		return 0;
	}
	/**
	 * Defaults for queued drawing: scale 1, no rotation, white, opaque, blend 1.
	 */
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
		// Emptying the queue makes this the start of a frame: anything queued earlier in the
		// update is dropped, so each mode calls it before drawing.
		m_sprtup=0;
		return 0;
	}
	/**
	 * Sums p_PlayKey over controllers 0 to 3, so the result is 0 to 4 and non-zero when any
	 * controller holds the code.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * The colour always changes; the alpha changes only when t_fa is above -3717, so passing -3717
	 * keeps the current alpha.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues the image and, above it, the same frame from slot t_fi+10 at nine tenths alpha with
	 * blend 3. The loader puts glow sheets ten slots after their base sheets, for example 1 and
	 * 11.
	 */
	public final int p_DrawImgGlow(int t_fi,float t_fx,float t_fy,float t_ff){
		// 37485 is the last start index that still leaves room for 15 floats in the 37500-float
		// queue. Each half checks on its own, so a nearly full queue may take the base image
		// without its glow.
		if(m_sprtup<=37485){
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
		if(m_sprtup<=37485){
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
	/**
	 * Queues one image entry with the current draw state; when the queue is full the entry is
	 * dropped. Slots 8 and 9 are not written.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup<=37485){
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
	/**
	 * The x scale always changes, and y copies it unless t_fy is above -3717. So
	 * p_SetSize(2,-3717) gives 2 on both axes, and p_SetSize(-1,1) mirrors horizontally.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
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
	/**
	 * Queues one image per glyph of t_ftxt from the font slot plus t_plusfont, with frame =
	 * character code minus 32. t_fc shifts the start left by t_fc/2 of the text width (0 left, 1
	 * centred, 2 right), and t_fcy places the text vertically around t_fy; both follow the current
	 * rotation. A literal backslash followed by n starts a new line.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		// The added leading space is glyph 0: the pen advances over it but it is never drawn.
		String t_fstr=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		float t_fsx=.0f;
		float t_fsy=.0f;
		// First pass: measure total text width
		t_fn=0;
		// Measures as many characters as the text has. For particular glyph codes the advance
		// gains or loses a few pixels, and t_fwt truncates to whole units on each addition.
		while(t_fn<=t_fstr.length()-2){
			t_fv=(int)t_fstr.charAt(t_fn)-32;
			t_fw=0.0f;
			// Code 140 is the ¬ character (172 minus 32). It escapes the next character and adds 2
			// pixels while measuring.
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
		float t_fanchor=t_fcy - 1.0f;
		// With rotation 0 the sine and cosine at -90 degrees reduce this to a pure x shift: the
		// width times t_fc/2 to the left.
		float t_fax=t_fx + (float)Math.sin((-m_J_Rot - 90.0f) * bb_std_lang.D2R) * t_fwt * (t_fc/2.0f);
		float t_fay=t_fy - (float)Math.cos((-m_J_Rot - 90.0f) * bb_std_lang.D2R) * t_fwt * (t_fc/2.0f);
		// Then the line height times (t_fcy-1)/2 is applied along the vertical. At rotation 0,
		// t_fcy 1 keeps y as given, 0 moves the text half a line down and 2 half a line up.
		float t_fpx=t_fax + (float)Math.sin(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[3*m_J_Font + 1]*m_J_Scale_Y) * (t_fanchor/2.0f);
		float t_fpy=t_fay - (float)Math.cos(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[3*m_J_Font + 1]*m_J_Scale_Y) * (t_fanchor/2.0f);
		t_fsx=t_fpx;
		t_fsy=t_fpy;
		// Second pass: queue each glyph
		t_fn=0;
		while(t_fn<=t_fstr.length()-1){
			t_fv=(int)t_fstr.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				// Escape character: next char selects a button glyph
				t_fn+=1;
				t_fw=4.0f;
				t_fv=t_fstr.charAt(t_fn);
				if(t_fv==74){
					t_fv=96;
				}else if(t_fv==75){
					t_fv=97;
				}else if(t_fv==76){
					t_fv=98;
				}else if(t_fv==73){
					t_fv=99;
				}else if(t_fv==85){
					t_fv=100;
					t_fw=6.0f;
				}else if(t_fv==79){
					t_fv=101;
					t_fw=6.0f;
				}else if(t_fv==81){
					t_fv=102;
				}else if(t_fv==69){
					t_fv=103;
				}else if(t_fv==70){
					t_fv=104;
				}else if(t_fv==87){
					t_fv=105;
				}else if(t_fv==83){
					t_fv=106;
				}else if(t_fv==65){
					t_fv=107;
				}else if(t_fv==68){
					t_fv=108;
				}
				// With m_KeyPadMouse 0 the glyph moves 16 frames further on.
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
			if((int)t_fstr.charAt(t_fn)==92 && (int)t_fstr.charAt(t_fn+1)==110){
				t_fn+=1;
				// -32 stops the backslash-n pair from drawing and from advancing the pen.
				t_fv=-32;
				t_fl+=1;
				// The pen returns to the start point, moves down t_fl line heights and one glyph
				// advance across, the same offset that the leading space gives the first line.
				t_fpx=t_fsx + (float)Math.sin((-m_J_Rot + 180.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font + 1]+t_fw)*m_J_Scale_Y*t_fl) + (float)Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font]+t_fw)*m_J_Scale_X);
				t_fpy=t_fsy - (float)Math.cos((-m_J_Rot + 180.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font + 1]+t_fw)*m_J_Scale_Y*t_fl);
			}
			// Only codes 1 to 127 are drawn; the font sheet has 128 frames.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,t_fpx,t_fpy,(float)(t_fv));
			}
			if(t_fv>-32){
				t_fpx=t_fpx + (float)Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font]+t_fw)*m_J_Scale_X);
				t_fpy=t_fpy - (float)Math.cos((-m_J_Rot + 90.0f) * bb_std_lang.D2R) * ((m_imgd[3*m_J_Font]+t_fw)*m_J_Scale_X);
			}
			t_fn+=1;
		}
		return 0;
	}
	/**
	 * Queues a rectangle with its corner at t_fx,t_fy and size t_fw by t_fh in virtual units,
	 * using the current colour and alpha. Rotation is stored in slot 3, but p_OnRender passes only
	 * position and size for shapes.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
			// -3717 as image index marks a plain rectangle
			m_sprt[m_sprtup]=-3717.0f;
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
	// Draws the image and returns 1 while any touch point lies inside its scaled bounds and input is down.
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		// The image is drawn first, so a button is visible whether or not it is touched; the
		// result is kept in the shared field m_o.
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		// Image 97 has 32 px cells. At asset scale 2, m_imgd holds 64; times m_J_RetinaD 0.5 and
		// draw scale 2 that gives a 64-unit box, so a touch counts within 32 units of the centre
		// on each axis. Any of the ten touch points inside counts.
		for(int i=0;i<=9;i=i+1){
			// m_imgd gives the image's width at t_fi*3 and height at t_fi*3+1.
			if(m_tx[i]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[i]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[i]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[i]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	// As p_Button, but only touch 0 counts, as the caller then reads m_tx[0] and m_ty[0].
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		if(m_tx[0]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[0]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[0]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[0]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
			m_o=1;
		}
		return m_o;
	}
	// Plays a sound effect on the next channel of a rotating pool, if sound is enabled.
	public final int p_PlaySFX(int t_fn,float t_fr,float t_fv,float t_fp){
		// Sound modes 1 and 2 play effects, and p_OnUpdate passes modes 1 and 3 to the music
		// player. So 0 is silent, 1 plays both, 2 effects only and 3 music only.
		if((m_Set[5]==1 || m_Set[5]==2) && m_sfx[t_fn]!=null){
			// Round-robin over 24 channels: a new sound stops whatever that channel started 24
			// sounds earlier.
			m_LChan=(m_LChan+1) % 24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fn],m_chan[m_LChan],0);
			// Rate, volume and pan are set right after play starts, on the same channel.
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fr);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fv);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fp);
		}
		return 0;
	}
	// Pads the number on the left with the fill text and keeps its last t_fw characters.
	public final String p_rstr(int t_fn,int t_fw,String t_ffill){
		// The fill is repeated t_fw+1 times before the number. For example p_rstr(42,5," ") keeps
		// the last five of "      42", giving "   42"; a number longer than t_fw loses its leading
		// digits, so p_rstr(123456,4,"0") gives "3456".
		String t_ft=t_ffill;
		for(int i=1;i<=t_fw;i=i+1){
			t_ft=t_ft+t_ffill;
		}
		t_ft=t_ft+String.valueOf(t_fn);
		return bb_std_lang.slice(t_ft,-t_fw);
	}

    /**
     * Runs the title menu for one update. It queues the backdrop, logo and highscore bar, lays out
     * nine game buttons in a 3×3 grid plus a quit button, and moves the selection with the d-pad
     * of any controller. A start press or a second tap sets m_GameMode 11, with the controller
     * that pressed as the player. While the credits or badges overlay is open, selecting is
     * blocked.
     */
    public final int p_Menu() {
        p_CLS2D(0.0F, 0.0F, 80.0F, 1.0F);
        // Slide-in: (int)(-32+0.25) truncates to -31, so m_MenuIn rises by one per update and
        // reaches 0 after 32 updates.
        if (this.m_MenuIn < 0) this.m_MenuIn = (int) (this.m_MenuIn + 0.25F);
        this.m_BarWide = 140.0F;
        // Back from the menu opens the quit prompt, mode 4; setting both latches stops the same
        // press from acting again there.
        if (this.m_kdis == 0 && this.m_mdis == 0 && (this.p_PlayKeyAll(98, 1) != 0 || bb_input.g_KeyDown(27) != 0)) {
            this.m_GameMode = 4;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        this.p_SetCol(255.0F, 255.0F, 255.0F, 0.0F);
        this.m_FlipSprites = (this.m_FlipSprites + 1) % 7;  // This alternates the sprites
        // The glow pair of sheet 1 to 7 is queued before the backdrop, so the backdrop is drawn
        // over it.
        this.p_DrawImgGlow(this.m_FlipSprites + 1, 0.0F, 0.0F, 0.0F);
        this.p_DrawImg(80, 0.0F, 0.0F, 0.0F);
        // Check 'Start' on every controller.
        for (this.m_e = 0; this.m_e <= 3; this.m_e = this.m_e + 1) {
            // Start on any controller calls bb_std_lang.error with an empty message, the same call
            // the quit prompt makes for Quit.
            if (this.m_kdis == 0 && this.m_mdis == 0 && this.p_PlayKey(99, 1, this.m_e) != 0) bb_std_lang.error("");
        }
        // ----- Draw logo
        this.p_ResetDraw();
        this.p_SetSize(3.0F, -3717.0F);
        this.p_DrawImg(99, bb_.g_jscrw / 2.0F, bb_.g_jscrh / 2.0F + (float) (this.m_MenuIn * 16), 0.0F);
        this.p_SetSize(2.0F, -3717.0F);
        this.p_Alpha(1.0F);
        this.p_SetSize(3.0F, 0.0F - 3717.0F);
        this.p_Alpha(1.0F);
        this.p_SetSize(1.0F, -3717.0F);
        this.p_DrawImg(98, 72.0F, bb_.g_jscrh - 100.0F + (float) (this.m_MenuIn * 12), 0.0F);
        this.p_SetSize(1.5F, 0.0F - 3717.0F);
        this.p_Text(20.0F, bb_.g_jscrh - 48.0F - (float) (this.m_MenuIn * 8), " An idea by", 0.0F, 1.0F, 0);
        this.p_Text(20.0F, bb_.g_jscrh - 32.0F - (float) (this.m_MenuIn * 6), " Sample Designer", 0.0F, 1.0F, 0);
        this.p_Text(20.0F, bb_.g_jscrh - 16.0F - (float) (this.m_MenuIn * 4), " ideas.example", 0.0F, 1.0F, 0);
        // ----- Draw highscores
        this.p_SetCol(0.0F, 0.0F, 0.0F, 0.4F);
        this.p_Rect(bb_.g_jscrw - this.m_BarWide - (float) (this.m_MenuIn * 4), 0.0F, this.m_BarWide, (float) bb_.g_jscrh);
        this.p_ResetDraw();
        if (this.m_GameType > 0) {
            this.p_SetCol(255.0F, 200.0F, 100.0F, 1.0F);
            this.p_SetSize(1.5F, 0.0F - 3717.0F);
            // Top-ten table of the highlighted game. The line count is the available height over
            // one line height: at jscrh 480 with the font's 10-unit line at scale 1.5, 150/15
            // gives 10 lines, clamped to 1..10.
            this.m_g = (this.m_GameType - 1) * 10;
            this.m_t = (int) ((float) this.m_imgd[this.m_J_Font * 3 + 1] * this.m_J_Scale_Y);
            this.m_s = (int) (bb_.g_jscrh - 90.0F - bb_.g_jscrh / 2.0F);
            this.m_l = (int) ((float) Math.floor((float) (this.m_s / this.m_t)));
            if (this.m_l < 1) this.m_l = 1;
            if (this.m_l > 10) this.m_l = 10;
            String t_ftxto = "Top " + String.valueOf(this.m_l);
            if (this.m_l == 1) t_ftxto = "Highscore";
            for (this.m_m = 0; this.m_m <= this.m_l - 1; this.m_m++) {
                // A two-character backslash-n, which p_Text reads as a line break.
                t_ftxto = t_ftxto + "\\n" + this.p_rstr(this.m_High[this.m_g + this.m_m], 11, " ");
            }
            if (this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
                this.p_Text(20.0F + (bb_.g_jscrw - this.m_BarWide - (float) (this.m_MenuIn * 4)), 60.0F, t_ftxto, 0.0F, 0.0F, 0);
            }
            this.p_SetCol(200.0F, 255.0F, 100.0F, 1.0F);
            this.p_SetSize(1.5F, 0.0F - 3717.0F);
            // Adding 150 moves to the last-ten table of the same game.
            this.m_g += 150;
            t_ftxto = "Last " + String.valueOf(this.m_l);
            if (this.m_l == 1) t_ftxto = "Last";
            for (this.m_m = 0; this.m_m <= this.m_l - 1; this.m_m++) {
                t_ftxto = t_ftxto + "\\n" + this.p_rstr(this.m_High[this.m_g + this.m_m], 11, " ");
            }
            if (this.m_CreditsOn == 0 && this.m_BadgesOn == 0)
                this.p_Text(20.0F + (bb_.g_jscrw - this.m_BarWide - (float) (this.m_MenuIn * 4)), 20.0F + bb_.g_jscrh / 2.0F, t_ftxto, 0.0F, 0.0F, 0);
        }
        // ----- Draw menu options
        this.m_GameStyle = this.m_GameType;
        this.p_ResetDraw();
        this.m_p = 0;
        this.m_c = 1;
        this.m_d = 1;
        // Choice 0 is a separate button placed 180 units up and left of the grid's centre.
        this.m_dx = 0.0F - 180.0F + (float) bb_.g_jscrw * 0.4F;
        this.m_dy = 0.0F - 180.0F + (float) bb_.g_jscrh * 0.5F;
        this.p_SetSize(1.0F, -3717.0F);
        if (this.m_GameType == 0) this.p_SetSize(2.0F, -3717.0F);
        this.m_a = this.p_Button(95, this.m_dx, this.m_dy, 11);
        this.p_DrawImg(97, this.m_dx, this.m_dy, 1.0F);
        // Nine buttons 120 units apart around 40% of the width and mid-height. m_c numbers them 1
        // to 9 row by row, so 1 is top-left and 5 the centre.
        for (this.m_y = -1; this.m_y <= this.m_d; this.m_y = this.m_y + 1) {
            for (this.m_x = -1; this.m_x <= 1; this.m_x = this.m_x + 1) {
                this.m_dx = (float) (this.m_x * 120) + (float) bb_.g_jscrw * 0.4F;
                this.m_dy = (float) (this.m_y * 120) + (float) bb_.g_jscrh * 0.5F;
                this.p_SetSize(1.0F, -3717.0F);
                if (this.m_GameType == this.m_c) this.p_SetSize(2.0F, -3717.0F);
                this.m_a = this.p_Button(95, this.m_dx, this.m_dy, 11);
                // The icon frame is choice minus 1, except that choices 1 and 5 swap frames 0 and
                // 4.
                this.m_s = this.m_c - 1;
                if (this.m_c == 1) this.m_s = 4;
                if (this.m_c == 5) this.m_s = 0;
                this.p_DrawImg(95, this.m_dx, this.m_dy, (float) this.m_s);
                if (this.m_GameType == this.m_c) this.p_DrawImg(95, this.m_dx, this.m_dy, 15.0F);
                // ----- Option button touched or clicked
                if ((this.m_a != 0 && this.m_mdis == 0 && this.m_mdAll > 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0)) {
                    if (this.m_GameType != this.m_c && this.m_mdis == 0) {
                        this.m_GameType = this.m_c;
                        this.m_mdis = 1;
                        this.m_kdis = 1;
                        this.p_PlaySFX(99, 1.0F, 1.0F, 0.0F);
                        this.m_Multiplayer[1] = 0;
                        this.m_Multiplayer[2] = 0;
                        this.m_Multiplayer[3] = 1;
                        this.m_Multiplayer[4] = 0;
                    }
                    if (this.m_GameType == this.m_c && this.m_mdis == 0) this.m_p = 1;
                }
                this.m_c++;
            }
        }
        // ----- Highlighted menu option string title.
        this.p_SetCol(255.0F, 255.0F, 255.0F, 1.0F);
        this.p_SetSize(3.0F, -3717.0F);
        switch (this.m_GameType) {
            case 0:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Quit", 1.0F, 1.0F, 0);
                break;
            case 1:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Classic", 1.0F, 1.0F, 0);
                break;
            case 2:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Waves", 1.0F, 1.0F, 0);
                break;
            case 3:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Gems", 1.0F, 1.0F, 0);
                break;
            case 4:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Boss", 1.0F, 1.0F, 0);
                break;
            case 5:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Raw", 1.0F, 1.0F, 0);
                break;
            case 6:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Squishy", 1.0F, 1.0F, 0);
                break;
            case 7:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Spikes", 1.0F, 1.0F, 0);
                break;
            case 8:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Turrets", 1.0F, 1.0F, 0);
                break;
            case 9:
                this.p_Text((float) bb_.g_jscrw * 0.4F, 40.0F, "Chaos", 1.0F, 1.0F, 0);
        }
        // ----- Adjust by keystroke.
        if (this.p_PlayKey(0, 1, 0) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(3, 1, 0) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(5, 1, 0) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(8, 1, 0) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(0, 1, 1) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(3, 1, 1) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(5, 1, 1) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(8, 1, 1) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(0, 1, 2) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(3, 1, 2) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(5, 1, 2) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(8, 1, 2) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(0, 1, 3) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(3, 1, 3) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += -1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(5, 1, 3) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        if (this.p_PlayKey(8, 1, 3) != 0 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.m_GameType += 3;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
        }
        // ----- Restrict menu option
        if (this.m_GameType < 0) this.m_GameType = 0;
        if (this.m_GameType > 9) this.m_GameType = 9;
        if (this.m_GameType > 9) this.m_GameType = 9;
        // ----- Last game
        this.p_SetSize(3.0F, -3717.0F);
        this.p_SetCol(255.0F, 255.0F, 255.0F, 0.5F);
        // Ball image 8 becomes a button once m_LastGame is 1, which p_Scoreboard sets. Tapping it,
        // or code 12 on any controller, returns to the scoreboard, mode 15.
        if (this.m_LastGame == 1)
            this.m_a = this.p_Button(8, bb_.g_jscrw - 72.0F - (float) (this.m_MenuIn * 3), (float) bb_.g_jscrh * 0.65F, 0);
        if ((this.p_PlayKey(12, 1, 0) != 0 || this.p_PlayKey(12, 1, 1) != 0 || this.p_PlayKey(12, 1, 2) != 0 || this.p_PlayKey(12, 1, 3) != 0 || this.m_a == 1) && this.m_LastGame == 1 && this.m_mdis == 0 && this.m_kdis == 0) {
            this.m_kdis = 1;
            this.m_mdis = 1;
            this.p_PlaySFX(98, 1.0F, 1.0F, 0.0F);
            this.m_GameMode = 15;
            if (this.m_GameType == 0) bb_std_lang.error("");
        }
        // ----- Multiplayer
        if ((this.p_PlayKey(10, 1, 0) != 0 || this.p_PlayKey(11, 1, 0) != 0 || this.p_PlayKey(13, 1, 0) != 0 || this.p_PlayKey(16, 1, 0) != 0 || this.p_PlayKey(17, 1, 0) != 0))
            this.m_p = 1;
        // A start button on any controller starts the highlighted game; codes 16 and 17 always
        // read 0 from p_PlayKey.
        if ((this.p_PlayKey(10, 1, 1) != 0 || this.p_PlayKey(11, 1, 1) != 0 || this.p_PlayKey(13, 1, 1) != 0 || this.p_PlayKey(16, 1, 1) != 0 || this.p_PlayKey(17, 1, 1) != 0))
            this.m_p = 1;
        if ((this.p_PlayKey(10, 1, 2) != 0 || this.p_PlayKey(11, 1, 2) != 0 || this.p_PlayKey(13, 1, 2) != 0 || this.p_PlayKey(16, 1, 2) != 0 || this.p_PlayKey(17, 1, 2) != 0))
            this.m_p = 1;
        if ((this.p_PlayKey(10, 1, 3) != 0 || this.p_PlayKey(11, 1, 3) != 0 || this.p_PlayKey(13, 1, 3) != 0 || this.p_PlayKey(16, 1, 3) != 0 || this.p_PlayKey(17, 1, 3) != 0))
            this.m_p = 1;
        // ----- Start the selected game for the controller that pressed a key.
        if (this.m_p == 1 && this.m_mdis == 0 && this.m_kdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            if (this.m_GameType == 0) bb_std_lang.error("");
            this.m_GameMode = 11;
            this.m_mdis = 1;
            this.m_kdis = 1;
            this.p_PlaySFX(98, 1.0F, 0.5F, 0.0F);
            this.m_StyleOverride = 0;
            // When a tap started the game the line-up is player 3 alone. Each controller holding a
            // start button then claims its own player slot alone, and the last one found wins.
            if (this.m_p == 1) {
                this.m_Multiplayer[1] = 0;
                this.m_Multiplayer[2] = 0;
                this.m_Multiplayer[3] = 1;
                this.m_Multiplayer[4] = 0;
                this.m_StyleOverride = 2;
            }
            if (this.p_PlayKey(10, 1, 0) != 0 || this.p_PlayKey(11, 1, 0) != 0 || this.p_PlayKey(13, 1, 0) != 0 || this.p_PlayKey(16, 1, 0) != 0 || this.p_PlayKey(17, 1, 0) != 0) {
                this.m_Multiplayer[1] = 1;
                this.m_Multiplayer[2] = 0;
                this.m_Multiplayer[3] = 0;
                this.m_Multiplayer[4] = 0;
            }
            if (this.p_PlayKey(10, 1, 1) != 0 || this.p_PlayKey(11, 1, 1) != 0 || this.p_PlayKey(13, 1, 1) != 0 || this.p_PlayKey(16, 1, 1) != 0 || this.p_PlayKey(17, 1, 1) != 0) {
                this.m_Multiplayer[1] = 0;
                this.m_Multiplayer[2] = 1;
                this.m_Multiplayer[3] = 0;
                this.m_Multiplayer[4] = 0;
            }
            if (this.p_PlayKey(10, 1, 2) != 0 || this.p_PlayKey(11, 1, 2) != 0 || this.p_PlayKey(13, 1, 2) != 0 || this.p_PlayKey(16, 1, 2) != 0 || this.p_PlayKey(17, 1, 2) != 0) {
                this.m_Multiplayer[1] = 0;
                this.m_Multiplayer[2] = 0;
                this.m_Multiplayer[3] = 1;
                this.m_Multiplayer[4] = 0;
            }
            // Controller 3 also counts keyboard keys; if one of them is down, the sprite colour
            // group shifts by 1 instead of 2.
            if (this.p_PlayKey(10, 1, 3) != 0 || this.p_PlayKey(11, 1, 3) != 0 || this.p_PlayKey(13, 1, 3) != 0 || this.p_PlayKey(16, 1, 3) != 0 || this.p_PlayKey(17, 1, 3) != 0) {
                this.m_Multiplayer[1] = 0;
                this.m_Multiplayer[2] = 0;
                this.m_Multiplayer[3] = 0;
                this.m_Multiplayer[4] = 1;
                if ((bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0 || bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(75) != 0 || bb_input.g_KeyDown(17) != 0 || bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0 || bb_input.g_KeyDown(16) != 0 || bb_input.g_KeyDown(86) != 0 || bb_input.g_KeyDown(73) != 0 || bb_input.g_KeyDown(66) != 0 || bb_input.g_KeyDown(85) != 0 || bb_input.g_KeyDown(78) != 0 || bb_input.g_KeyDown(79) != 0))
                    this.m_StyleOverride = 1;
            }
        }
        // ----- Credits
        this.p_ResetDraw();
        this.p_SetSize(0.5F, -3717.0F);
        // Code 15 on controller 0 opens the credits; p_OnUpdate then runs p_CreditBox on each
        // update until it closes.
        if (this.m_kdis == 0 && this.p_PlayKey(15, 1, 0) != 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.p_PlaySFX(99, 1.0F, 1.0F, 0.0F);
            this.m_CreditsOn = 1;
        }
        // The badges key, like the credits key, is read only from controller 0.
        if (this.m_kdis == 0 && this.p_PlayKey(14, 1, 0) != 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.p_PlaySFX(99, 1.0F, 1.0F, 0.0F);
            this.m_BadgesOn = 1;
        }
        if (this.p_Button(93, bb_.g_jscrw - 70.0F, bb_.g_jscrh - 40.0F - (float) (this.m_MenuIn * 4), 0) != 0 && this.m_mdis == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_mdis = 1;
            this.p_PlaySFX(99, 1.0F, 1.0F, 0.0F);
            this.m_CreditsOn = 1;
        }
        return 0;
    }

    public final int p_GC_PostScore(int t_fn, int t_fs) {
        return 0;
    }

    public final int p_GC_Badges() {
        return 0;
    }

    // ----- Insert the score into the high score table of the current game type.
    public final int p_LoadMenu() {
        this.m_g = (this.m_GameType - 1) * 10;
        this.m_u = -1;
        for (this.m_n = 0; this.m_n <= 9; this.m_n += 1) {
            // Finds the first entry the score beats strictly, so a tie stays below the older
            // score. With a table of 900, 500, 100 and a score of 600, m_u is 1 and the shift
            // below makes it 900, 600, 500, 100.
            if (this.m_Score > this.m_High[this.m_g + this.m_n] && this.m_u == -1) {
                this.m_u = this.m_n;
            }
        }
        if (this.m_u > -1) {
            for (this.m_n = 9; this.m_n >= this.m_u + 1; this.m_n += -1) {
                this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + this.m_n - 1];
            }
            this.m_High[this.m_g + this.m_u] = this.m_Score;
        }
        this.p_GC_PostScore(this.m_GameType, this.m_High[this.m_g]);
        this.p_GC_Badges();
        // ----- Now for recently run scores
        this.m_g += 150;
        // The last-ten table always takes the score at its head and drops the oldest entry; then
        // everything is saved.
        for (this.m_n = 9; this.m_n >= 1; this.m_n += -1) {
            this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + this.m_n - 1];
        }
        this.m_High[this.m_g] = this.m_Score;
        this.p_Save();
        return 0;
    }

    /**
     * Queues an ellipse entry, code -3716: position in slots 1 and 2 and size in 4 and 5, passed
     * to g_DrawEllipse by p_OnRender.
     */
    public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh) {
        if (this.m_sprtup <= 37485) {
            this.m_sprt[this.m_sprtup] = -3716.0f;
            this.m_sprt[this.m_sprtup + 1] = t_fx;
            this.m_sprt[this.m_sprtup + 2] = t_fy;
            this.m_sprt[this.m_sprtup + 6] = 0.0F;
            this.m_sprt[this.m_sprtup + 4] = t_fw;
            this.m_sprt[this.m_sprtup + 5] = t_fh;
            this.m_sprt[this.m_sprtup + 3] = this.m_J_Rot;
            this.m_sprt[this.m_sprtup + 7] = this.m_J_A;
            this.m_sprt[this.m_sprtup + 10] = this.m_J_R;
            this.m_sprt[this.m_sprtup + 11] = this.m_J_G;
            this.m_sprt[this.m_sprtup + 12] = this.m_J_B;
            this.m_sprt[this.m_sprtup + 13] = (float) this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }
	/**
	 * Queues the loading or start screen: a yellow disc and an orange band behind the logo. With
	 * t_fn 1 it adds two rings of dots that turn 16 degrees each update; with t_fn 0 it shows a
	 * Click to Start label, and a tap in the middle of the screen reloads and returns to the menu.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter virtual side; the ring radius is 25% of it and the disc 30%.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				// Eleven dots 16 degrees apart, with alpha rising from 0 to 1 so the brightest
				// leads the trail. This light ring is offset 180 degrees from the dark one drawn
				// after the logo.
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
		// A click inside the middle half of the screen on both axes leaves this screen: mode 1,
		// assets reloaded and 60 updates per second.
		if(t_fn==0 && m_mdAll2>0 && (float)(m_mx)>(float)(bb_.g_jscrw)*0.25f && (float)(m_my)>(float)(bb_.g_jscrh)*0.25f && (float)(m_mx)<(float)(bb_.g_jscrw)*0.75f && (float)(m_my)<(float)(bb_.g_jscrh)*0.75f){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		if(m_J_Loader>20){
			// From loader step 21 the icons of sheets 1 to 8 appear, one more every 3 steps: step
			// 29 gives (29-20)/3=3. Frames cycle with m_J_Loader mod 6, but sheet 8 has 2 frames
			// and stays on frame 0.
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
	/**
	 * Quit prompt, mode 4. Button 10 on any controller returns to the menu, while button 11,
	 * button 12 or back calls bb_std_lang.error with an empty message.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,1.0f);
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
	/**
	 * Returns a whole number from t_fa to t_fb inclusive. The upper bound is raised by 0.99 before
	 * flooring, so p_Rand(1,8) draws from 1 up to 8.99 and floors to 1..8.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	/**
	 * The angle is stored negated, so callers pass angles in the opposite sense to the queue's
	 * rotation slot.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Adds t_fs points to the game score and to player t_fplayer's slot 50, then shows the amount
	 * as rising text at t_fx,t_fy: kind 10, or the larger kind 11 when t_fstall is above 1.
	 */
	public final int p_Gimme(int t_fplayer,int t_fs,int t_fx,int t_fy,int t_fstall){
		m_Score+=t_fs;
		m_plr[t_fplayer*100+50]=m_plr[t_fplayer*100+50]+(float)(t_fs);
		int t_ff=-1;
		// The scan keeps the last free particle, so the highest free index of the 101 is used.
		// With none free the points still count, but no text appears.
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
			// Slot 6 is the life and alpha. It loses 0.02 per update, so t_fstall 5 stays fully
			// opaque for about 200 updates, until it falls below 1, while 1 fades out over 50.
			m_Part[t_ff+6]=(float)(t_fstall);
			m_Part[t_ff+7]=255.0f;
			m_Part[t_ff+8]=255.0f;
			m_Part[t_ff+9]=100.0f;
		}
		return 0;
	}
	/**
	 * Like p_Button, but the box reaches 0.7 of the scaled image size from the centre, and the
	 * touch must also lie within a circle whose radius is 0.7 times the scaled width.
	 */
	public final int p_Button_Radius(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if((float)(m_tx[t_fn])>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f && (float)(m_tx[t_fn])<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f+t_fx && (float)(m_ty[t_fn])>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.7f && (float)(m_ty[t_fn])<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.7f+t_fy && m_mdAll>0 && (int)((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy))<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f*((float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.7f)){
				m_o=1;
			}
		}
		return m_o;
	}
	/**
	 * Bursts t_ft+1 particles of kind 7, which fall faster than p_Splash's. Colour t_fc 1 to 7
	 * picks a tint, -1 picks one at random from 1 to 8, and any other value gives white.
	 */
	public final int p_Splash2(int t_fx,int t_fy,int t_ft,int t_fc){
		for(int t_fm=0;t_fm<=t_ft;t_fm=t_fm+1){
			int t_ff=-1;
			// Takes the last free slot each time; when every slot is taken, the remaining
			// particles are skipped.
			for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
				if(m_Part[t_fn*10]==0.0f){
					t_ff=t_fn*10;
				}
			}
			if(t_ff>-1){
				m_Part[t_ff]=7.0f;
				m_Part[t_ff+1]=(float)(t_fx)+bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff+2]=(float)(t_fy)+bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff+3]=bb_random.g_Rnd2(-12.0f,12.0f);
				m_Part[t_ff+4]=bb_random.g_Rnd2(-16.0f,-2.0f);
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
	 * Wraps m_x into 0..m_gw and m_y into 0..m_gh: with m_gw 19, -1 becomes 19 and 20 becomes 0.
	 */
	public final int p_Wrap(){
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
	// Fills m_Matrix[1..9] with the grid tiles around the cell at the given position,
	// and m_Matrix[11..19] with their offsets into m_Grid.
	public final int p_GetMatrix(int t_ox,int t_oy){
		// Integer division truncates toward zero, so every x from -31 to 31 gives cell 0 before
		// wrapping.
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
		// m_b is the loop counter here, but p_Game keeps the bounce speed in m_b across this call,
		// so it is saved in m_c and restored afterwards. m_x, m_y, m_a and m_c are left changed.
		m_c=m_b;
		int t_fn2=0;
		for(m_b=-1;m_b<=1;m_b=m_b+1){
			for(m_a=-1;m_a<=1;m_a=m_a+1){
				t_fn2+=1;
				m_x=m_a+t_fx;
				m_y=m_b+t_fy;
				p_Wrap();
				// Tile types in reading order of the block; the offsets let callers reach the
				// other slots of the same cells.
				m_Matrix[t_fn2]=(int)(m_Grid[(m_y*100+m_x)*10]);
				m_Matrix[t_fn2+10]=(m_y*100+m_x)*10;
			}
		}
		m_b=m_c;
		return 0;
	}
	/**
	 * Only type 99 blocks sideways movement and heads. p_isFloor also lets coloured tiles 1 to 8
	 * carry objects; type 98 is neither solid nor floor.
	 */
	public final int p_isSolid(int t_fn){
		int t_fo=0;
		if(t_fn==99){
			t_fo=1;
		}
		return t_fo;
	}
	public final int p_isFloor(int t_fn){
		int t_fo=0;
		if(t_fn>0 && t_fn<9){
			t_fo=1;
		}
		if(t_fn==99){
			t_fo=1;
		}
		return t_fo;
	}
	/**
	 * Kind 1 burst, the slower-falling splash, thrown upward at 4 to 8; same colour rule as
	 * p_Splash2.
	 */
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
	 * 10 gives 20 and 10 toward 0 gives -10.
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
		// Cutting at half the range picks the shorter way round: with limits 0..359, a gap of 181
		// becomes -179.
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=(int)(-(t_dip-t_Difference));
		}
		return t_out;
	}
	/**
	 * Fires an enemy shot, particle kind 60, from t_fx,t_fy with x velocity t_fd*10, which moves 5
	 * units per update at speed 1. Slot 5 holds a random spin angle and slot 6 the life.
	 */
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
	/**
	 * Breaks ball type t_fb into a 4×4 spray of 8-unit pieces from the smash sheet. The base frame
	 * is ((b-1)%4)*4 + floor((b-1)/4)*64, so type 1 starts at 0, type 2 at 4 and type 5 at 64;
	 * piece (x,y) uses base+x+y*16.
	 */
	public final int p_Smash(int t_fx,int t_fy,int t_fb){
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
					// Outer columns fly faster than inner ones: column 0 gets -14 to -10, 1 gets
					// -7 to -5, 2 gets 5 to 7 and 3 gets 10 to 14. Rows use the same ranges for
					// the y speed.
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
	/**
	 * Returns 1 for kinds that take platform and floor collision: 2, 10 and any kind above 11.
	 * Kinds 1, 9, 11 and the others up to 9 give 0.
	 */
	public final int p_Moving(int t_fn){
		int t_fo=1;
		if(t_fn!=2 && t_fn<=9 || t_fn==11){
			t_fo=0;
		}
		return t_fo;
	}
	/**
	 * Queues a line: slots 4 and 5 hold the end point, not a size.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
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

// Tracks touches in the two lower corner zones and draws the virtual stick markers.
public final int p_Control(){
	// Zones are 256 units square: the left zone is x below 256 and the right zone x above
	// jscrw-256, both within 256 units of the bottom.
	m_b=128;
	m_w=0;
	m_v=0;
	m_n=0;
	while(m_n<=9){
		if(m_tx[m_n]>-3717){
			if(m_tx[m_n]<m_b*2 && m_ty[m_n]>bb_.g_jscrh-m_b*2){
				m_w=1;
				// The first update of a touch fixes the stick centre; later updates move only the
				// current point, and the previous point goes to the w fields.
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
					m_rbwy=m_rby;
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
	// With no touch in a zone this update, the stick is released by setting both of its x fields
	// to -32.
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
			if(m_Part[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			m_Part[t_ff]=3.0f;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Eight directions 45 degrees apart at speed 3, each star with a random angle and
			// colour.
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
	// Tiers 2 to 8 each return one of a fixed set of types with equal chance; tier 1 and any value
	// outside 2 to 8 give type 1.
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
/**
 * Adds enemies to m_Obj. Styles 1 and 3 to 9 add one with chance 1 in 51 per update while fewer
 * than m_badmax are alive, and styles 5 and 9 also force one every 601 updates. Style 2 instead
 * drops a group of one type when none are alive. Each spawn advances counters that slowly raise
 * m_badmax and m_badtop.
 */
public final int p_LaunchBaddies(){
	// Counts down from 600 and stops at -10; a spawn made while it is below 0 resets it to 600.
	if(m_AndAnother>-10){
		m_AndAnother--;
	}
	if((m_baddies<m_badmax && p_Rand(0.0f,50.0f)==1 || (m_GameStyle==9 || m_GameStyle==5) && m_AndAnother<0) && (m_GameStyle==1 || m_GameStyle==3 || m_GameStyle==4 || m_GameStyle==5 || m_GameStyle==6 || m_GameStyle==7 || m_GameStyle==8 || m_GameStyle==9)){
		m_f=-1;
		if(m_AndAnother<0){
			m_AndAnother=600;
		}
		m_n=0;
		// Takes the last free slot of 51 and clears the whole 100-float record, so no old values
		// carry into the new enemy.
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
			// Direction -1 or 1, stored as the starting x velocity.
			if(m_d==0){
				m_d=-1;
			}
			m_Obj[m_f+3]=m_d;
			m_Obj[m_f+4]=0.0f;
			m_Obj[m_f+13]=m_d;
			m_Obj[m_f+14]=0.0f;
			// Spawn timer 60: p_Game shows the enemy growing in and neither moves it nor lets
			// balls hit it until this reaches 0.
			m_Obj[m_f+21]=60.0f;
			// Type comes from a random tier up to m_badtop; style 9 uses any of 1 to 43. Type 37
			// becomes 1, and below, 14 becomes 1 after style 3's pick and 6 becomes 5.
			m_Obj[m_f+8]=p_BaddyLevel(p_Rand(1.0f,m_badtop));
			if(m_GameStyle==9){
				m_Obj[m_f+8]=p_Rand(1.0f,43.0f);
			}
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
			// Slot 16 is hit points and draw scale: normally 1, but 3 for types 10, 17, 18 and 34
			// and for every tenth spawn outside styles 2, 3, 6 and 8.
			m_Obj[m_f+16]=1.0f;
			p_PlaySFX(14,1.0f,1.0f,0.0f);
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
				// Style 8 maps the tier pick onto three types and then resets hit points to 1:
				// picks 1, 4 and 7 give 5, picks 2, 5 and 8 give 20, picks 3 and 6 give 34.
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
				m_Obj[m_f+16]=1.0f;
			}
			if(m_GameStyle==4){
				m_Obj[m_f+16]=3.0f;
			}
			if(m_GameStyle==3){
				// Style 3 pins the cap at 3: m_MoreBad restarts at 10 and only drops to 9, so the
				// cap-raising branch never runs.
				m_MoreBad=10;
				m_badmax=3;
			}
			if(m_GameStyle==4){
				m_badtop++;
				if(m_badtop>8){
					m_badtop=8;
				}
			}
			// Every 5 spawns raise m_badmax by 1 (every 3 in styles 5 and 8, which count 2 per
			// spawn), and every third raise lifts m_badtop, capped at 8. Starting from 5 and 3,
			// the cap rises after spawn 5 and the tier after spawn 15.
			m_MoreBad--;
			if(m_GameStyle==8 || m_GameStyle==5){
				m_MoreBad--;
			}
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
		// In groups, types 5, 6, 20, 37 and 39 are swapped for type 1.
		m_w=p_Rand(1.0f,43.0f);
		if(m_w==5 || m_w==6 || m_w==20 || m_w==37 || m_w==39){
			m_w=1;
		}
		// A group has 4, 6 or 8 enemies. The first position drawn here is replaced by the
		// corner-avoiding pick below.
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
				// Staggered timers of 60, 80, 100 and so on make the group appear one after
				// another.
				m_Obj[m_f+21]=m_m*20+40;
				// The random type is overwritten at once by the group's type m_w.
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
						// Group spawns cap the tier at 5.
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
/**
 * Spawns balls and platform rows and calls p_LaunchBaddies, only while the game is not paused.
 */
public final int p_Build(){
	if(m_Paused==0){
		// This cap bounds the value that p_LaunchBaddies keeps raising.
		if(m_badmax>40){
			m_badmax=40;
		}
		// At most 4 lying balls, chance 1 in 11 per update, none in style 6. A ball starts one
		// screen height above its spot (slot 4) and falls in under p_Game's bounce rule; 1 in 11
		// balls are type 2.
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
			// A row of tiles centred on cell m_x, m_w cells to each side, clipped to columns
			// 1..m_gw-1. Styles 5 and 7 use shorter rows and keep margins of 2 and 1 cells (m_d)
			// from the edges and from other tiles.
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
			// The clearance check covers rows y-(d+1) to y+d and columns l-1-d to r+1+d, and any
			// tile there cancels the row. With d 0 that is the row itself and the one above, one
			// cell wider on each side.
			m_e=m_y-(m_d+1);
			while(m_e<=m_y+m_d){
				m_j=m_l-1-m_d;
				while(m_j<=m_r+1+m_d){
					if(m_Grid[(m_e*100+m_j)*10]>0.0f){
						m_c=0;
					}
					m_j++;
				}
				m_e++;
			}
			if(m_c==1){
				// The row gets one colour from 1 to 7. Slot 2 starts at minus the screen height so
				// p_Game slides the tiles in from above; slot 4 is the fall speed used once the
				// painted row drops.
				m_c=p_Rand(1.0f,7.0f);
				m_x=m_l;
				while(m_x<=m_r){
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
	// Marks the badge as reached for this game, so p_Game stops checking it.
	m_BadgeR[t_fn]=true;
	if(!m_Badge[t_fn]){
		m_Badge[t_fn]=true;
		// A free popup slot has tick 0.
		for(int t_s=0;t_s<=14;t_s=t_s+1){
			if(m_BadgeTick[t_s]==0){
				m_BadgeGet[t_s]=t_fn;
				// A popup lasts 180 updates, 3 seconds at 60 per second. If all 15 slots are busy,
				// the badge is still earned but shows no popup.
				m_BadgeTick[t_s]=180;
				break;
			}
		}
		// The sound plays only for a badge never earned before, in any game.
		p_PlaySFX(10,1.0f,1.0f,0.0f);
	}
	return 0;
}
// Names a badge by the counter and threshold that p_Game checks for it: eight badges per counter.
public final String p_BadgeName(int t_fn){
	int[] t_at={1000,2500,5000,7500,10000,15000,20000,25000,50,100,150,200,250,500,750,1000,10,25,50,75,100,150,250,500,10,25,50,75,100,150,250,500,10,25,50,75,100,150,250,500,5,10,25,50,75,100,150,200};
	String[] t_what={"Score","Floor Painted","Balls Thrown","Enemy Captured","Squished","Gems Banked"};
	// Badge 19 gives "Balls Thrown" (19/8 is 2) with 75 (entry 19), the threshold p_Game checks on
	// slot 51.
	return t_what[t_fn/8]+" "+String.valueOf(t_at[t_fn]);
}
// Draws each queued badge popup while its tick runs down, and frees its slot at 0.
public final int p_ShowBadges(){
	int t_row=0;
	for(int t_s=0;t_s<=14;t_s=t_s+1){
		if(m_BadgeTick[t_s]>0){
			p_ResetDraw();
			p_SetCol(0.0f,0.0f,0.0f,0.7f);
			// Visible popups stack from the top, 28 units apart, in slot order.
			p_Rect(bb_.g_jscrw/2.0f-150.0f,(float)(8+t_row*28),300.0f,24.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(20+t_row*28),"Badge: "+p_BadgeName(m_BadgeGet[t_s]),1.0f,1.0f,0);
			m_BadgeTick[t_s]-=1;
			t_row+=1;
		}
	}
	p_ResetDraw();
	return 0;
}
// Draws the badges box over the menu: the 48 badges that p_Game gives in two columns, earned
// ones bright, and how many are earned. Up and down scroll it; it closes as p_CreditBox does.
public final int p_BadgesBox(){
	p_ResetDraw();
	p_SetCol(0.0f,0.0f,40.0f,0.85f);
	p_Rect(40.0f,24.0f,bb_.g_jscrw-80.0f,bb_.g_jscrh-48.0f);
	int t_got=0;
	for(int t_n=0;t_n<=47;t_n=t_n+1){
		if(m_Badge[t_n]){
			t_got+=1;
		}
	}
	p_SetCol(255.0f,255.0f,255.0f,1.0f);
	p_SetSize(2.0f,-3717.0f);
	p_Text(bb_.g_jscrw/2.0f,48.0f,"Badges "+String.valueOf(t_got)+" of 48",1.0f,1.0f,0);
	// 24 rows of 24 px are shown between y 80 and 40 px above the bottom.
	float t_max=576.0f-(bb_.g_jscrh-120.0f);
	// Up and down on any controller scroll 8 units per update, clamped to 0..t_max; at jscrh 480,
	// t_max is 576-360=216.
	if(p_PlayKeyAll(0,1)!=0){
		m_BadgesAimScr-=8.0f;
	}
	if(p_PlayKeyAll(8,1)!=0){
		m_BadgesAimScr+=8.0f;
	}
	if(m_BadgesAimScr>t_max){
		m_BadgesAimScr=t_max;
	}
	if(m_BadgesAimScr<0.0f){
		m_BadgesAimScr=0.0f;
	}
	// Eases a sixth of the way to the target each update.
	m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
	p_SetSize(1.5f,-3717.0f);
	for(int t_n=0;t_n<=47;t_n=t_n+1){
		// Badges 0 to 23 fill the left column and 24 to 47 the right.
		float t_x=80.0f+(float)(t_n/24)*(bb_.g_jscrw-160.0f)/2.0f;
		float t_y=96.0f+(float)(t_n%24*24)-m_BadgesScr;
		if(t_y>80.0f && t_y<bb_.g_jscrh-40.0f){
			p_SetCol(120.0f,120.0f,120.0f,0.5f);
			if(m_Badge[t_n]){
				p_SetCol(255.0f,255.0f,100.0f,1.0f);
			}
			p_Text(t_x,t_y,p_BadgeName(t_n),0.0f,1.0f,0);
		}
	}
	// Any tap closes the box, and so do codes 14, 10 and 11 on controller 0.
	if(m_mdAll>0 && m_mdis==0){
		m_mdis=1;
		m_BadgesOn=0;
		p_PlaySFX(99,1.0f,1.0f,0.0f);
	}
	if(m_kdis==0 && (p_PlayKey(14,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0)){
		m_kdis=1;
		m_BadgesOn=0;
		p_PlaySFX(99,1.0f,1.0f,0.0f);
	}
	return 0;
}

	/**
	 * Runs and draws one update of play in a fixed order: background, grid size and corner blocks,
	 * moving platforms, grid tiles, joining players, players, objects, particles, then touch
	 * sticks, spawning, game speed, badges and shields, lives and the end check. Objects, players
	 * and tiles interact only through the shared arrays, and counts such as m_balls and m_baddies
	 * are rebuilt in the object pass before p_Build reads them.
	 */
	public final int p_Game(){
		// background colour drifts towards randomly chosen targets
		m_bgr-=(m_bgr-m_bgra)/40.0f;
		m_bgg-=(m_bgg-m_bgga)/40.0f;
		m_bgb-=(m_bgb-m_bgba)/40.0f;
		// Each component picks a new target from 0 to 40 with chance 1 in 101 per update; p_CLS2D
		// receives them doubled, so the backdrop stays within 0 to 80.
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
		// The faded logo turns 0.02 degrees per update.
		m_bgs=(m_bgs+0.02f)%360.0f;
		p_SetSize(4.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,0.3f);
		p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,0.0f);
		// Grid size follows the virtual screen each update: 640×480 gives m_gw 19 and m_gh 14
		// after the decrements, so cells run 0..19 by 0..14.
		m_gw=(int)(bb_.g_jscrw/32.0f);
		m_gh=(int)(bb_.g_jscrh/32.0f);
		p_ResetDraw();
		m_dx=3.0f;
		m_dy=3.0f;
		m_gw--;
		m_gh--;
		// solid blocks in the bottom corners
		m_x=0;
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
			// Style 3 places the gem bank just above the left corner block.
			m_Grid[((m_gh-4)*100+2)*10]=98.0f;
		}
		// moving platforms
		m_n=0;
		while(m_n<=32){
			if (m_Fly[m_n*10]>0.0f){
				m_dx=m_Fly[m_n*10+1];
				m_dy=m_Fly[m_n*10+2];
				// Moves by half the velocity; the drawing below uses the position from before the
				// move.
				m_Fly[m_n*10+1]=m_Fly[m_n*10+1]+m_Fly[m_n*10+3]/2.0f;
				m_Fly[m_n*10+2]=m_Fly[m_n*10+2]+m_Fly[m_n*10+4]/2.0f;
				// Leaving the sides by 256 units turns the platform back toward the screen with a
				// new speed, height, colour and length. Leaving the top or bottom by 64 restarts
				// it above the screen, falling.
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
					// Length blocks 32 units apart, frames colour-1 plus 10, or plus 30 in style
					// 7.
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
		while(m_y<=m_gh){
			m_f=0;
			m_i=0;
			m_j=0;
			m_x=0;
			while(m_x<=m_gw){
				m_ID=(m_y*100+m_x)*10;
				// Run tracking along the row: m_i is the type of the current run, m_j its length
				// counter, and m_f stays 1 while every settled tile in it is painted. An empty or
				// solid cell ends the run, and a fully painted run starts falling: slot 2 becomes
				// 0.1 with a small fall speed for the cells from m_x-m_j to m_x-1.
				if ((m_Grid[m_ID]==0.0f || m_Grid[m_ID]==99.0f) && m_i>0){
					if (m_f==1 && m_i!=99){
						m_e=m_x-m_j;
						while(m_e<=m_x-1){
							m_Grid[(m_y*100+m_e)*10+2]=0.1f;
							m_Grid[(m_y*100+m_e)*10+4]=bb_random.g_Rnd2(0.1f,0.3f);
							m_e++;
						}
					}
					m_i=0;
				}
				if (m_Grid[m_ID]>0.0f){
					// Only settled tiles (slot 2 at 0) join runs, and any unpainted one clears
					// m_f.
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
					// Sliding in: 4 to 12 units per update until the offset reaches 0.
					if (m_Grid[m_ID+2]<0.0f){
						m_Grid[m_ID+2]=m_Grid[m_ID+2]+bb_random.g_Rnd2(4.0f,12.0f);
						if (m_Grid[m_ID+2]>0.0f){
							m_Grid[m_ID+2]=0.0f;
						}
					}
					m_dx=m_x*32+m_Grid[m_ID+1];
					m_dy=m_y*32+m_Grid[m_ID+8]+m_Grid[m_ID+2];
					// The landing dip in slot 8 springs back by 0.4 per update.
					if (m_Grid[m_ID+8]>0.0f){
						m_Grid[m_ID+8]=m_Grid[m_ID+8]-0.4f;
						if (m_Grid[m_ID+8]<0.0f){
							m_Grid[m_ID+8]=0.0f;
						}
					}
					// Gem bank: a player within 24 units who holds gems banks the slot 40 count
					// for 10×gems² points, so 3 gems give 90, and the gems are added to slot 56.
					if (m_Grid[m_ID]==98.0f){
						p_SetCol(255.0f,255.0f,255.0f,0.5f);
						p_SetSize(3.0f,-3717.0f);
						p_DrawImg(10,m_dx,m_dy+32.0f,bb_app.g_Millisecs()/750%16);
						p_SetSize(1.0f,-3717.0f);
						m_p=1;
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
						// Some corner block cells are tinted yellow: columns 1 and 2 and their
						// mirrors on rows m_gh-1 and m_gh-2, and column 1 and its mirror on the
						// bottom row.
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
					// Painted tiles show the last frame of their group of 8: type 3 shows frame 2
					// unpainted and frame 7 painted.
					if (m_Grid[m_ID+9]==1.0f){
						m_s=(int)((float)Math.floor((m_Grid[m_ID]-1.0f)/8.0f)*8.0f+7.0f);
					}
					if (m_Grid[m_ID]>0.0f && m_Grid[m_ID]<65.0f){
						p_DrawImgGlow(7,m_dx+16.0f,m_dy,m_s);
					}
					// Falling tiles accelerate by 0.1 to 0.3 per update and are cleared once they
					// are 32 units below the screen.
					if (m_Grid[m_ID+2]>0.0f){
						m_Grid[m_ID+2]=m_Grid[m_ID+2]+m_Grid[m_ID+4];
						m_Grid[m_ID+4]=m_Grid[m_ID+4]+bb_random.g_Rnd2(0.1f,0.3f);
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
		// Last free object slot, reserved for at most one throw in this update; a throw sets it to
		// -1.
		int t_free=-1;
		m_n=0;
		while(m_n<=50){
			if (m_Obj[m_n*100]==0.0f){
				t_free=m_n*100;
			}
			m_n++;
		}
		// players joining in multiplayer
		m_n=1;
		// In multiplayer, a controller pressing button 10 or 11 for an absent player makes that
		// player join at the left edge, mid-height, and adds 2 shared lives.
		while(m_n<=4){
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
				// The trail shifts one place per update. Every 8th entry, up to 8 per carried gem,
				// draws a gem, so 3 gems appear 8, 16 and 24 updates behind.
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
				// Frame is the run frame 0 to 7 plus ten times the colour group
				// (n+m_StyleOverride-1)%4; player 3 with override 2 uses group 0.
				p_DrawImgGlow(1,m_plr[m_p+1],m_plr[m_p+2]+2.0f,m_plr[m_p+5]+(m_n+m_StyleOverride-1)%4*10);
				if (m_plr[m_p+20]>0.0f){
					p_DrawImg(8,m_plr[m_p+1]-m_plr[m_p+11]*14.0f,m_plr[m_p+2]-14.0f,m_plr[m_p+20]-1.0f);
				}
				m_plr[m_p+43]=m_plr[m_p+1];
				m_plr[m_p+44]=m_plr[m_p+2]+2.0f;
				// Speeds scale with m_GameSpeed: gravity adds 0.75 per update, fall speed is
				// capped at 12 below, and the run frame advances by a sixth of the x speed.
				m_plr[m_p+1]=m_plr[m_p+1]+m_plr[m_p+3]*m_GameSpeed;
				m_plr[m_p+5]=m_plr[m_p+5]+bb_math.g_Abs2(m_plr[m_p+3]/6.0f*m_GameSpeed);
				m_plr[m_p+5]=m_plr[m_p+5]%8.0f;
				m_plr[m_p+2]=m_plr[m_p+2]+m_plr[m_p+4]*m_GameSpeed;
				m_plr[m_p+41]=m_plr[m_p+4];
				m_plr[m_p+4]=m_plr[m_p+4]+0.75f*m_GameSpeed;
				// Slot 6 is set to 6 on landing and counts down, so a jump still works for 6
				// updates after walking off an edge.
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
				int t_throwKey=10;
				int t_jumpKey=11;
				// m_Set[15] set to 1 swaps the jump and throw buttons.
				if (m_Set[15]==1){
					t_throwKey=11;
					t_jumpKey=10;
				}
				// Releasing throw clears the throw lock, so each press throws once; player 3 also
				// uses the touch throw m_pt.
				if (p_PlayKey(t_throwKey,1,m_n-1)==0 && (m_pt==0 || m_n!=3)){
					m_plr[m_p+13]=0.0f;
				}
				// throw the carried ball
				if ((p_PlayKey(t_throwKey,1,m_n-1)!=0 || m_pt!=0 && m_n==3) && m_plr[m_p+13]==0.0f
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
					// The thrown ball flies at 6 in the facing direction and -6 upward, spinning 2
					// to 6 degrees per update; slot 19 records the thrower for points.
					m_Obj[t_free+13]=m_plr[m_p+11]*6.0f;
					m_Obj[t_free+14]=-6.0f;
					m_Obj[t_free+5]=0.0f;
					m_Obj[t_free+6]=bb_random.g_Rnd2(2.0f,6.0f);
					m_Obj[t_free+19]=m_n;
					// A touch throw overrides the direction: m_pt of -1 or 1 gives -6 or 6.
					if (m_pt!=0 && m_pt!=2){
						m_Obj[t_free+13]=m_pt*6;
					}
					m_plr[m_p+51]=m_plr[m_p+51]+1.0f;
					m_Obj[t_free+10]=m_plr[m_p+20];
					m_plr[m_p+20]=0.0f;
					p_PlaySFX(6,1.0f,1.0f,0.0f);
					t_free=-1;
				}
				// Releasing up and jump clears the jump lock, so holding jump does not repeat it
				// at once.
				if (p_PlayKey(0,1,m_n-1)==0 && p_PlayKey(t_jumpKey,1,m_n-1)==0 && (m_pj==0 || m_n!=3)){
					m_plr[m_p+12]=0.0f;
				}
				// jump
				if (m_plr[m_p+6]>0.0f){
					if (p_PlayKey(0,1,m_n-1)!=0){}
					if ((p_PlayKey(t_jumpKey,1,m_n-1)!=0 || m_pj==1 && m_n==3) && m_plr[m_p+12]==0.0f){
						// A jump sets speed -10 and a lock of 60. The lock also drops by
						// m_GameSpeed each update, so a held button jumps again after about 75
						// updates at speed 0.8 if the player is on ground.
						m_plr[m_p+4]=-10.0f;
						m_plr[m_p+12]=60.0f;
						p_PlaySFX(1,1.0f,1.0f,0.0f);
					}
				}
				if (m_plr[m_p+5]<0.0f){
					m_plr[m_p+5]=8.0f+m_plr[m_p+5];
				}
				// Friction moves the x speed 0.75 toward 0 and snaps it to 0 under 0.5. A held
				// direction adds 1.5, so the speed gains 0.75 per update up to the cap of 6.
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
				// A stick beyond 0.2 sets the speed directly, up to 6.
				if (p_StickX(0,m_n-1)<-0.2f || p_StickX(0,m_n-1)>0.2f){
					m_plr[m_p+3]=p_StickX(0,m_n-1)*6.0f;
				}
				// touch controls
				if (m_n==3){
					m_pj=0;
					m_pt=0;
					// Layouts by m_Set[13]: 0 and 2 steer with the left stick, 1 and 3 with the
					// right; 2 and 3 add the other stick for throw (a sideways drag past 32) and
					// jump (a drag up past 32). The steering centre is pinned 64 units from its
					// edge, so a touch at 160 gives speed 16, capped to 6.
					if (m_Set[13]==0 || m_Set[13]==2){
						if (m_lbcx>-32.0f){
							m_lbcx=64.0f;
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
				// Falling out of the bottom wraps to the top. In style 7 it also costs a shared
				// life if the shield is down, or puts the player out when no lives are left, and
				// wrapping upward is off.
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
				if (m_plr[m_p+2]<0.0f && m_GameStyle!=7){
					m_plr[m_p+2]=m_plr[m_p+2]+bb_.g_jscrh;
				}
				p_GetMatrix((int)m_plr[m_p+1],(int)m_plr[m_p+2]);
				// m_f is the y position within the cell, 0 to 31. The floor and ceiling checks
				// below use 7 to 25, and the lower corners count from 22.
				m_f=(int)(m_plr[m_p+2]%32.0f);
				// standing on moving platforms
				m_t=0;
				while(m_t<=32){
					// Standing on a platform means being within 8 units of 12 above its top, not
					// rising faster than 0.5, and within length×16 of its centre. The player then
					// rides at half the platform's speed unless a solid tile is on that side.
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
					// A landing snaps the player to 21 units into the cell above the floor, dips
					// the tile and restarts the grace timer. The first landing on an unpainted
					// coloured tile paints it and gives 5 points, except in style 3.
					m_plr[m_p+2]=m_gy*32+21;
					m_plr[m_p+4]=0.0f;
					m_plr[m_p+6]=6.0f;
					m_Grid[m_Matrix[18]+8]=4.0f;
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
				// A solid tile above stops upward motion, and solid tiles at the sides stop
				// sideways motion; the lower corners count only in the bottom part of the cell.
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
			if (m_Obj[m_o]==1.0f){
				p_ResetDraw();
				m_balls++;
				// A lying ball falls in from its negative slot 4 offset, rebounding at 60% until
				// the rebound is under 2, then rests.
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
				// Thrown balls move with m_GameSpeed, spin in their direction of travel and gain
				// 0.5 of fall speed per update.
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
				// Ball bounce speed for the collision pass further down; p_GetMatrix keeps m_b
				// intact.
				m_b=-6;
				m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f;
				p_DrawImg(8,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4],m_Obj[m_o+10]-1.0f);
				// A thrown ball bursts after 8 bounces, type 2 after 120, and type 2 never falls
				// slower than 4. A hit on an enemy that keeps hit points adds 100, so that ball
				// bursts on the next pass.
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
			if (m_Obj[m_o]==9.0f){
				p_ResetDraw();
				// Trapped enemies float up to 32 units above their spot, are nudged back inside a
				// margin of the screen, spin, and show the trapping ball half transparent over the
				// enemy.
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
				// Sprite mapping: type t uses sheet floor((t-1)/10)+2, ten frames per type from
				// ((t-1)%10)*10, and animation frame slot7/4. Type 23 uses sheet 4, frames 20 to
				// 25.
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
				float t_type=m_Obj[m_o+8];
				if (t_type==1.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_type==2.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+1.0f*m_GameSpeed;
					m_b=-10;
					t_fs=0.1f;
				}else if (t_type==3.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=bb_math.g_Abs2((float)Math.sin(m_Obj[m_o+7]*3.0f*bb_std_lang.D2R)*3.0f);
				}else if (t_type==4.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.6f*m_GameSpeed;
					m_b=-7;
					t_fs=2.5f;
					m_Obj[m_o+7]=m_Obj[m_o+7]+1.0f;
				}else if (t_type==5.0f){
					t_fs=0.0f;
					m_b=0;
					m_Obj[m_o+14]=m_Obj[m_o+14]+1.4f*m_GameSpeed;
					m_ObjBehave=2;
				}else if (t_type==6.0f){
					// Type 6 copies slot 5 into its type; spawning turns 6 into 5 before the type
					// is stored.
					m_Obj[m_o+8]=m_Obj[m_o+5];
				}else if (t_type==7.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=bb_math.g_Abs2((float)Math.sin(m_Obj[m_o+7]*3.0f*bb_std_lang.D2R)*3.0f);
					m_ObjBehave=1;
				}else if (t_type==8.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=1.0f;
				}else if (t_type==9.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=0;
					m_b=-4;
					t_fs=bb_math.g_Abs2((float)Math.sin(m_Obj[m_o+7]*4.0f*bb_std_lang.D2R)*3.0f);
				}else if (t_type==10.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_type==11.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_type==12.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=1.5f;
				}else if (t_type==13.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-6;
					t_fs=2.5f;
				}else if (t_type==14.0f){
					m_Obj[m_o+14]=0.0f;
					m_b=0;
					t_fs=0.5f;
				}else if (t_type==15.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=0;
					t_fs=4.5f;
				}else if (t_type==16.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-p_Rand(4.0f,7.0f);
					t_fs=3.0f;
				}else if (t_type==17.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.15f*m_GameSpeed;
					m_b=0;
					t_fs=2.0f;
				}else if (t_type==18.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-p_Rand(2.0f,10.0f);
					t_fs=4.0f;
					// Type 18 reverses direction with chance 5 in 2401 per update.
					if (p_Rand(0.0f,2400.0f)<5){
						m_Obj[m_o+13]=0.0f-m_Obj[m_o+13];
					}
				}else if (t_type==19.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.8f;
				}else if (t_type==20.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=0;
					t_fs=0.0f;
					m_ObjBehave=3;
				}else if (t_type==21.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.2f*m_GameSpeed;
					m_b=-4;
					t_fs=2.0f;
				}else if (t_type==22.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.26f*m_GameSpeed;
					m_b=-6;
					t_fs=4.0f;
				}else if (t_type==23.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=0;
					t_fs=1.5f;
					m_ObjBehave=1;
				}else if (t_type==24.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.8f*m_GameSpeed;
					m_b=-p_Rand(2.0f,12.0f);
					t_fs=3.0f;
				}else if (t_type==25.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=2;
					t_fs=1.5f;
				}else if (t_type==26.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.55f*m_GameSpeed;
					m_b=2;
					t_fs=1.6f;
				}else if (t_type==27.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.6f*m_GameSpeed;
					m_b=2;
					t_fs=1.7f;
				}else if (t_type==28.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=3.5f;
				}else if (t_type==29.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-4;
					t_fs=2.0f;
				}else if (t_type==30.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.2f*m_GameSpeed;
					m_b=-6;
					t_fs=0.25f;
				}else if (t_type==31.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.075f*m_GameSpeed;
					m_b=-4;
					t_fs=0.1f;
				}else if (t_type==32.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_type==33.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=-6;
					t_fs=3.5f;
					m_ObjBehave=1;
				}else if (t_type==34.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
					m_ObjBehave=4;
				}else if (t_type==35.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.7f*m_GameSpeed;
					m_b=-7;
					t_fs=3.8f;
					m_ObjBehave=1;
				}else if (t_type==36.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_type==37.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-4;
					t_fs=1.0f;
				}else if (t_type==38.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.8f*m_GameSpeed;
					m_b=-8;
					t_fs=1.0f;
				}else if (t_type==39.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.2f*m_GameSpeed;
					m_b=-4;
					t_fs=0.0f;
				}else if (t_type==40.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.6f*m_GameSpeed;
					m_b=-2;
					t_fs=4.0f;
				}else if (t_type==41.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}else if (t_type==42.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.5f*m_GameSpeed;
					m_b=-1;
					t_fs=0.5f;
				}else if (t_type==43.0f){
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.4f*m_GameSpeed;
					m_b=-8;
					t_fs=1.5f;
				}else{
					m_Obj[m_o+14]=m_Obj[m_o+14]+0.3f*m_GameSpeed;
					m_b=-5;
					t_fs=2.5f;
				}
				// Movement and behaviour run only once the spawn timer is 0; the x speed is
				// direction times t_fs.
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
						// Turns toward player 1's x by the shorter way round the screen, with
						// chance 1 in 51 per update, and only when more than 64 units away.
						m_d=m_WhichWayDoIGo(m_Obj[m_o+1],m_plr[101],0,(int)bb_.g_jscrw);
						if (m_d<-64 && p_Rand(0.0f,50.0f)==1){
							m_Obj[m_o+13]=-1.0f;
						}
						if (m_d>64 && p_Rand(0.0f,50.0f)==1){
							m_Obj[m_o+13]=1.0f;
						}
					}
					// Behaviour 2 turns toward the middle line, and behaviour 3 picks a random
					// direction every update. Behaviours 2, 3 and 4 fire a shot when the animation
					// is within 3 of 18 and the cooldown is under 1; the cooldown starts at 64 and
					// falls by twice the speed per update.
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
				// Growing in: the enemy spins while its scale runs from 0.1 to 1 as t_fs =
				// 1-(timer-30)/50, so timer 60 draws at 0.4 and 30 at 1.
				if (m_Obj[m_o+21]!=0.0f){
					m_Obj[m_o+14]=-2.0f;
					p_SetRot(m_Obj[m_o+5]+m_Obj[m_o+21]*4.0f*(0.0f-m_Obj[m_o+13]));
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
				// Animation cycles 0 to 24 at m_GameSpeed per update.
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
				// Drawn at hit-point scale and raised 8 units per extra point, so larger enemies
				// stand on the same line.
				p_DrawImgGlow(m_ObjSheet,m_Obj[m_o+1],m_Obj[m_o+2]+m_Obj[m_o+4]-(m_Obj[m_o+16]-1.0f)*8.0f,m_ObjLayer+m_ObjFrame);
				// hit by a thrown ball
				if (m_Obj[m_o+21]==0.0f){
					m_g=0;
					while(m_g<=50){
						m_h=m_g*100;
						// Only thrown balls (kinds 2 to 8) hit, within 20+8×hit points on each
						// axis. Each hit removes a point, and the last turns the enemy into kind 9
						// with the ball's type. The ball's count in slot 11 sets the splash size
						// and gives its thrower 5 points per count, and the thrower's slot 52 goes
						// up by one.
						if (m_h!=m_o && m_Obj[m_h]>1.0f && m_Obj[m_h]<9.0f && bb_math.g_Abs2(m_Obj[m_h+1]
								+m_Obj[m_h+3]-(m_Obj[m_o+1]+m_Obj[m_o+3]))<20.0f+8.0f*m_Obj[m_o+16]
								&& bb_math.g_Abs2(m_Obj[m_h+2]+m_Obj[m_h+4]
								-(m_Obj[m_o+2]+m_Obj[m_o+4]-(m_Obj[m_o+16]-1.0f)*8.0f))
								<20.0f+8.0f*m_Obj[m_o+16]){
							m_Obj[m_o+16]=m_Obj[m_o+16]-1.0f;
							if (m_Obj[m_o+16]<1.0f){
								m_Obj[m_o]=9.0f;
								m_Obj[m_o+10]=m_Obj[m_h+10];
								p_PlaySFX(7,1.0f,1.0f,0.0f);
							}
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
			// Squashed enemies fade over 120 updates at speed 1 with alpha slot11/120, using frame
			// 8 of their set, then free their slot.
			if (m_Obj[m_o]==11.0f){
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
						// The contact box is 28 units, or 22 across for type 8.
						m_w=28;
						if (m_Obj[m_o+8]==8.0f){
							m_w=22;
						}
						if (bb_math.g_Abs2(m_plr[m_n*100+1]-(m_Obj[m_o+1]+m_Obj[m_o+3]))<m_w
								&& bb_math.g_Abs2(m_plr[m_n*100+2]-(m_Obj[m_o+2]+m_Obj[m_o+4]))<28.0f){
							// An empty-handed player picks up a lying ball and carries its type in
							// slot 20.
							if (m_Obj[m_o]==1.0f && m_plr[m_n*100+20]==0.0f){
								m_plr[m_n*100+20]=m_Obj[m_o+10];
								m_Obj[m_o]=0.0f;
								p_PlaySFX(5,1.0f,1.0f,0.0f);
							}
							// Touching a trapped enemy smashes it: 50 points (none in style 3),
							// one count in slot 53, the ball broken into pieces, and in style 3 a
							// gem.
							if (m_Obj[m_o]==9.0f){
								p_Splash((int)m_dx,(int)m_dy,16,-1);
								if (m_GameStyle!=3){
									p_Gimme(m_n,50,(int)m_dx,(int)(m_dy-16.0f),1);
								}
								m_plr[m_n*100+53]=m_plr[m_n*100+53]+1.0f;
								p_PlaySFX(4,1.0f,1.0f,0.0f);
								p_Smash((int)m_dx,(int)m_dy,(int)m_Obj[m_o+10]);
								m_Obj[m_o]=0.0f;
								if (m_GameStyle==3){
									m_plr[m_n*100+40]=m_plr[m_n*100+40]+1.0f;
								}
							}
							if (m_Obj[m_o]==10.0f && m_Obj[m_o+21]==0.0f){
								// Type 8 is squished by landing on it: the player must have been
								// falling faster than 0.5 in the last update and be more than 4
								// above it. That gives 150 points, a count in slot 54 and a bounce
								// of -10.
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
								// Any other contact with an active enemy drops carried gems and,
								// if the shield timer is 0, costs a shared life; a player touched
								// with no lives left goes out.
								if (m_Obj[m_o]==10.0f){
									if (m_plr[m_n*100+40]>0.0f){
										m_plr[m_n*100+40]=0.0f;
										p_PlaySFX(13,1.0f,1.0f,0.0f);
									}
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
				// Objects wrap like players, with the same style 7 exception at the top.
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
				// Collision for moving kinds follows the player's, but walls reverse the x speed
				// and landings rebound at m_b.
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
						// A landing dips the tile by at least 2. Only balls (kinds under 10)
						// paint; slot 11 counts each paint or hit, so a ball's fifth paint with no
						// hits gives 25 points.
						if (m_Grid[m_Matrix[18]+8]<2.0f){
							m_Grid[m_Matrix[18]+8]=2.0f;
						}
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
						if (p_isSolid(m_Matrix[7])!=0 && m_Obj[m_o+13]<0.0f){
							m_Obj[m_o+13]=-m_Obj[m_o+13];
						}
						if (p_isSolid(m_Matrix[9])!=0 && m_Obj[m_o+13]>0.0f){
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
				// m_x and m_y lie one step back from the old position, so each particle is drawn
				// as a streak two steps long through where it was.
				m_x=(int)(m_Part[m_p*10+1]-m_Part[m_p*10+3]/2.0f*m_GameSpeed);
				m_y=(int)(m_Part[m_p*10+2]-m_Part[m_p*10+4]/2.0f*m_GameSpeed);
				m_Part[m_p*10+1]=m_Part[m_p*10+1]+m_Part[m_p*10+3]/2.0f*m_GameSpeed;
				m_Part[m_p*10+2]=m_Part[m_p*10+2]+m_Part[m_p*10+4]/2.0f*m_GameSpeed;
				// Kinds 1 and 7 fall, gaining 0.5 and 0.8 of speed per update.
				if (m_Part[m_p*10]==1.0f){
					m_Part[m_p*10+4]=m_Part[m_p*10+4]+0.5f;
				}
				if (m_Part[m_p*10]==7.0f){
					m_Part[m_p*10+4]=m_Part[m_p*10+4]+0.8f;
				}
				// Enemy shots spin, draw a head and a tail, and hurt any player within 16 units
				// like an enemy touch, without taking gems.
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
				// Kinds below 10 are drawn as a two-pixel-wide streak; stars and kind 7 add a dot,
				// and smash pieces add their sheet frame.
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
				// Life falls by 0.02 per update, so a particle starting at 1 lasts 50 updates;
				// leaving the screen by 32 units also frees it.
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
		// p_Control reads the touch sticks that steer player 3 on the next update, and p_Build
		// adds objects that first move on the next pass.
		p_Control();
		p_Build();
		// Speed closes a thirtieth of the gap per update and snaps within 0.05. The aim is 0.8 in
		// play and 0 while paused, and it is left as it was once the game has ended.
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
		while(m_n<=4){
			if (m_Multiplayer[m_n]==1){
				m_PlayersRemaining++;
				m_p=m_n*100;
				p_ResetDraw();
				// Eight badges per counter: slot 50 score, 57 tiles painted, 51 throws, 52 hits,
				// 54 squishes, 56 gems banked. The thresholds match p_BadgeName's table.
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
					// The shield counts down by 1.5×speed per update, 300 updates at speed 0.8
					// from 360, and its frame grows from 0 to 99 as 100-timer/3.6.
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
		// One icon per shared life, from right to left, 24 units apart.
		while(m_n<=m_Lives){
			p_DrawImg(18,m_x,bb_.g_jscrh-16.0f,0.0f);
			m_x-=24;
			m_n++;
		}
		// The game ends when no lives remain and no player is still in; m_EndofGame then makes
		// p_OnUpdate run p_GameOver.
		if (m_Lives<1 && m_EndofGame==0 && m_PlayersRemaining==0){
			p_PlaySFX(16,1.0f,1.0f,0.0f);
			m_EndofGame=1;
			m_MusicPlayer.p_JM_Stop(1);
		}
		int t_hideScore=1;
		if (t_hideScore==0){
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

    /**
     * Returns 1 when any held touch lies in the w×h box centred on x,y. Unlike p_Button it reads
     * m_td rather than m_mdAll, and it queues nothing.
     */
    public final int p_MouseIn_Centered(float x, float y, float w, float h) {
        int touched = 0;
        for (int touchIndex = 0; touchIndex <= 9; touchIndex++) {
            if (m_td[touchIndex] != 0 && m_tx[touchIndex] > x - w * 0.5f && m_ty[touchIndex] > y - h * 0.5f && m_tx[touchIndex] < w * 0.5f + x && m_ty[touchIndex] < h * 0.5f + y) {
                touched = 1;
            }
        }
        return touched;
    }

    /**
     * Draws and runs the pause panel: an overscan slider, resume in the middle, quit on the left
     * and sound on the right. Touch uses the buttons; keys move the highlight m_PausedMenu (-1
     * quit, 0 resume, 1 sound), and button 10 acts on the highlighted item.
     */
    public final int p_PauseMenu() {
        p_ResetDraw();
        // Dimming follows the panel position: at jscrh 480 and m_PausedIn 240, alpha is
        // 240/384≈0.63.
        p_SetCol(0.0f, 0.0f, 0.0f, bb_math.g_Abs(m_PausedIn) / (bb_.g_jscrh * 0.8f));
        p_Rect(0.0f, 0.0f, bb_.g_jscrw, bb_.g_jscrh);
        // The panel slides 24 units per update toward mid-screen or toward -64; sliding out below
        // -32 unpauses.
        if (m_PausedMove == 1 && m_PausedIn < bb_.g_jscrh / 2.0f) {
            m_PausedIn += 24;
        }
        if (m_PausedMove == -1 && m_PausedIn > -64) {
            m_PausedIn -= 24;
        }
        if (m_PausedMove == -1 && m_PausedIn < -32) {
            m_Paused = 0;
        }
        p_ResetDraw();
        if (m_Orientation == 1) {
            p_SetCol(255.0f, 255.0f, 10.0f, 0.6f);
            p_Rect(bb_.g_jscrw / 2.0f - 128.0f, m_PausedIn - 64, 256.0f, 8.0f);
            p_SetCol(255.0f, 150.0f, 10.0f, 0.7f);
            p_Rect(bb_.g_jscrw / 2.0f - 140.0f, m_PausedIn - 52, 280.0f, 104.0f);
            p_SetCol(10.0f, 150.0f, 255.0f, 0.6f);
            p_Rect(bb_.g_jscrw / 2.0f - 128.0f, m_PausedIn + 56, 256.0f, 8.0f);
        }
        if (m_Orientation == 0) {
            p_SetCol(255.0f, 255.0f, 10.0f, 0.6f);
            p_Rect(bb_.g_jscrw / 2.0f - 96.0f, m_PausedIn - 92, 192.0f, 8.0f);
            p_SetCol(255.0f, 150.0f, 10.0f, 0.7f);
            p_Rect(bb_.g_jscrw / 2.0f - 128.0f, m_PausedIn - 80, 256.0f, 160.0f);
            p_SetCol(10.0f, 150.0f, 255.0f, 0.6f);
            p_Rect(bb_.g_jscrw / 2.0f - 96.0f, m_PausedIn + 84, 192.0f, 8.0f);
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_Text(bb_.g_jscrw / 2.0f, m_PausedIn - 150, " L1 <      Overscan      > R1", 1.0f, 1.0f, 0);
        p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
        p_SetSize(1.0f, -3717.0f);
        p_Rect(bb_.g_jscrw / 2.0f - 128.0f, m_PausedIn - 154, 256.0f, 9.0f);
        p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
        // Slider knob at m_Set[14]×2.67 along 256 units, so a value of 96 reaches the right end.
        p_Rect(((bb_.g_jscrw / 2.0f) - 132.0f) + (m_Set[14] * 2.67f), m_PausedIn - 158, 8.0f, 16.0f);
        if (p_MouseIn_Centered(bb_.g_jscrw / 2.0f, m_PausedIn - 158, 256.0f, 16.0f) != 0 && m_mdis == 0) {
            m_mdis = 1;
            p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            // A tap jumps to an extreme: an overscan above 1 sets 1, then one below 32 sets 96. So
            // 64 gives 1, while 16 and 1 give 96.
            if (bb_.g_overscan > 1.0f) {
                m_Set[14] = 1;
            }
            if (bb_.g_overscan < 32.0f) {
                m_Set[14] = 96;
            }
        }
        m_e = 0;
        while (m_e <= 3) {
            // Codes 14 and 15 on any controller move the overscan by 16, kept within 1 to 96, and
            // bb_.g_overscan takes the value at once.
            if (p_PlayKey(14, 1, m_e) != 0 && m_kdis == 0 && m_Set[14] > 0) {
                m_Set[14] = m_Set[14] - 16;
                m_kdis = 1;
            }
            if (p_PlayKey(15, 1, m_e) != 0 && m_kdis == 0 && m_Set[14] < 96) {
                m_Set[14] = m_Set[14] + 16;
                m_kdis = 1;
            }
            m_e++;
        }
        if (m_Set[14] < 1) {
            m_Set[14] = 1;
        }
        if (m_Set[14] > 96) {
            m_Set[14] = 96;
        }
        bb_.g_overscan = m_Set[14];
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(50.0f, 50.0f, 250.0f, 1.0f);
        if (p_Button(97, bb_.g_jscrw / 2.0f, m_PausedIn, 3) != 0 && m_mdis == 0) {
            m_Paused = 1;
            m_PausedMove = -1;
            m_mdis = 1;
            p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
        }
        if (m_PausedMenu == 0) {
            p_SetSize(2.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, bb_.g_jscrw / 2.0f, m_PausedIn, 6.0f);
            m_e = 0;
            while (m_e <= 3) {
                if (p_PlayKey(10, 1, m_e) != 0 && m_kdis == 0) {
                    m_Paused = 1;
                    m_PausedMove = -1;
                    m_kdis = 1;
                    p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
                }
                if ((p_PlayKey(3, 1, m_e) != 0 || p_PlayKey(0, 1, m_e) != 0) && m_kdis == 0) {
                    m_PausedMenu = -1;
                    m_kdis = 1;
                    p_PlaySFX(98, 0.8f, 0.5f, 0.0f);
                }
                if (p_PlayKey(5, 1, m_e) != 0 && m_kdis == 0) {
                    m_PausedMenu = 1;
                    m_kdis = 1;
                    p_PlaySFX(98, 1.2f, 0.5f, 0.0f);
                }
                m_e++;
            }
        }
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(255.0f, 50.0f, 50.0f, 1.0f);
        m_x = (int) ((bb_.g_jscrw / 2.0f) - 140.0f);
        m_y = m_PausedIn - 64;
        if (m_Orientation == 0) {
            m_x = (int) ((bb_.g_jscrw / 2.0f) - 96.0f);
            m_y = m_PausedIn - 96;
        }
        // Quitting ends the game at once: m_EndofGame is set to 1 and the panel is hidden, so
        // p_GameOver runs next.
        if (p_Button(97, m_x, m_y, 1) != 0 && m_mdis == 0) {
            m_Paused = 0;
            m_PausedMove = -1;
            m_PausedIn = -64;
            m_EndofGame = 1;
            m_mdis = 1;
            p_PlaySFX(98, 0.5f, 0.5f, 0.0f);
        }
        if (m_PausedMenu == -1) {
            p_SetSize(2.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, m_x, m_y, 6.0f);
            m_e = 0;
            while (m_e <= 3) {
                if (p_PlayKey(10, 1, m_e) != 0 && m_kdis == 0) {
                    m_Paused = 0;
                    m_PausedMove = -1;
                    m_PausedIn = -64;
                    m_EndofGame = 1;
                    m_mdis = 1;
                    m_kdis = 1;
                    p_PlaySFX(98, 0.5f, 0.5f, 0.0f);
                }
                if ((p_PlayKey(5, 1, m_e) != 0 || p_PlayKey(8, 1, m_e) != 0) && m_kdis == 0) {
                    m_PausedMenu = 0;
                    m_kdis = 1;
                    p_PlaySFX(98, 0.8f, 0.5f, 0.0f);
                }
                m_e++;
            }
        }
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(50.0f, 250.0f, 50.0f, 1.0f);
        m_s = 4;
        if (m_Set[5] == 0) {
            m_s = 5;
        }
        m_x = (int) ((bb_.g_jscrw / 2.0f) + 140.0f);
        m_y = m_PausedIn - 64;
        if (m_Orientation == 0) {
            m_x = (int) ((bb_.g_jscrw / 2.0f) + 96.0f);
            m_y = m_PausedIn - 96;
        }
        // The sound button shows frame 4, or frame 5 when m_Set[5] is 0. With music a tap cycles
        // modes 0 to 3; without it, a tap toggles 0 and 1.
        if (p_Button(97, m_x, m_y, m_s) != 0 && m_mdis == 0) {
            if (bb_.g_HasMusic == 1) {
                m_Set[5] = (m_Set[5] + 1) % 4;
            }
            if (bb_.g_HasMusic == 0) {
                m_Set[5] = 1 - m_Set[5];
                if (m_Set[5] < 0 || m_Set[5] > 1) {
                    m_Set[5] = 0;
                }
            }
            m_mdis = 1;
            p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
        }
        if (m_Set[5] > 0 && m_Set[5] < 4 && bb_.g_HasMusic == 1) {
            p_SetSize(1.5f, -3717.0f);
            p_SetCol(180.0f, 255.0f, 255.0f, 1.0f);
            p_DrawImg(97, m_x + 20, m_y, m_Set[5] + 7);
        }
        if (m_PausedMenu == 1) {
            p_SetSize(2.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, m_x, m_y, 6.0f);
            m_e = 0;
            while (m_e <= 3) {
                if (p_PlayKey(10, 1, m_e) != 0 && m_kdis == 0) {
                    m_Set[5] = (m_Set[5] + 1) % (bb_.g_HasMusic == 1 ? 4 : 2);
                    m_kdis = 1;
                    p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
                }
                if ((p_PlayKey(3, 1, m_e) != 0 || p_PlayKey(8, 1, m_e) != 0) && m_kdis == 0) {
                    m_PausedMenu = 0;
                    m_kdis = 1;
                    p_PlaySFX(98, 0.8f, 0.5f, 0.0f);
                }
                m_e++;
            }
        }
        m_e = 0;
        while (m_e <= 3) {
            // Back closes the panel: it slides out and play resumes.
            if (p_PlayKey(99, 1, m_e) != 0 && m_kdis == 0) {
                m_kdis = 1;
                m_Paused = 1;
                m_PausedMove = -1;
                p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
            }
            m_e++;
        }
        return 0;
    }

    /**
     * Handles pausing during play. Back or code 13 on any controller, or the pause button at the
     * top-left, opens the pause panel with resume highlighted; while paused, p_PauseMenu runs.
     */
    public final int p_InGame() {
        p_ResetDraw();
        m_MenuIn = -32;
        if ((p_PlayKey(99, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) && m_Paused == 0 && m_kdis == 0) {
            m_kdis = 1;
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedMenu = 0;
            p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
        }
        m_e = 0;
        while (m_e <= 3) {
            if ((p_PlayKey(99, 1, m_e) != 0 || p_PlayKey(13, 1, m_e) != 0) && m_Paused == 0 && m_kdis == 0) {
                m_kdis = 1;
                m_Paused = 1;
                m_PausedMove = 1;
                m_PausedMenu = 0;
                p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
            }
            m_e++;
        }
        if (p_Button(97, 16.0f, 16.0f, 0) != 0 && m_Paused == 0) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_mdis = 1;
            m_PausedMenu = 0;
            p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
        }
        if (m_Paused == 1) {
            p_PauseMenu();
        }
        return 0;
    }

    /**
     * Sets up a new game once and switches to mode 10. It clears particles, platforms, grid,
     * objects and players, seeds the random generator from the clock, adds style-specific
     * platforms, resets lives, speed and enemy pacing, and starts the music.
     */
    public final int p_LoadGame() {
        m_Paused = 0;
        m_BadNth = 0;
        m_badmax = 2;
        bb_random.g_Seed = bb_app.g_Millisecs();
        m_n = 0;
        // Clears the per-game badge flags 0 to 256.
        while (m_n <= 256) {
            m_r = p_Rand(1.0f, 10.0f);
            m_BadgeR[m_n] = false;
            m_n++;
        }
        // Choice 1 plays with style 5 and choice 5 with style 1; other choices keep the style
        // p_Menu copied.
        if (m_GameType == 1) {
            m_GameStyle = 5;
        }
        if (m_GameType == 5) {
            m_GameStyle = 1;
        }
        m_AndAnother = 600;
        m_p = 0;
        while (m_p <= 100) {
            m_Part[m_p * 10] = 0.0f;
            m_p++;
        }
        m_bgr = p_Rand(0.0f, 40.0f);
        m_bgg = p_Rand(0.0f, 40.0f);
        m_bgb = p_Rand(0.0f, 40.0f);
        m_bgra = 0.0f;
        m_bgga = 0.0f;
        m_bgba = 0.0f;
        m_bgs = 0.0f;
        m_n = 0;
        while (m_n <= 32) {
            m_Fly[m_n * 10] = 0.0f;
            m_n++;
        }
        // Style 5 gets 11 drifting platforms at least 0.8 fast; any speed smaller than 0.8 in
        // size, including a negative one, becomes +0.8.
        if (m_GameStyle == 5) {
            m_n = 0;
            while (m_n <= 10) {
                m_Fly[m_n * 10] = p_Rand(1.0f, 8.0f);
                m_Fly[(m_n * 10) + 1] = p_Rand(-128.0f, bb_.g_jscrw + 128.0f);
                m_Fly[(m_n * 10) + 2] = p_Rand(64.0f, bb_.g_jscrh - 32.0f);
                m_Fly[(m_n * 10) + 3] = bb_random.g_Rnd2(-2.0f, 2.0f);
                if (bb_math.g_Abs2(m_Fly[(m_n * 10) + 3]) < 0.8f) {
                    m_Fly[(m_n * 10) + 3] = 0.8f;
                }
                m_Fly[(m_n * 10) + 4] = 0.0f;
                m_Fly[(m_n * 10) + 6] = p_Rand(1.0f, 8.0f);
                m_Fly[(m_n * 10) + 7] = p_Rand(2.0f, 5.0f);
                m_n++;
            }
        }
        // Style 7 gets 27 platforms falling at 0.8 to 2.
        if (m_GameStyle == 7) {
            m_n = 0;
            while (m_n <= 26) {
                m_Fly[m_n * 10] = p_Rand(1.0f, 8.0f);
                m_Fly[(m_n * 10) + 1] = p_Rand(-128.0f, bb_.g_jscrw + 128.0f);
                m_Fly[(m_n * 10) + 2] = p_Rand(64.0f, bb_.g_jscrh - 32.0f);
                m_Fly[(m_n * 10) + 3] = 0.0f;
                m_Fly[(m_n * 10) + 4] = bb_random.g_Rnd2(0.8f, 2.0f);
                m_Fly[(m_n * 10) + 6] = p_Rand(1.0f, 8.0f);
                m_Fly[(m_n * 10) + 7] = p_Rand(2.0f, 5.0f);
                m_n++;
            }
        }
        m_Score = 0;
        m_EndofGame = 0;
        m_Ending = 0;
        // Mode 10 is set here, so this setup runs only once per game.
        m_GameMode = 10;
        m_x = 0;
        while (m_x <= 99) {
            m_y = 0;
            while (m_y <= 99) {
                m_n = 0;
                while (m_n <= 9) {
                    m_Grid[((m_y * 100) + m_x) * 10 + m_n] = 0.0f;
                    m_n++;
                }
                m_y++;
            }
            m_x++;
        }
        m_n = 0;
        while (m_n <= 5099) {
            m_Obj[m_n] = 0.0f;
            m_n++;
        }
        m_n = 0;
        while (m_n <= 499) {
            m_plr[m_n] = 0.0f;
            m_n++;
        }
        // All four players get a start position, face right and have a 360 shield; only those
        // flagged in m_Multiplayer play.
        m_plr[100] = 1.0f;
        m_plr[101] = 32.0f;
        m_plr[102] = bb_.g_jscrh / 2.0f;
        m_plr[111] = 1.0f;
        m_plr[140] = 0.0f;
        m_plr[141] = 0.0f;
        m_plr[145] = 360.0f;
        m_plr[200] = 1.0f;
        m_plr[201] = 32.0f;
        m_plr[202] = bb_.g_jscrh / 2.0f;
        m_plr[211] = 1.0f;
        m_plr[240] = 0.0f;
        m_plr[241] = 0.0f;
        m_plr[245] = 360.0f;
        m_plr[300] = 1.0f;
        m_plr[301] = 32.0f;
        m_plr[302] = bb_.g_jscrh / 2.0f;
        m_plr[311] = 1.0f;
        m_plr[340] = 0.0f;
        m_plr[341] = 0.0f;
        m_plr[345] = 360.0f;
        m_plr[400] = 1.0f;
        m_plr[401] = 32.0f;
        m_plr[402] = bb_.g_jscrh / 2.0f;
        m_plr[411] = 1.0f;
        m_plr[440] = 0.0f;
        m_plr[441] = 0.0f;
        m_plr[445] = 360.0f;
        m_lbx = -32.0f;
        m_lbcx = -32.0f;
        m_rbx = -32.0f;
        m_rbcx = -32.0f;
        m_GameSpeedTarget = 0.8f;
        m_GameSpeedAim = 0.8f;
        // Speed starts at 0 and eases up to 0.8.
        m_GameSpeed = 0.0f;
        m_plrs = 4;
        // Three shared lives; each joining player adds two.
        m_Lives = 3;
        m_Shield = 360.0f;
        m_badtop = 1;
        if (m_GameType == 2) {
            m_badtop = 2;
        }
        if (m_GameType == 3) {
            m_badtop = 4;
        }
        // These final assignments decide the start: cap 1 and tier 1, with countdowns of 5 and 3.
        m_badmax = 1;
        m_badtop = 1;
        m_MoreBad = 5;
        m_ExtraBad = 3;
        m_MusicPlayer.p_JM_StartTune("NeonPlat", p_Rand(0.0f, 3.717165E7f), 85);
        return 0;
    }

    // Returns the ordinal place the current score reaches in this game type's top ten, or "" if none.
    public final String p_MyNth() {
        String result = "";
        m_n = 0;
        m_m = 0;
        while (m_m <= 9) {
            // Ties count (>=). m_n is left set to the place for p_GameOver to read: a score of 600
            // against 900, 600, 500 gives 2.
            if (m_Score >= m_High[((m_GameType - 1) * 10) + m_m] && m_n == 0) {
                m_n = m_m + 1;
            }
            m_m++;
        }
        if (m_n == 1) {
            result = "1st!";
        } else if (m_n == 2) {
            result = "2nd";
        } else if (m_n == 3) {
            result = "3rd";
        } else if (m_n == 4) {
            result = "4th";
        } else if (m_n == 5) {
            result = "5th";
        } else if (m_n == 6) {
            result = "6th";
        } else if (m_n == 7) {
            result = "7th";
        } else if (m_n == 8) {
            result = "8th";
        } else if (m_n == 9) {
            result = "9th";
        } else if (m_n == 10) {
            result = "10th";
        }
        return result;
    }
    /**
     * Animates the game-over overlay from m_Ending. It counts up in mode 10, switches to mode 2 at
     * 90 (scores recorded, then the scoreboard), and counts down by 2 in the menu and scoreboard
     * so the overlay withdraws.
     */
    public final int p_GameOver(){
        if(m_Ending>0){
            // The fade reaches its 0.7 cap at 28, and the bars grow 12 units per count up to 45%
            // of the height.
            float t_fade=(float)(m_Ending)/40.0f;
            if(t_fade>0.7f){
                t_fade=0.7f;
            }
            p_SetCol(0.0f,0.0f,0.0f,t_fade);
            p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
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
            // Called for its m_n, which decides whether the new-highscore banner shows.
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
        if(m_GameMode==10){
            m_Ending+=1;
            // Ending restarts at 75, so the scoreboard opens with the overlay in place and watches
            // it withdraw over 38 updates.
            if(m_Ending==90){
                m_mdis=1;
                m_kdis=1;
                m_GameMode=2;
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
     * Shows the scoreboard: total score, a label column and one column of counters per player. It
     * slides in as m_Ending falls to 0, after which any button, back or a tap returns to the menu.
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
        if((bb_app.g_Millisecs()%720)<360){
            t_flash=1.0f;
        }
        p_ResetDraw();
        // Everything is offset by m_Ending×8, 600 units when the scoreboard opens, and settles as
        // m_Ending reaches 0.
        m_k=m_Ending*8;
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_SetSize(4.0f,-3717.0f);
        p_Text(24.0f,32-m_k," Scores",0.0f,1.0f,0);
        p_SetSize(3.0f,-3717.0f);
        p_Text(24.0f,72-m_k," "+p_rstr(m_Score,12," "),0.0f,1.0f,0);
        // Row spacing is (jscrh-90-90)/8, which is 37 at jscrh 480.
        m_h=(int)(bb_.g_jscrh-90.0f);
        m_j=(m_h-90)/8;
        m_c=0;
        m_p=1;
        while(m_p<=4){
            if(m_Multiplayer[m_p]>0){
                m_c+=1;
            }
            m_p+=1;
        }
        p_SetSize(2.0f,-3717.0f);
        // Seeding from the clock in 400 ms steps keeps the random colours steady for 400 ms, then
        // changes them.
        bb_random.g_Seed=bb_app.g_Millisecs()/400;
        m_n=1;
        while(m_n<=10){
            m_r=p_Rand(0.0f,10.0f);
            m_n+=1;
        }
        // A result from a single player in multiplayer mode shows a prompt in random colours.
        if(m_c==1 && bb_.g_isMultiplayer==1){
            p_SetCol((float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),1.0f);
            p_Text(bb_.g_jscrw-8.0f,8.0f,"Why not try",2.0f,0.0f,0);
            p_SetCol((float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),(float)(p_Rand(2.0f,5.0f)*50),1.0f);
            p_Text(bb_.g_jscrw-8.0f,32.0f,"Multiplayer!",2.0f,0.0f,0);
        }
        p_ResetDraw();
        // Player columns are 128 units apart and start further left the more players there are.
        m_d=(int)(bb_.g_jscrw-260.0f-(float)((m_c-1)*64));
        m_c=0;
        p_SetSize(2.0f,-3717.0f);
        m_y=84;
        m_m=1;
        while(m_m<=8){
            m_y+=m_j;
            m_x=m_k*2;
            m_e=1;
            // Row 6 is blank, and row 7 (gems) shows only in style 3.
            if(m_m==6){
                m_e=0;
            }
            if(m_m==7 && m_GameStyle!=3){
                m_e=0;
            }
            if(m_e==1){
                p_SetCol(0.0f,0.0f,0.0f,0.5f);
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
                p_DrawImgGlow(1,(float)(m_x),(float)(m_y+38),(float)(((m_n+m_StyleOverride-1)%4)*10));
                m_y+=72;
                m_m=1;
                while(m_m<=8){
                    m_y+=m_j;
                    // Counter slot per row: 1 throws 51, 2 hits 52, 3 smashes 53, 4 squishes 54, 5
                    // painted 57, 7 gems 56, 8 score 50.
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
                        p_Text((float)(m_x),(float)(m_y+1)," "+p_rstr((int)(m_plr[m_n*100+m_v]),8," "),1.0f,1.0f,0);
                    }
                    m_m+=1;
                }
            }
            m_n+=1;
        }
        // The scoreboard can be left only once the overlay has gone, with m_Ending below 1.
        if(m_Ending<1){
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,t_flash);
            p_SetSize(3.0f,-3717.0f);
            p_Text(0.5f*bb_.g_jscrw,bb_.g_jscrh-32.0f," CONTINUE",1.0f,1.0f,0);
            if(m_mdAll>0 && m_mdis==0 && m_kdis==0){
                m_GameMode=1;
                m_kdis=1;
                m_mdis=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
            }
            m_m=0;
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
     * Draws the credits box: a tiled frame that flies together as m_CreditsIn rises to 30, a
     * picture, scrolling credit lines, and four corner discs. The discs show the device size and
     * update rate, the virtual size and render rate, a button icon and the logo. A tap, or code
     * 15, 10 or 11 on controller 0, closes it.
     */
    public final int p_CreditBox(){
        p_ResetDraw();
        m_credx=9;
        m_credy=9;
        float t_gw=bb_.g_jscrw/12.0f;
        float t_gh=bb_.g_jscrh/12.0f;
        // Cells are square, sized by the larger of a twelfth of each side: 640×480 gives 53.3
        // units, so the grid is 12 by 9 cells.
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
        // m_p is 30 at the start and 0 when fully open. Each cell is pushed out by m_p×q×|q| from
        // the centre, so outer cells travel farthest.
        m_p=30-m_CreditsIn;
        p_Alpha((float)(m_CreditsIn)/30.0f);
        float t_gz=t_gw;
        if(m_CreditsIn<20){
            t_gz=t_gw*((float)(m_CreditsIn)/20.0f);
        }
        m_x=0;
        float t_dy;
        while(m_x<=m_credx){
            m_y=0;
            while(m_y<=m_credy){
                m_q=m_x-m_credx/2;
                if(m_q<1){
                    m_q-=1;
                }
                float t_dx=(float)(m_x)*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cx;
                t_dx-=t_gz/2.0f;
                m_q=m_y-m_credy/2;
                if(m_q<1){
                    m_q-=1;
                }
                t_dy=(float)(m_y)*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cy;
                t_dy-=t_gz/2.0f;
                p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                // Edge cells are black with a gradient inset; inner cells are grey, with a wider
                // slot cut along the row above the bottom edge.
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
                    // Gradients run along the frame: the top edge goes from green to red, the side
                    // edges change with height, and the bottom edge is grey rising to white.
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
                    if(m_x==0 || m_x==m_credx){
                        m_q=0;
                        m_e=0;
                    }
                    if(m_y==0 || m_y==m_credy){
                        m_w=0;
                        m_r=0;
                    }
                    m_c=1;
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
        // The text scrolls 0.3 units per update; every 16 units the line counter advances and the
        // offset wraps, giving an endless scroll.
        m_credscrA-=0.3f;
        if(m_credscrA<-16.0f){
            m_credscrA+=16.0f;
            m_credscrB+=1;
        }
        // The line index is taken modulo the number of credit lines, so one line is enough.
        m_t=bb_std_lang.length(bb_.g_CreditText);
        m_n=-3;
        while(m_n<=4){
            // Lines fade with distance from the centre: fully visible within 12 units and gone by
            // 52.
            float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
            if(t_fp<0.0f){
                t_fp=0.0f;
            }
            if(t_fp>1.0f){
                t_fp=1.0f;
            }
            p_Alpha(1.0f-t_fp);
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
        p_Text(t_dx,t_dy-16.0f," "+String.valueOf(bb_app.g_DeviceWidth()),0.8f,0.8f,0);
        p_Text(t_dx,t_dy," "+String.valueOf(bb_app.g_DeviceHeight()),0.8f,0.8f,0);
        p_Text(t_dx,t_dy+16.0f," "+String.valueOf(m_fpsua),0.8f,0.8f,0);
        t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(m_p*6);
        t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)Math.floor(bb_.g_jscrw)),0.8f,0.8f,0);
        p_Text(t_dx,t_dy," "+String.valueOf((int)Math.floor(bb_.g_jscrh)),0.8f,0.8f,0);
        p_Text(t_dx,t_dy+16.0f," "+String.valueOf(m_fpsra),0.8f,0.8f,0);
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
        // A tap closes the box; m_CreditsIn then runs back down in p_OnUpdate, fading it out.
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

    /**
     * Runs one update: global keys, timing and music, pointer and touch input in virtual units,
     * latch release, the mode for m_GameMode (or p_Loader while loading), overlays,
     * keyboard-letter buttons, the on-screen pad, tilt, debug text and badge popups. It only
     * queues drawing; p_OnRender draws the queue.
     */
    @Override
    public final int p_OnUpdate() {
        if (bb_.g_isMultiplayer == 0) {
            // Music is switched off outside multiplayer mode.
            bb_.g_HasMusic = 0;
        }
        // Joystick button 14 on controller 0 feeds virtual button 19, a back press in p_PlayKey.
        this.m_but[19] = bb_input.g_JoyHit(14, 0) > 0 ? 1 : 0;
        if (bb_input.g_KeyHit(432) != 0) {
            bb_std_lang.error("");
        }
        if (bb_input.g_KeyHit(121) != 0) {
            bb_.g_DebugMode = 1 - bb_.g_DebugMode;
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        if (bb_input.g_KeyHit(122) != 0) {
            p_FullscreenFlip();
        }
        if (bb_app.g_Millisecs() - this.m_lmsu > 0) {
            this.m_fpsu = 1000 / (bb_app.g_Millisecs() - this.m_lmsu);
        }
        this.m_fpsua = ((this.m_fpsua * 9) + this.m_fpsu) / 10;
        this.m_lmsu = bb_app.g_Millisecs();
        if (bb_.g_HasMusic == 1) {
            m_MusicPlayer.p_JM_Alive_U(this.m_Paused, (this.m_Set[5] == 1 || this.m_Set[5] == 3) ? 1 : 0);
        }
        this.m_mwx = this.m_mx;
        this.m_mwy = this.m_my;
        float aspect = (float) bb_app.g_DeviceHeight() / (float) bb_app.g_DeviceWidth();
        float overscanY = bb_.g_overscan * aspect;
        // Inverse of p_OnRender's mapping: subtract the border, then divide by the scale.
        this.m_mx = (int) ((bb_input.g_MouseX() - bb_.g_overscan) / this.m_scaleX);
        this.m_my = (int) ((bb_input.g_MouseY() - overscanY) / this.m_scaleY);
        if (this.m_md == 0 && bb_input.g_MouseDown(0) != 0) {
            this.m_mwx = this.m_mx;
            this.m_mwy = this.m_my;
        }
        this.m_mdAll = bb_input.g_MouseDown(0);
        this.m_mdAll2 = bb_input.g_MouseHit(0);
        this.m_n = 0;
        while (this.m_n <= 9) {
            this.m_td[this.m_n] = 0;
            // Released touches go to -3717, outside any button box.
            this.m_tx[this.m_n] = -3717;
            this.m_ty[this.m_n] = -3717;
            if (bb_input.g_TouchDown(this.m_n) != 0) {
                this.m_td[this.m_n] = 1;
                this.m_tx[this.m_n] = (int) ((bb_input.g_TouchX(this.m_n) - bb_.g_overscan) / this.m_scaleX);
                this.m_ty[this.m_n] = (int) ((bb_input.g_TouchY(this.m_n) - overscanY) / this.m_scaleY);
                this.m_mdAll = 1;
            }
            this.m_n++;
        }
        this.m_md = bb_input.g_MouseDown(0);
        if (this.m_mdAll == 0) {
            this.m_mdis = 0;
        }
        if (this.m_mdel > 0) {
            this.m_mdel -= 1;
        }
        // From here on in this update, m_mdAll, m_md, m_mdis and m_mdel are 0 and m_KeyPadMouse is
        // 1, and the mode code below reads these values.
        this.m_mdAll = 0;
        this.m_md = 0;
        this.m_mdis = 0;
        this.m_mdel = 0;
        this.m_KeyPadMouse = 1;
        // m_p becomes 1 when controller 0 holds any movement or button code.
        this.m_p = (p_PlayKey(0, 1, 0) == 0 && p_PlayKey(3, 1, 0) == 0 && p_PlayKey(5, 1, 0) == 0 && p_PlayKey(8, 1, 0) == 0 && p_PlayKey(10, 1, 0) == 0 && p_PlayKey(11, 1, 0) == 0 && p_PlayKey(12, 1, 0) == 0 && p_PlayKey(13, 1, 0) == 0 && p_PlayKey(14, 1, 0) == 0 && p_PlayKey(15, 1, 0) == 0 && p_PlayKey(16, 1, 0) == 0 && p_PlayKey(17, 1, 0) == 0) ? 0 : 1;
        this.m_p = (this.m_p + p_PlayKey(0, 1, 1) == 0 && p_PlayKey(3, 1, 1) == 0 && p_PlayKey(5, 1, 1) == 0 && p_PlayKey(8, 1, 1) == 0 && p_PlayKey(10, 1, 1) == 0 && p_PlayKey(11, 1, 1) == 0 && p_PlayKey(12, 1, 1) == 0 && p_PlayKey(13, 1, 1) == 0 && p_PlayKey(14, 1, 1) == 0 && p_PlayKey(15, 1, 1) == 0 && p_PlayKey(16, 1, 1) == 0 && p_PlayKey(17, 1, 1) == 0) ? 0 : 1;
        this.m_p = (this.m_p + p_PlayKey(0, 1, 2) == 0 && p_PlayKey(3, 1, 2) == 0 && p_PlayKey(5, 1, 2) == 0 && p_PlayKey(8, 1, 2) == 0 && p_PlayKey(10, 1, 2) == 0 && p_PlayKey(11, 1, 2) == 0 && p_PlayKey(12, 1, 2) == 0 && p_PlayKey(13, 1, 2) == 0 && p_PlayKey(14, 1, 2) == 0 && p_PlayKey(15, 1, 2) == 0 && p_PlayKey(16, 1, 2) == 0 && p_PlayKey(17, 1, 2) == 0) ? 0 : 1;
        this.m_p = (this.m_p + p_PlayKey(0, 1, 3) == 0 && p_PlayKey(3, 1, 3) == 0 && p_PlayKey(5, 1, 3) == 0 && p_PlayKey(8, 1, 3) == 0 && p_PlayKey(10, 1, 3) == 0 && p_PlayKey(11, 1, 3) == 0 && p_PlayKey(12, 1, 3) == 0 && p_PlayKey(13, 1, 3) == 0 && p_PlayKey(14, 1, 3) == 0 && p_PlayKey(15, 1, 3) == 0 && p_PlayKey(16, 1, 3) == 0 && p_PlayKey(17, 1, 3) == 0) ? 0 : 1;
        // The key latch opens again only once no key is held and back is up.
        if (this.m_p == 0 && p_PlayKey(99, 1, 0) == 0) {
            this.m_kdis = 0;
        }
        // Back on the menu first closes an open credits or badges box.
        if (this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKey(99, 1, 0) != 0 && this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_BadgesOn == 1)) {
            this.m_CreditsOn = 0;
            this.m_BadgesOn = 0;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        // Modes run only once loading is done; mode 2 records the score and switches to 15 in the
        // same update.
        if (this.m_J_Loader == 0) {
            if (this.m_GameMode == 1) {
                p_Menu();
            } else if (this.m_GameMode == 2) {
                p_LoadMenu();
                this.m_GameMode = 15;
            } else if (this.m_GameMode == 5) {
                p_WaitStart(0);
            } else if (this.m_GameMode == 4) {
                p_OuyaQuit();
            } else if (this.m_GameMode == 10) {
                p_Game();
                p_InGame();
            } else if (this.m_GameMode == 11) {
                p_LoadGame();
            } else if (this.m_GameMode == 15) {
                p_Scoreboard();
            }
            if (this.m_GameMode == 10 && this.m_EndofGame > 0) {
                p_GameOver();
            }
            // p_GameOver also runs in modes 1 and 2, so the overlay keeps withdrawing under the
            // menu.
            if (this.m_GameMode == 1 || this.m_GameMode == 2) {
                p_GameOver();
            }
            if (this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_CreditsIn > 0)) {
                p_CreditBox();
            }
            if (this.m_CreditsOn == 0 && this.m_CreditsIn > 0) {
                this.m_CreditsIn -= 1;
            }
            if (this.m_CreditsOn == 1 && this.m_CreditsIn < 30) {
                this.m_CreditsIn += 1;
            }
            if (this.m_GameMode == 1 && this.m_BadgesOn == 1) {
                p_BadgesBox();
            }
        }
        if (this.m_J_Loader > 0) {
            p_Loader();
        }
        // Keyboard-letter controller: each letter pair presses and releases one virtual button,
        // for example W sets m_but[0] to 2 and E clears it. Other letters are ignored, and the
        // loop drains every waiting character.
        if (bb_.g_iCadeControls == 1) {
            do {
                this.m_a = bb_input.g_GetChar();
                if (this.m_a > 0) {
                    String key = String.valueOf((char) this.m_a);
                    if (key.compareTo("W") == 0 || key.compareTo("w") == 0) {
                        this.m_but[0] = 2;
                    } else if (key.compareTo("E") == 0 || key.compareTo("e") == 0) {
                        this.m_but[0] = 0;
                    } else if (key.compareTo("X") == 0 || key.compareTo("x") == 0) {
                        this.m_but[8] = 2;
                    } else if (key.compareTo("Z") == 0 || key.compareTo("z") == 0) {
                        this.m_but[8] = 0;
                    } else if (key.compareTo("A") == 0 || key.compareTo("a") == 0) {
                        this.m_but[3] = 2;
                    } else if (key.compareTo("Q") == 0 || key.compareTo("q") == 0) {
                        this.m_but[3] = 0;
                    } else if (key.compareTo("D") == 0 || key.compareTo("d") == 0) {
                        this.m_but[5] = 2;
                    } else if (key.compareTo("C") == 0 || key.compareTo("c") == 0) {
                        this.m_but[5] = 0;
                    } else if (key.compareTo("Y") == 0 || key.compareTo("y") == 0) {
                        this.m_but[13] = 2;
                    } else if (key.compareTo("T") == 0 || key.compareTo("t") == 0) {
                        this.m_but[13] = 0;
                    } else if (key.compareTo("U") == 0 || key.compareTo("u") == 0) {
                        this.m_but[14] = 2;
                    } else if (key.compareTo("F") == 0 || key.compareTo("f") == 0) {
                        this.m_but[14] = 0;
                    } else if (key.compareTo("I") == 0 || key.compareTo("i") == 0) {
                        this.m_but[15] = 2;
                    } else if (key.compareTo("M") == 0 || key.compareTo("m") == 0) {
                        this.m_but[15] = 0;
                    } else if (key.compareTo("O") == 0 || key.compareTo("o") == 0) {
                        this.m_but[16] = 2;
                    } else if (key.compareTo("G") == 0 || key.compareTo("g") == 0) {
                        this.m_but[16] = 0;
                    } else if (key.compareTo("H") == 0 || key.compareTo("h") == 0) {
                        this.m_but[10] = 2;
                    } else if (key.compareTo("R") == 0 || key.compareTo("r") == 0) {
                        this.m_but[10] = 0;
                    } else if (key.compareTo("J") == 0 || key.compareTo("j") == 0) {
                        this.m_but[11] = 2;
                    } else if (key.compareTo("N") == 0 || key.compareTo("n") == 0) {
                        this.m_but[11] = 0;
                    } else if (key.compareTo("K") == 0 || key.compareTo("k") == 0) {
                        this.m_but[12] = 2;
                    } else if (key.compareTo("P") == 0 || key.compareTo("p") == 0) {
                        this.m_but[12] = 0;
                    } else if (key.compareTo("L") == 0 || key.compareTo("l") == 0) {
                        this.m_but[17] = 2;
                    } else if (key.compareTo("V") == 0 || key.compareTo("v") == 0) {
                        this.m_but[17] = 0;
                    }
                }
            } while (this.m_a != 0);
        }
        // Value 1 comes from the on-screen pad and lasts one update. It is cleared here, before
        // the pad sets it again below, so the modes read a pad press on the next update.
        this.m_n = 0;
        while (this.m_n <= 18) {
            if (this.m_but[this.m_n] == 1) {
                this.m_but[this.m_n] = 0;
            }
            this.m_n++;
        }
        // The on-screen pad appears in play modes (above 5) when touch controls are on and
        // keyboard letters are off. Its position settings are clamped to the screen and its size
        // to 8..25 tenths.
        if (bb_.g_OnScreenControls == 1 && this.m_GameMode > 5 && bb_.g_iCadeControls == 0) {
            if (this.m_Set[10] < 32) {
                this.m_Set[10] = 32;
            }
            if ((float) this.m_Set[10] > bb_.g_jscrw - 32.0f) {
                this.m_Set[10] = (int) (bb_.g_jscrw - 32.0f);
            }
            if (this.m_Set[11] < 32) {
                this.m_Set[11] = 32;
            }
            if ((float) this.m_Set[11] > bb_.g_jscrh - 32.0f) {
                this.m_Set[11] = (int) (bb_.g_jscrh - 32.0f);
            }
            if (this.m_Set[12] < 8) {
                this.m_Set[12] = 8;
            }
            if (this.m_Set[12] > 25) {
                this.m_Set[12] = 25;
            }
            this.m_DPadX = this.m_Set[10];
            this.m_DPadY = (int) (bb_.g_jscrh - (float) this.m_Set[11]);
            // A size setting of 10 gives scale 1.0, with the arrows 32 units from the centre.
            this.m_DPadZ = (float) this.m_Set[12] / 10.0f;
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 255.0f, 0.6f);
            p_SetSize(this.m_DPadZ, -3717.0f);
            if (p_Button(94, (float) this.m_DPadX - (32.0f * this.m_DPadZ), (float) this.m_DPadY, 4) != 0 && this.m_Paused == 0) {
                this.m_but[3] = 1;
            }
            if (p_Button(94, (float) this.m_DPadX, (float) this.m_DPadY - (32.0f * this.m_DPadZ), 1) != 0 && this.m_Paused == 0) {
                this.m_but[0] = 1;
            }
            if (p_Button(94, (float) this.m_DPadX, (float) this.m_DPadY + (32.0f * this.m_DPadZ), 9) != 0 && this.m_Paused == 0) {
                this.m_but[8] = 1;
            }
            if (p_Button(94, (float) this.m_DPadX + (32.0f * this.m_DPadZ), (float) this.m_DPadY, 6) != 0 && this.m_Paused == 0) {
                this.m_but[5] = 1;
            }
            p_DrawImg(94, (float) this.m_DPadX, (float) this.m_DPadY, 5.0f);
            // While paused the pad can be moved with a one-finger tap on its centre, and a
            // two-finger spread or pinch changes its size each update by the change in finger
            // spacing over 16.
            if (this.m_Paused > 0) {
                p_SetSize(3.0f, -3717.0f);
                if (p_Button0(94, (float) this.m_DPadX, (float) this.m_DPadY, 0) != 0 && this.m_td[1] == 0) {
                    this.m_Set[10] = this.m_tx[0];
                    this.m_Set[11] = (int) (bb_.g_jscrh - ((float) this.m_ty[0]));
                }
                if (this.m_td[1] == 0) {
                    this.m_e = 0;
                    this.m_f = 0;
                }
                // two-finger pinch resizes the pad
                if (this.m_td[0] != 0 && this.m_td[1] != 0) {
                    this.m_d = this.m_tx[0] - this.m_tx[1];
                    if (this.m_tx[1] < this.m_tx[0]) {
                        this.m_d = this.m_tx[1] - this.m_tx[0];
                    }
                    this.m_d /= 16;
                    if (this.m_e == 1) {
                        this.m_Set[12] -= this.m_d - this.m_f;
                    }
                    this.m_f = this.m_d;
                    this.m_e = 1;
                }
            }
            p_SetSize(1.5f * this.m_DPadZ, -3717.0f);
            // Two action buttons mirror the pad on the right side of the screen, for codes 10 and
            // 11.
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) - (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) - (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[10] = 1;
            }
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) + (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) + (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[11] = 1;
            }
        }
        // Tilt readings are taken relative to a calibrated level and smoothed by a quarter of the
        // gap per update; the button at the bottom left stores the current tilt as the level.
        if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
            p_ResetDraw();
            p_SetSize(1.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            this.m_J_AX = -(this.m_J_AX_Level - bb_input.g_AccelX());
            this.m_J_AY = -(this.m_J_AY_Level - bb_input.g_AccelY());
            this.m_J_AXU -= (this.m_J_AXU - this.m_J_AX) / 4.0f;
            this.m_J_AYU -= (this.m_J_AYU - this.m_J_AY) / 4.0f;
            if (bb_math.g_Abs2(this.m_J_AXU - this.m_J_AX) < 0.005f) {
                this.m_J_AXU = this.m_J_AX;
            }
            if (bb_math.g_Abs2(this.m_J_AYU - this.m_J_AY) < 0.005f) {
                this.m_J_AYU = this.m_J_AY;
            }
            if (p_Button(97, 24.0f, bb_.g_jscrh - 24.0f, 7) != 0) {
                this.m_J_AX_Level = bb_input.g_AccelX();
                this.m_J_AY_Level = bb_input.g_AccelY();
            }
            p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
            p_SetSize(1.0f, -3717.0f);
            p_Oval(24.0f + (20.0f * this.m_J_AXU), (bb_.g_jscrh - 24.0f) + (20.0f * this.m_J_AYU), 4.0f, 4.0f);
        }
        if (bb_.g_iCadeControls == 1) {
            this.m_J_AX = 0.0f;
            this.m_J_AXU = 0.0f;
            this.m_J_AY = 0.0f;
            this.m_J_AYU = 0.0f;
        }
        if (bb_.g_DebugMode == 1 && this.m_GameMode != 5) {
            p_ResetDraw();
            if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
                p_Text(16.0f, bb_.g_jscrh * 0.5f, String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY), 0.0f, 0.0f, 0);
            }
            if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1) {
                p_Text(16.0f, bb_.g_jscrh - 16.0f, String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY), 0.0f, 0.0f, 0);
            }
        }
        // Badge popups are queued last, so they draw over every mode.
        p_ShowBadges();
        return 0;
    }
}
