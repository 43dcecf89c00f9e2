package com.scwang.smart.refresh.horizontal;

public final class R {
	private R(){}
	   public static final class id{
		   private id() {
		   }
		   public static final int srl_tag = 2131297896;
	    }
	    public static final class string{
			private string() {
			}
			public static final int srl_component_falsify=2131821675;
	 		}
}
