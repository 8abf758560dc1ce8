package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    int m_MenuIn = 0;
    int m_GameType = 0;
    /**
     * The 750 slots hold per-type tables. Best scores start at (type-1)*10 and recent runs 150
     * slots later.
     */
    int[] m_High = new int[750];
    int m_Score = 0;
    int m_LastGame = 0;
    int m_Multiplayer[] = new int[10];
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_BadgesOn = 0;
    int m_CreditsOn = 0;
    int m_FlipSprites = 0;
    int m_c = 0, m_g = 0, m_d = 0, m_a = 0;
    int m_y = 0, m_x = 0, m_e = 0, m_t = 0, m_s = 0;
    int m_n = 0, m_l = 0, m_u = 0, m_m = 0;
    int m_p = 0, m_kdis = 0, m_StyleOverride = 0, m_GameStyle = 0;
    int m_J_Font = 0;
    int[] m_imgd = new int[300];
    float m_J_Scale_Y = 0.0F, m_J_Rot = 0.0F, m_J_R = 0.0F, m_J_G = 0.0F;
    float m_J_B = 0.0F, m_J_A = 0.0F;
    int m_J_Blend = 0;
    float m_BarWide = 0, m_dx = 0, m_dy = 0;
    int m_sprtup = 0;
    /**
     * This is a flat draw queue of 15-float records, room for 2500.
     */
    float m_sprt[] = new float[37500];

    public final int p_Menu() {
        p_CLS2D(0.0F, 0.0F, 80.0F, 1.0F);
        // Casting after adding 0.25 truncates toward zero, so a negative value climbs by exactly
        // one per frame: -3 becomes -2.75, which becomes -2. Every position offset by m_MenuIn
        // below therefore slides into place and stops at 0.
        if (this.m_MenuIn < 0) this.m_MenuIn = (int) (this.m_MenuIn + 0.25F);
        this.m_BarWide = 140.0F;
        // This leaves the menu for mode 4. Setting both latches stops any other menu action from
        // firing on the same frame.
        if (this.m_kdis == 0 && this.m_mdis == 0 && (this.p_PlayKeyAll(98, 1) != 0 || bb_input.g_KeyDown(27) != 0)) {
            this.m_GameMode = 4;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        this.p_SetCol(255.0F, 255.0F, 255.0F, 0.0F);
        // This cycles 0 to 6, so the glow image runs through indices 1 to 7.
        this.m_FlipSprites = (this.m_FlipSprites + 1) % 7;  // This alternates the sprites
        this.p_DrawImgGlow(this.m_FlipSprites + 1, 0.0F, 0.0F, 0.0F);
        this.p_DrawImg(80, 0.0F, 0.0F, 0.0F);
        // Check 'Start' on every controller.
        for (this.m_e = 0; this.m_e <= 3; this.m_e = this.m_e + 1) {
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
        // The score bar slides in from the right edge while m_MenuIn is negative.
        this.p_Rect(bb_.g_jscrw - this.m_BarWide - (float) (this.m_MenuIn * 4), 0.0F, this.m_BarWide, (float) bb_.g_jscrh);
        this.p_ResetDraw();
        if (this.m_GameType > 0) {
            this.p_SetCol(255.0F, 200.0F, 100.0F, 1.0F);
            this.p_SetSize(1.5F, 0.0F - 3717.0F);
            this.m_g = (this.m_GameType - 1) * 10;
            // This is how many score rows fit in the space above the mid-screen "Last" block:
            // available height divided by line height. With a screen height of 480 and a line
            // height of 16, that is (480-90-240)/16, so 9 rows. The result is clamped to 1 to 10
            // because each table holds ten entries.
            this.m_t = (int) ((float) this.m_imgd[this.m_J_Font * 3 + 1] * this.m_J_Scale_Y);
            this.m_s = (int) (bb_.g_jscrh - 90.0F - bb_.g_jscrh / 2.0F);
            this.m_l = (int) ((float) Math.floor((float) (this.m_s / this.m_t)));
            if (this.m_l < 1) this.m_l = 1;
            if (this.m_l > 10) this.m_l = 10;
            String t_ftxto = "Top " + String.valueOf(this.m_l);
            if (this.m_l == 1) t_ftxto = "Highscore";
            for (this.m_m = 0; this.m_m <= this.m_l - 1; this.m_m++) {
                t_ftxto = t_ftxto + "\\n" + this.p_rstr(this.m_High[this.m_g + this.m_m], 11, " ");
            }
            if (this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
                this.p_Text(20.0F + (bb_.g_jscrw - this.m_BarWide - (float) (this.m_MenuIn * 4)), 60.0F, t_ftxto, 0.0F, 0.0F, 0);
            }
            this.p_SetCol(200.0F, 255.0F, 100.0F, 1.0F);
            this.p_SetSize(1.5F, 0.0F - 3717.0F);
            // This moves from the best-score table to the recent-run table of the same type.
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
        // The quit button (type 0) sits 180 pixels up and left of the grid centre, beyond the
        // top-left cell at -120.
        this.m_dx = 0.0F - 180.0F + (float) bb_.g_jscrw * 0.4F;
        this.m_dy = 0.0F - 180.0F + (float) bb_.g_jscrh * 0.5F;
        this.p_SetSize(1.0F, -3717.0F);
        if (this.m_GameType == 0) this.p_SetSize(2.0F, -3717.0F);
        this.m_a = this.p_Button(95, this.m_dx, this.m_dy, 11);
        this.p_DrawImg(97, this.m_dx, this.m_dy, 1.0F);
        // m_d is 1, so this draws a 3x3 grid. m_c runs 1 to 9 row by row and matches the game
        // types, which is why the keys below step by 1 for columns and 3 for rows.
        for (this.m_y = -1; this.m_y <= this.m_d; this.m_y = this.m_y + 1) {
            for (this.m_x = -1; this.m_x <= 1; this.m_x = this.m_x + 1) {
                this.m_dx = (float) (this.m_x * 120) + (float) bb_.g_jscrw * 0.4F;
                this.m_dy = (float) (this.m_y * 120) + (float) bb_.g_jscrh * 0.5F;
                this.p_SetSize(1.0F, -3717.0F);
                if (this.m_GameType == this.m_c) this.p_SetSize(2.0F, -3717.0F);
                this.m_a = this.p_Button(95, this.m_dx, this.m_dy, 11);
                // The frame index is the option number minus one, except that options 1 and 5 swap
                // frames 0 and 4.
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
                        // Selecting by mouse resets the player slots to the default, slot 3 only.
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
        // The last-game button only exists when m_LastGame is 1. Otherwise m_a still holds the
        // result of the final grid button, which the condition below ignores because it also
        // requires m_LastGame.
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
            if (this.m_p == 1) {
                // These are the defaults for a start by mouse: slot 3 plays and the style is 2. A
                // controller that pressed an action key replaces them below.
                this.m_Multiplayer[1] = 0;
                this.m_Multiplayer[2] = 0;
                this.m_Multiplayer[3] = 1;
                this.m_Multiplayer[4] = 0;
                this.m_StyleOverride = 2;
            }
            // These checks run in controller order and each one overwrites the last. If several
            // controllers press at once, the highest-numbered one gets the slot.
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
            if (this.p_PlayKey(10, 1, 3) != 0 || this.p_PlayKey(11, 1, 3) != 0 || this.p_PlayKey(13, 1, 3) != 0 || this.p_PlayKey(16, 1, 3) != 0 || this.p_PlayKey(17, 1, 3) != 0) {
                this.m_Multiplayer[1] = 0;
                this.m_Multiplayer[2] = 0;
                this.m_Multiplayer[3] = 0;
                this.m_Multiplayer[4] = 1;
                // On controller 3, holding any of these keyboard keys marks the start as
                // keyboard-driven with style 1.
                if ((bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0 || bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(75) != 0 || bb_input.g_KeyDown(17) != 0 || bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0 || bb_input.g_KeyDown(16) != 0 || bb_input.g_KeyDown(86) != 0 || bb_input.g_KeyDown(73) != 0 || bb_input.g_KeyDown(66) != 0 || bb_input.g_KeyDown(85) != 0 || bb_input.g_KeyDown(78) != 0 || bb_input.g_KeyDown(79) != 0))
                    this.m_StyleOverride = 1;
            }
        }
        // ----- Credits
        this.p_ResetDraw();
        this.p_SetSize(0.5F, -3717.0F);
        // The credits key is read only from controller 0. The button is read through m_mdis, so
        // each latch blocks only its own input path.
        if (this.m_kdis == 0 && this.p_PlayKey(15, 1, 0) != 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0) {
            this.m_kdis = 1;
            this.p_PlaySFX(99, 1.0F, 1.0F, 0.0F);
            this.m_CreditsOn = 1;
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
        // m_GameType must be 1 to 9 here. With 0 the base would be -10 and indexing m_High would
        // throw. Each game type owns ten best scores at (type-1)*10, so type 9 uses 80 to 89.
        this.m_g = (this.m_GameType - 1) * 10;
        this.m_u = -1;
        for (this.m_n = 0; this.m_n <= 9; this.m_n += 1) {
            // Strict greater-than means a tie goes below the existing equal score. With a table of
            // 50, 40, 30 and a score of 40, the new entry lands at index 2. A score not above any
            // entry leaves m_u at -1 and the table unchanged.
            if (this.m_Score > this.m_High[this.m_g + this.m_n] && this.m_u == -1) {
                this.m_u = this.m_n;
            }
        }
        if (this.m_u > -1) {
            // This shifts from the bottom up so no entry is overwritten before it is copied. The
            // old tenth score falls off.
            for (this.m_n = 9; this.m_n >= this.m_u + 1; this.m_n += -1) {
                this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + this.m_n - 1];
            }
            this.m_High[this.m_g + this.m_u] = this.m_Score;
        }
        this.p_GC_PostScore(this.m_GameType, this.m_High[this.m_g]);
        this.p_GC_Badges();
        // ----- Now for recently run scores
        this.m_g += 150;
        for (this.m_n = 9; this.m_n >= 1; this.m_n += -1) {
            this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + this.m_n - 1];
        }
        this.m_High[this.m_g] = this.m_Score;
        // This saves only after both tables are updated, so the saved state holds the new best and
        // recent scores together.
        this.p_Save();
        return 0;
    }

    public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh) {
        // 37485 is 37500 minus one 15-float record, so the last record fits exactly. Once the
        // queue is full, further ovals are dropped without error.
        if (this.m_sprtup < 37485) {
            // Slot 0 tags the record kind. Slots 8, 9 and 14 are not written here and keep
            // whatever an earlier record left there.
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
}
