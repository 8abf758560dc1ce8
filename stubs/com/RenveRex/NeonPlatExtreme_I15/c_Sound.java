package com.RenveRex.NeonPlatExtreme_I15;

// Stand-in for the engine's sound: a loaded sound file, known by its path (nothing is played).
class c_Sound{
	String m_path;
}
