package com.RenveRex.NeonPlatExtreme_I15;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for the engine's desktop host: opens the window, runs the app's update/render loop at
// its update rate and feeds it the keyboard and mouse. g_Start and g_Step run the game without a
// window, as tests and drivers do.
public class MonkeyGame{
	static c_App g_App;
	static JPanel g_Panel;
	// Creates the game as the engine does, on a drawing surface of the given size.
	static int g_Start(int t_w,int t_h){
		bb_.bbInit();
		bb_.bbMain();
		bb_graphics.g_SetSurface(t_w,t_h);
		g_App.p_OnCreate();
		return 0;
	}
	// One frame: this frame's input, an update, then a render into the back buffer.
	static int g_Step(){
		bb_input.g_Poll();
		g_App.p_OnUpdate();
		g_App.p_OnRender();
		return 0;
	}
	static int g_Key(KeyEvent t_e){
		int t_k=t_e.getKeyCode();
		if(t_k==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_k==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_k<512 ? t_k : 0;
	}
	public static void main(String[] args){
		SwingUtilities.invokeLater(MonkeyGame::g_Open);
	}
	static void g_Open(){
		JFrame t_frame=new JFrame("Arcade Platformer");
		g_Panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(bb_graphics.g_Buffer,0,0,null);
			}
		};
		g_Panel.setPreferredSize(new Dimension(1280,720));
		g_Panel.setFocusable(true);
		g_Panel.setFocusTraversalKeysEnabled(false);
		g_Panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_Press(g_Key(t_e));
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_Release(g_Key(t_e));
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				bb_input.g_Type(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.g_MouseAt(t_e.getX(),t_e.getY());
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_MouseButton(true);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_MouseButton(false);
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_MouseAt(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_MouseAt(t_e.getX(),t_e.getY());
			}
		};
		g_Panel.addMouseListener(t_mouse);
		g_Panel.addMouseMotionListener(t_mouse);
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.g_Press(432);
				bb_input.g_Release(432);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Run(1);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Run(2);
			}
		});
		t_frame.add(g_Panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		g_Panel.requestFocusInWindow();
		g_Run(0);
		Timer t_timer=new Timer(1000/60,null);
		t_timer.addActionListener(t_e->{
			if(g_Panel.getWidth()>0 && g_Panel.getHeight()>0 && (g_Panel.getWidth()!=bb_graphics.g_Buffer.getWidth() || g_Panel.getHeight()!=bb_graphics.g_Buffer.getHeight())){
				bb_graphics.g_SetSurface(g_Panel.getWidth(),g_Panel.getHeight());
			}
			g_Run(3);
			g_Panel.repaint();
			t_timer.setDelay(1000/Math.max(1,bb_app.g_UpdateRate));
		});
		t_timer.start();
	}
	// Runs one call into the game (0 start, 1 suspend, 2 resume, 3 frame). error("") ends the
	// program normally; any other error prints and exits non-zero.
	static void g_Run(int t_what){
		try{
			if(t_what==0){
				g_Start(Math.max(1,g_Panel.getWidth()),Math.max(1,g_Panel.getHeight()));
			}else if(t_what==1){
				g_App.p_OnSuspend();
			}else if(t_what==2){
				g_App.p_OnResume();
			}else{
				g_Step();
			}
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
}
