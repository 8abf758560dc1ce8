package com.RenveRex.NeonPlatExtreme_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    float m_J_AX_Level = 0.0F;
    float m_J_AY_Level = 0.0F;
    int m_J_Loader = 0;
    int m_Paused = 0;
    int m_n = 0;
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int m_fpsra = 0;
    float m_scaleX = 0.0F;
    float m_scaleY = 0.0F;
    int m_a = 0;
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_mdel = 0;
    int m_KeyPadMouse = 0;
    int m_p = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_BadgesOn = 0;
    int m_e = 0;
    int m_d = 0;
    int m_f = 0;
    int m_EndofGame = 0;
    int m_CreditsIn = 0;
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = 0.0F;
    float m_J_AX = 0.0F;
    float m_J_AY = 0.0F;
    float m_J_AXU = 0.0F;
    float m_J_AYU = 0.0F;

    @Override
    public final int p_OnUpdate() {
        if (bb_.g_isMultiplayer == 0) {
            bb_.g_HasMusic = 0;
        }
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
        // Skipped when no millisecond has passed since the last frame, which avoids dividing by
        // zero; m_fpsu then keeps its previous value.
        if (bb_app.g_Millisecs() - this.m_lmsu > 0) {
            this.m_fpsu = 1000 / (bb_app.g_Millisecs() - this.m_lmsu);
        }
        // Running average weighting the old value 9 to 1, with integer truncation. For example, an
        // old value of 60 and a new one of 30 give (540 + 30) / 10 = 57.
        this.m_fpsua = ((this.m_fpsua * 9) + this.m_fpsu) / 10;
        this.m_lmsu = bb_app.g_Millisecs();
        if (bb_.g_HasMusic == 1) {
            m_MusicPlayer.p_JM_Alive_U(this.m_Paused, (this.m_Set[5] == 1 || this.m_Set[5] == 3) ? 1 : 0);
        }
        this.m_mwx = this.m_mx;
        this.m_mwy = this.m_my;
        // Touch and mouse positions become virtual coordinates: the overscan is removed and the
        // result is divided by the scale. With overscan 20, aspect 0.5, MouseX 220 and m_scaleX 2,
        // overscanY is 10 and m_mx is 100.
        float aspect = (float) bb_app.g_DeviceHeight() / (float) bb_app.g_DeviceWidth();
        float overscanY = (float) (bb_.g_overscan * aspect);
        this.m_mx = (int) ((float) (bb_input.g_MouseX() - bb_.g_overscan) / this.m_scaleX);
        this.m_my = (int) ((float) (bb_input.g_MouseY() - overscanY) / this.m_scaleY);
        if (this.m_md == 0 && bb_input.g_MouseDown(0) != 0) {
            this.m_mwx = this.m_mx;
            this.m_mwy = this.m_my;
        }
        this.m_mdAll = bb_input.g_MouseDown(0);
        this.m_mdAll2 = bb_input.g_MouseHit(0);
        this.m_n = 0;
        while (this.m_n <= 9) {
            this.m_td[this.m_n] = 0;
            this.m_tx[this.m_n] = -3717;
            this.m_ty[this.m_n] = -3717;
            // Slots with no touch keep -3717 and m_td 0. Any active touch counts as a mouse press
            // through m_mdAll.
            if (bb_input.g_TouchDown(this.m_n) != 0) {
                this.m_td[this.m_n] = 1;
                this.m_tx[this.m_n] = (int) ((float) (bb_input.g_TouchX(this.m_n) - bb_.g_overscan) / this.m_scaleX);
                this.m_ty[this.m_n] = (int) ((float) (bb_input.g_TouchY(this.m_n) - overscanY) / this.m_scaleY);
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
        this.m_mdAll = 0;
        this.m_md = 0;
        this.m_mdis = 0;
        this.m_mdel = 0;
        this.m_KeyPadMouse = 1;
        // m_p becomes 1 if any of the listed play keys reports for index 0. The next three lines
        // repeat the check for indexes 1 to 3 and add the previous m_p into the first test, so an
        // earlier hit normally carries forward.
        this.m_p = (p_PlayKey(0, 1, 0) == 0 && p_PlayKey(3, 1, 0) == 0 && p_PlayKey(5, 1, 0) == 0 && p_PlayKey(8, 1, 0) == 0 && p_PlayKey(10, 1, 0) == 0 && p_PlayKey(11, 1, 0) == 0 && p_PlayKey(12, 1, 0) == 0 && p_PlayKey(13, 1, 0) == 0 && p_PlayKey(14, 1, 0) == 0 && p_PlayKey(15, 1, 0) == 0 && p_PlayKey(16, 1, 0) == 0 && p_PlayKey(17, 1, 0) == 0) ? 0 : 1;
        this.m_p = (this.m_p + p_PlayKey(0, 1, 1) == 0 && p_PlayKey(3, 1, 1) == 0 && p_PlayKey(5, 1, 1) == 0 && p_PlayKey(8, 1, 1) == 0 && p_PlayKey(10, 1, 1) == 0 && p_PlayKey(11, 1, 1) == 0 && p_PlayKey(12, 1, 1) == 0 && p_PlayKey(13, 1, 1) == 0 && p_PlayKey(14, 1, 1) == 0 && p_PlayKey(15, 1, 1) == 0 && p_PlayKey(16, 1, 1) == 0 && p_PlayKey(17, 1, 1) == 0) ? 0 : 1;
        this.m_p = (this.m_p + p_PlayKey(0, 1, 2) == 0 && p_PlayKey(3, 1, 2) == 0 && p_PlayKey(5, 1, 2) == 0 && p_PlayKey(8, 1, 2) == 0 && p_PlayKey(10, 1, 2) == 0 && p_PlayKey(11, 1, 2) == 0 && p_PlayKey(12, 1, 2) == 0 && p_PlayKey(13, 1, 2) == 0 && p_PlayKey(14, 1, 2) == 0 && p_PlayKey(15, 1, 2) == 0 && p_PlayKey(16, 1, 2) == 0 && p_PlayKey(17, 1, 2) == 0) ? 0 : 1;
        this.m_p = (this.m_p + p_PlayKey(0, 1, 3) == 0 && p_PlayKey(3, 1, 3) == 0 && p_PlayKey(5, 1, 3) == 0 && p_PlayKey(8, 1, 3) == 0 && p_PlayKey(10, 1, 3) == 0 && p_PlayKey(11, 1, 3) == 0 && p_PlayKey(12, 1, 3) == 0 && p_PlayKey(13, 1, 3) == 0 && p_PlayKey(14, 1, 3) == 0 && p_PlayKey(15, 1, 3) == 0 && p_PlayKey(16, 1, 3) == 0 && p_PlayKey(17, 1, 3) == 0) ? 0 : 1;
        // m_kdis is cleared only when every play key and key 99 are up, so holding key 99 closes
        // the credits or badges box just once.
        if (this.m_p == 0 && p_PlayKey(99, 1, 0) == 0) {
            this.m_kdis = 0;
        }
        if (this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKey(99, 1, 0) != 0 && this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_BadgesOn == 1)) {
            this.m_CreditsOn = 0;
            this.m_BadgesOn = 0;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        if (this.m_J_Loader == 0) {
            // dispatch on the mode as it was at the start of this frame
            int mode = this.m_GameMode;
            if (mode == 1) {
                p_Menu();
            } else if (mode == 2) {
                p_LoadMenu();
                this.m_GameMode = 15;
            } else if (mode == 5) {
                p_WaitStart(0);
            } else if (mode == 4) {
                p_OuyaQuit();
            } else if (mode == 10) {
                p_Game();
                p_InGame();
            } else if (mode == 11) {
                p_LoadGame();
            } else if (mode == 15) {
                p_Scoreboard();
            }
            // These checks read m_GameMode after the handler above may have changed it, for
            // example mode 2 switching to 15.
            if (this.m_GameMode == 10 && this.m_EndofGame > 0) {
                p_GameOver();
            }
            if (this.m_GameMode == 1 || this.m_GameMode == 2) {
                p_GameOver();
            }
            // The box is still drawn while m_CreditsIn counts back down after closing. m_CreditsIn
            // moves one step per frame between 0 and 30.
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
        // While m_J_Loader is above 0, only the loader runs and the mode handlers above are
        // skipped.
        if (this.m_J_Loader > 0) {
            p_Loader();
        }
        if (bb_.g_iCadeControls == 1) {
            // Drains every queued character this frame; GetChar returning 0 ends the loop. Each
            // button has one letter that presses it (2) and another that releases it (0).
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
        // Only the value 1, set by the on-screen buttons below, is a one-frame pulse. The value 2
        // from iCade letters stays until its release letter arrives. Index 19 is outside this loop
        // because it is rewritten at the start of every frame.
        this.m_n = 0;
        while (this.m_n <= 18) {
            if (this.m_but[this.m_n] == 1) {
                this.m_but[this.m_n] = 0;
            }
            this.m_n++;
        }
        if (bb_.g_OnScreenControls == 1 && this.m_GameMode > 5 && bb_.g_iCadeControls == 0) {
            // The pad centre is kept at least 32 px from the screen edges, and its size stays
            // between 8 and 25 tenths, a scale of 0.8 to 2.5. A pinch changes m_Set[12] after this
            // clamp, so an out-of-range size is corrected on the next frame.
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
            // m_Set[11] is stored as a distance from the bottom edge. With jscrh 480 and m_Set[11]
            // 100, m_DPadY is 380.
            this.m_DPadY = (int) (bb_.g_jscrh - (float) this.m_Set[11]);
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
            if (this.m_Paused > 0) {
                p_SetSize(3.0f, -3717.0f);
                // While paused, a single touch drags the pad to touch 0. The Y value is stored
                // back as a distance from the bottom edge.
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
                    // m_d is minus the finger spacing divided by 16. When the fingers spread from
                    // 160 to 192 px, m_d goes from -10 to -12, so m_Set[12] rises by 2 and the pad
                    // scale by 0.2.
                    this.m_d /= 16;
                    // The first frame of a pinch only records the spacing, so the starting
                    // distance between the fingers does not change the size.
                    if (this.m_e == 1) {
                        this.m_Set[12] -= this.m_d - this.m_f;
                    }
                    this.m_f = this.m_d;
                    this.m_e = 1;
                }
            }
            p_SetSize(1.5f * this.m_DPadZ, -3717.0f);
            // The two action buttons mirror the pad's X position onto the right side of the
            // screen. Unlike the directions, they are not blocked by m_Paused.
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) - (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) - (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[10] = 1;
            }
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) + (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) + (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[11] = 1;
            }
        }
        if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
            p_ResetDraw();
            p_SetSize(1.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            this.m_J_AX = -(this.m_J_AX_Level - bb_input.g_AccelX());
            this.m_J_AY = -(this.m_J_AY_Level - bb_input.g_AccelY());
            // Each frame the smoothed tilt closes a quarter of the gap. It snaps to the target
            // once within 0.005, so it does not creep toward it forever.
            this.m_J_AXU -= (this.m_J_AXU - this.m_J_AX) / 4.0f;
            this.m_J_AYU -= (this.m_J_AYU - this.m_J_AY) / 4.0f;
            if (bb_math.g_Abs2(this.m_J_AXU - this.m_J_AX) < 0.005f) {
                this.m_J_AXU = this.m_J_AX;
            }
            if (bb_math.g_Abs2(this.m_J_AYU - this.m_J_AY) < 0.005f) {
                this.m_J_AYU = this.m_J_AY;
            }
            // This button makes the current tilt the new zero level.
            if (p_Button(97, 24.0f, bb_.g_jscrh - 24.0f, 7) != 0) {
                this.m_J_AX_Level = bb_input.g_AccelX();
                this.m_J_AY_Level = bb_input.g_AccelY();
            }
            p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
            p_SetSize(1.0f, -3717.0f);
            // The indicator dot moves 20 px per unit of tilt around the button in the bottom-left
            // corner.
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
            // The debug text moves up to mid-screen when the accelerometer button occupies the
            // bottom-left corner.
            if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1) {
                p_Text(16.0f, bb_.g_jscrh - 16.0f, String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY), 0.0f, 0.0f, 0);
            }
        }
        p_ShowBadges();
        return 0;
    }
}
