/*
 * Exposes InformationFragment creation through IInformationFragment. getFragment returns
 * InformationFragment.newInstance for the given category, and init does nothing.
 */
package com.sydevex.other.view.info;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.provider.other.IInformationFragment;

public class InformationFragmentProxy implements IInformationFragment {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment(ResVO.OrationCategory category) {
        return InformationFragment.newInstance(category);
    }
}
