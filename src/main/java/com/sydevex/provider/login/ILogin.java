/*
 * Service contract to start login, passing a string that names where the request came from.
 */
package com.sydevex.provider.login;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILogin extends IProvider {

    void login(String from);
}
