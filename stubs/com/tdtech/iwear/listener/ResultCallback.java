/** Stand-in for the TD Tech iWear watch SDK (com.tdtech.iwear), not served: answer of a watch call; resultCode 0 is success, else data is the error text. */
package com.tdtech.iwear.listener;

public interface ResultCallback {

    /**
     * execQuery calls this once for each sample, so one query can get several calls.
     */
    void onResult(int resultCode, Object data);
}
