package com.RenveRex.NeonPlatExtreme_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

// Stand-in for the engine's renderer: Java2D drawing on an ARGB back buffer, which the host shows
// in its window. Images are drawn with the current alpha; the colour tint is not applied.
class bb_graphics{
	static BufferedImage g_Buffer;
	static Graphics2D g_Gfx;
	static Color g_Color=Color.WHITE;
	static float g_Alpha=1.0f;
	// Gives the drawing surface a new size; the host calls it when its window changes.
	static int g_SetSurface(int t_w,int t_h){
		if(g_Gfx!=null){
			g_Gfx.dispose();
		}
		g_Buffer=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB);
		g_Gfx=g_Buffer.createGraphics();
		return 0;
	}
	static int g_Clamp(float t_v){
		return Math.max(0,Math.min(255,(int)t_v));
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_Gfx.setComposite(AlphaComposite.Src);
		g_Gfx.setColor(new Color(g_Clamp(t_r),g_Clamp(t_g),g_Clamp(t_b)));
		g_Gfx.fillRect(0,0,g_Buffer.getWidth(),g_Buffer.getHeight());
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Color=new Color(g_Clamp(t_r),g_Clamp(t_g),g_Clamp(t_b));
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_Alpha=Math.max(0.0f,Math.min(1.0f,t_a));
		return 0;
	}
	static int g_Paint(){
		g_Gfx.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Alpha));
		g_Gfx.setColor(g_Color);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Paint();
		g_Gfx.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Paint();
		g_Gfx.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Paint();
		g_Gfx.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	public static int g_DrawImage(c_Image t_img,float t_x,float t_y,int t_frame){
		return g_DrawImage2(t_img,t_x,t_y,0.0f,1.0f,1.0f,t_frame);
	}
	public static int g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy,int t_frame){
		g_Paint();
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rot));
		t_at.scale(t_sx,t_sy);
		t_at.translate(-t_img.m_handleX,-t_img.m_handleY);
		g_Gfx.drawImage(t_img.m_frames[t_frame],t_at,null);
		return 0;
	}
	public static int g_ReadPixels(int[] t_pixels,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		if(t_pitch==0){
			t_pitch=t_w;
		}
		g_Buffer.getRGB(t_x,t_y,t_w,t_h,t_pixels,t_offset,t_pitch);
		return 0;
	}
	// Reads data/<path> from the classpath and cuts its frames left to right, top to bottom. Flag 1
	// draws the image centred on its position. A missing file gives null.
	public static c_Image g_LoadImage2(String t_path,int t_fw,int t_fh,int t_count,int t_flags){
		BufferedImage t_sheet;
		try(InputStream t_in=bb_graphics.class.getClassLoader().getResourceAsStream("data/"+t_path)){
			if(t_in==null){
				return null;
			}
			t_sheet=ImageIO.read(t_in);
		}catch(IOException t_e){
			return null;
		}
		c_Image t_img=new c_Image();
		t_img.m_frames=new BufferedImage[t_count];
		int t_cols=t_sheet.getWidth()/t_fw;
		for(int t_i=0;t_i<t_count;t_i++){
			t_img.m_frames[t_i]=t_sheet.getSubimage(t_i%t_cols*t_fw,t_i/t_cols*t_fh,t_fw,t_fh);
		}
		if((t_flags&1)!=0){
			t_img.m_handleX=t_fw/2.0f;
			t_img.m_handleY=t_fh/2.0f;
		}
		return t_img;
	}
}
