package com.umeng.a;

/**
 * Stand-in for the Umeng analytics configuration, an outside service that is not rebuilt here.
 * It sends nothing.
 */
public class a_2 {

	/** Takes the application key. */
	public static void a(String appKey) {
	}

	/** Takes the distribution channel name. */
	public static void b(String channel) {
	}
}
