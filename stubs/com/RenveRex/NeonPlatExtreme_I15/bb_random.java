package com.RenveRex.NeonPlatExtreme_I15;

// Stand-in for the engine's random module: a seeded linear congruential generator, so the same
// seed gives the same numbers.
class bb_random{
	static int g_Seed=1234;
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return t_low+(t_high-t_low)*g_Rnd();
	}
	public static float g_Rnd3(float t_range){
		return t_range*g_Rnd();
	}
}
