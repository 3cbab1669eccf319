package com.gallavo.pandaparadise.ane.android.payment;

/**
 * A payment channel: pay() starts the payment and reports its outcome as status events.
 */
public interface ianepayment {
	/**
	 * Called once per pay call; any exception it throws makes that call return null.
	 */
	void pay();
}
