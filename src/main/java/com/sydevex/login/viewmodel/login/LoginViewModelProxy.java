package com.sydevex.login.viewmodel.login;

import android.content.Context;

import com.sydevex.provider.login.ILogin;

public class LoginViewModelProxy implements ILogin{
    LoginViewModel viewModel;

    @Override
    public void init(Context context) {
    }

    @Override
    public void login(String token) {
        // Each call builds a new LoginViewModel, so no state is shared with any login screen's
        // view model. It is kept in the viewModel field: the model holds it only weakly.
        (viewModel = new LoginViewModel()).login(token);
    }
}
