/*
 * Bridge subclass that registers a single payment channel, 34, and builds the shafa payment
 * handler for it from the given bridge context.
 */
package com.gallavo.pandaparadise.ane.android;

import com.gallavo.pandaparadise.ane.android.common.bridgecontext;
import com.gallavo.pandaparadise.ane.android.payment.ianepayment;
import com.gallavo.pandaparadise.ane.android.payment.shafa;

import java.util.ArrayList;
import java.util.List;

public class anebridge extends anebridge_base {

	// 34: shafa payment channel
	@Override
	protected ianepayment createpayment(int channel,bridgecontext ctx) {
		ianepayment anepay=null;
		// Any other channel number yields null, consistent with supported_channel listing only 34.
		if(34 ==channel){
			anepay=new shafa(ctx);
		}
		return anepay;
	}

	@Override
	protected List<Integer> supported_channel() {
		List<Integer> channels=new ArrayList<Integer>();
		channels.add(34);
		return channels;
	}

}
