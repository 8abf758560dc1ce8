package com.RenveRex.NeonPlatExtreme_I15;

import java.awt.image.BufferedImage;

// Stand-in for the engine's image: the frames cut from one picture, and the handle they are
// drawn around.
class c_Image{
	BufferedImage[] m_frames;
	float m_handleX;
	float m_handleY;
}
