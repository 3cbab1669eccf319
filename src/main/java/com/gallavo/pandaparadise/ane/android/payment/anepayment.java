package com.gallavo.pandaparadise.ane.android.payment;

import com.gallavo.pandaparadise.ane.android.common.bridgecontext;

/**
 * Base of the payment channels: keeps the bridge context of the pay call.
 */
public abstract class anepayment {

	/**
	 * Protected so that channels read their parameters and log through it.
	 */
	protected bridgecontext m_bridge_context;

	public anepayment(bridgecontext context){
		m_bridge_context=context;
	}
}
