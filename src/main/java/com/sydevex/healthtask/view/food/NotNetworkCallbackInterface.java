/*
 * Retry hook that RequestDataErrorPager invokes when its image is tapped.
 */
package com.sydevex.healthtask.view.food;

public interface NotNetworkCallbackInterface {
	public abstract void callback();
}
