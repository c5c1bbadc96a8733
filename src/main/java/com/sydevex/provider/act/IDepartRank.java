/*
 * Service contract that supplies a ranking Fragment and a hook to refresh it.
 */
package com.sydevex.provider.act;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDepartRank extends IProvider {

    Fragment getFragment();

    void refresh();
}
