/*
 * Row models report the layout id that the adapter uses as their view type.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

public interface BindingAdapterItem {

    public int getViewType();

}
