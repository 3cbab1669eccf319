package com.gallavo.pandaparadise.ane.android.common;

import com.adobe.fre.FREContext;

/**
 * Sends payment status events to ActionScript: the code is the event type ("0" paid, "1" canceled,
 * "2" failed, "3" error), the level its details.
 */
public class eventdispatcher {

	public static void asyncdispatch(FREContext ctx,int type,String details){
		// A null details string is sent as an empty level.
		ctx.dispatchStatusEventAsync(String.valueOf(type),null==details?"":details);
	}
}
