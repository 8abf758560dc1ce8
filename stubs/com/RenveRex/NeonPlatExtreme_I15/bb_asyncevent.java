package com.RenveRex.NeonPlatExtreme_I15;

// Stand-in for the engine's async event module. No async sources exist here, so there is nothing
// to dispatch.
class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
