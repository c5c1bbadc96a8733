/*
 * Service contract that builds an information Fragment for a given ResVO.OrationCategory.
 */
package com.sydevex.provider.other;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sydevex.baseframework.model.ResVO;

public interface IInformationFragment extends IProvider {

    Fragment getFragment(ResVO.OrationCategory category);
}
