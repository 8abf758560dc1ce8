package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int[] m_High = new int[750];
    int m_y = 0;
    int m_x = 0;
    int m_r = 0;
    int m_Orientation = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_p = 0;
    int m_kdis = 0;
    int m_e = 0;
    int m_s = 0;
    int m_m = 0;
    int m_GameStyle = 0;
    int m_Score = 0;
    float m_bgr = 0.0f;
    float m_bgra = 0.0f;
    float m_bgg = 0.0f;
    float m_bgga = 0.0f;
    float m_bgs = 0.0f;
    float[] m_Grid = new float[1000000];
    float[] m_Fly = new float[512];
    int m_plrs = 0;
    float[] m_plr = new float[500];
    float[] m_Part = new float[1024];
    float[] m_Obj = new float[5100];
    int m_Lives = 0;
    float m_GameSpeed = 0.0f;
    float m_lbcx = 0.0f;
    float m_lbx = 0.0f;
    float m_rbcx = 0.0f;
    float m_rbx = 0.0f;
    int m_badmax = 0;
    int m_AndAnother = 0;
    int m_badtop = 0;
    int m_BadNth = 0;
    int m_MoreBad = 0;
    int m_ExtraBad = 0;
    float m_GameSpeedAim = 0.0f;
    int m_EndofGame = 0;
    boolean[] m_BadgeR = new boolean[260];
    int m_PausedMenu = 0;
    int m_Ending = 0;
    float m_GameSpeedTarget = 0.0f;
    float m_Shield = 0.0f;

    /**
     * Returns 1 when any of the ten held touches lies strictly inside the w by h box centred on
     * (x, y); points on the edge do not count. For x 100 and w 256, a touch must fall between -28
     * and 228.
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

    public final int p_PauseMenu() {
        p_ResetDraw();
        // Backdrop opacity follows the slide. With jscrh 480 the menu stops at 240, giving 240 /
        // 384 = 0.625 when fully open.
        p_SetCol(0.0f, 0.0f, 0.0f, bb_math.g_Abs(m_PausedIn) / (bb_.g_jscrh * 0.8f));
        p_Rect(0.0f, 0.0f, bb_.g_jscrw, bb_.g_jscrh);
        // m_PausedIn is the menu's slide position. It rises 24 per frame until it passes half the
        // screen height and falls 24 per frame while closing. m_Paused stays 1 through the
        // slide-out and drops to 0 only once the position is below -32.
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
        // The marker moves 2.67 px per overscan step, so the range 1..96 spans about 256 px, the
        // width of the bar.
        p_Rect(((bb_.g_jscrw / 2.0f) - 132.0f) + (m_Set[14] * 2.67f), m_PausedIn - 158, 8.0f, 16.0f);
        if (p_MouseIn_Centered(bb_.g_jscrw / 2.0f, m_PausedIn - 158, 256.0f, 16.0f) != 0 && m_mdis == 0) {
            m_mdis = 1;
            p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            if (bb_.g_overscan > 1.0f) {
                m_Set[14] = 1;
            }
            if (bb_.g_overscan < 32.0f) {
                m_Set[14] = 96;
            }
        }
        m_e = 0;
        // Each key action sets m_kdis, and every key check needs it clear. So at most one key
        // action is taken, however many of the four pads are pressed.
        while (m_e <= 3) {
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
        // Key steps of 16 can leave the range (1 - 16 = -15, 81 + 16 = 97). These clamps bring
        // m_Set[14] back to 1..96 before it is copied to g_overscan on every frame the menu shows.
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
            // Resume leaves m_Paused at 1 with a negative move, so the menu keeps drawing while it
            // slides away.
            m_PausedMove = -1;
            m_mdis = 1;
            p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
        }
        // m_PausedMenu is the highlighted button: -1 is quit on the left, 0 is resume in the
        // middle and 1 is music on the right.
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
        if (p_Button(97, m_x, m_y, 1) != 0 && m_mdis == 0) {
            m_Paused = 0;
            m_PausedMove = -1;
            // Quit skips the slide-out. m_Paused is cleared at once and the position is parked at
            // -64.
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
        // Button image 5 is shown while the music setting is 0, and image 4 otherwise.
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
        if (p_Button(97, m_x, m_y, m_s) != 0 && m_mdis == 0) {
            // With music available the setting cycles through 0..3. Without it, the setting only
            // toggles between 0 and 1.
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
            // Settings 1..3 draw frames 8..10 beside the button.
            p_DrawImg(97, m_x + 20, m_y, m_Set[5] + 7);
        }
        if (m_PausedMenu == 1) {
            p_SetSize(2.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, m_x, m_y, 6.0f);
            m_e = 0;
            while (m_e <= 3) {
                if (p_PlayKey(10, 1, m_e) != 0 && m_kdis == 0) {
                    m_Set[5] = (m_Set[5] + 1) % 4;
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

    public final int p_InGame() {
        p_ResetDraw();
        m_MenuIn = -32;
        if ((p_PlayKey(99, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) && m_Paused == 0 && m_kdis == 0) {
            // Setting m_kdis stops the pause menu, run later this frame, from taking the same
            // press of key 99 as a request to close.
            m_kdis = 1;
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedMenu = 0;
            p_PlaySFX(98, 1.0f, 0.5f, 0.0f);
        }
        m_e = 0;
        // Pad 0 was already checked above. The first hit sets m_kdis, so this loop cannot pause a
        // second time.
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
        // Setting m_mdis here makes the pause menu, drawn below in this same frame, ignore the tap
        // that opened it.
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

    public final int p_LoadGame() {
        m_Paused = 0;
        m_BadNth = 0;
        m_badmax = 2;
        // Seeding from the clock gives each game a different random sequence.
        bb_random.g_Seed = bb_app.g_Millisecs();
        m_n = 0;
        while (m_n <= 256) {
            m_r = p_Rand(1.0f, 10.0f);
            m_BadgeR[m_n] = false;
            m_n++;
        }
        if (m_GameType == 1) {
            m_GameStyle = 5;
        }
        if (m_GameType == 5) {
            m_GameStyle = 1;
        }
        m_AndAnother = 600;
        m_p = 0;
        while (m_p <= 100) {
            // Only the first float of each 10-float particle record is cleared, for records
            // 0..100.
            m_Part[m_p * 10] = 0.0f;
            m_p++;
        }
        m_bgr = p_Rand(0.0f, 40.0f);
        m_bgg = p_Rand(0.0f, 40.0f);
        m_bgg = p_Rand(0.0f, 40.0f);
        m_bgra = 0.0f;
        m_bgga = 0.0f;
        m_bgga = 0.0f;
        m_bgs = 0.0f;
        m_n = 0;
        while (m_n <= 32) {
            m_Fly[m_n * 10] = 0.0f;
            m_n++;
        }
        if (m_GameStyle == 5) {
            m_n = 0;
            while (m_n <= 10) {
                m_Fly[m_n * 10] = p_Rand(1.0f, 8.0f);
                m_Fly[(m_n * 10) + 1] = p_Rand(-128.0f, bb_.g_jscrw + 128.0f);
                m_Fly[(m_n * 10) + 2] = p_Rand(64.0f, bb_.g_jscrh - 32.0f);
                m_Fly[(m_n * 10) + 3] = bb_random.g_Rnd2(-2.0f, 2.0f);
                // Horizontal speeds with a magnitude under 0.8 are replaced by +0.8, so no fly
                // starts nearly still.
                if (bb_math.g_Abs2(m_Fly[(m_n * 10) + 3]) < 0.8f) {
                    m_Fly[(m_n * 10) + 3] = 0.8f;
                }
                m_Fly[(m_n * 10) + 4] = 0.0f;
                m_Fly[(m_n * 10) + 6] = p_Rand(1.0f, 8.0f);
                m_Fly[(m_n * 10) + 7] = p_Rand(2.0f, 5.0f);
                m_n++;
            }
        }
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
        m_GameMode = 10;
        m_x = 0;
        while (m_x <= 99) {
            m_y = 0;
            while (m_y <= 99) {
                m_n = 0;
                while (m_n <= 9) {
                    // The grid holds 100 by 100 cells of 10 floats each. Cell (x, y) starts at ((y
                    // * 100) + x) * 10, so cell (3, 2) starts at 2030. Only the first 100000
                    // floats are cleared here.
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
        // Each of the four players owns a 100-float block, starting at 100, 200, 300 and 400;
        // block 0 stays zero. Slot 45 starts at 360, the same value as m_Shield.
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
        m_GameSpeed = 0.0f;
        m_plrs = 4;
        m_Lives = 3;
        m_Shield = 360.0f;
        m_badtop = 1;
        if (m_GameType == 2) {
            m_badtop = 2;
        }
        if (m_GameType == 3) {
            m_badtop = 4;
        }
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
            // Scores are stored ten per game type, with type 1 at index 0, so type 3 reads 20..29.
            // The first slot whose entry the score meets or beats gives the place, so equalling an
            // entry takes that entry's place. m_GameType must be at least 1, or the index goes
            // negative.
            if (m_Score >= m_High[((m_GameType - 1) * 10) + m_m] && m_n == 0) {
                m_n = m_m + 1;
            }
            m_m++;
        }
        int rank = m_n;
        if (rank == 1) {
            result = "1st!";
        } else if (rank == 2) {
            result = "2nd";
        } else if (rank == 3) {
            result = "3rd";
        } else if (rank == 4) {
            result = "4th";
        } else if (rank == 5) {
            result = "5th";
        } else if (rank == 6) {
            result = "6th";
        } else if (rank == 7) {
            result = "7th";
        } else if (rank == 8) {
            result = "8th";
        } else if (rank == 9) {
            result = "9th";
        } else if (rank == 10) {
            result = "10th";
        }
        return result;
    }

}
