package com.RenveRex.NeonPlatExtreme_I15;

import java.util.ArrayList;

// Stand-in for the engine's language support: printing, errors, array length and string helpers.
class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	public static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	// Throws; an empty message is the game asking to quit.
	public static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	// Splits on the literal separator and keeps empty pieces, so "1|2|" gives "1", "2" and "".
	public static String[] split(String t_str,String t_sep){
		ArrayList<String> t_out=new ArrayList<String>();
		int t_from=0;
		int t_at=t_str.indexOf(t_sep);
		while(t_at>=0){
			t_out.add(t_str.substring(t_from,t_at));
			t_from=t_at+t_sep.length();
			t_at=t_str.indexOf(t_sep,t_from);
		}
		t_out.add(t_str.substring(t_from));
		return t_out.toArray(new String[0]);
	}
	// A negative start counts from the end: slice("00007",-3) is "007".
	public static String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from+=t_len;
		}
		if(t_from<0){
			t_from=0;
		}
		if(t_from>t_len){
			t_from=t_len;
		}
		return t_str.substring(t_from);
	}
}
