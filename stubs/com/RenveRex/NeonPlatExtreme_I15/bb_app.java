package com.RenveRex.NeonPlatExtreme_I15;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for the engine's app module: surface size, clock, update rate and the saved state,
// which lives in the file named by the system property "platformer.state" (default: platformer-state.txt
// in the working folder).
class bb_app{
	static final long g_Start=System.nanoTime();
	static int g_UpdateRate=60;
	public static int g_DeviceWidth(){
		return bb_graphics.g_Buffer.getWidth();
	}
	public static int g_DeviceHeight(){
		return bb_graphics.g_Buffer.getHeight();
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_Start)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hz){
		g_UpdateRate=t_hz;
		return 0;
	}
	static Path g_StatePath(){
		return Paths.get(System.getProperty("platformer.state","platformer-state.txt"));
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			System.err.println("Could not save state: "+t_e.getMessage());
		}
		return 0;
	}
}
