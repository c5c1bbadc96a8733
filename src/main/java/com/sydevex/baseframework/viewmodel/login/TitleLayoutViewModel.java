/*
 * Backs a title bar layout: it holds the title and exposes back and right-side commands that
 * forward to an ITitleViewModel when one is given.
 */
package com.sydevex.baseframework.viewmodel.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class TitleLayoutViewModel extends BaseViewModel {
    private static final String TAG = "TitleLayoutViewModel";

    /**
     * The field initializer runs before each constructor body, so both constructors replace this
     * placeholder title.
     */
    public ObservableTitle observableTitle = new ObservableTitle("");

    private ITitleViewModel iTitleViewModel;

    //事件源
    public final ReplyCommand onBack = new ReplyCommand(()->backCode());
    /**
     * The right-side command calls only rightText; rightText2 and centerText are not reached from
     * here.
     */
    public final ReplyCommand onTitleRight = new ReplyCommand(()->onTitleRightCode());
    //设置viewStyle的置，即自己管理的变量，
    public final ViewStyle viewStyle = new ViewStyle();
    public class ViewStyle {

    }

    public TitleLayoutViewModel(ITitleViewModel iTitleViewModel, ObservableTitle observableTitle){
        this.iTitleViewModel = iTitleViewModel;
        this.observableTitle = observableTitle;
    }

    public TitleLayoutViewModel(ITitleViewModel iTitleViewModel, String title){
        this.iTitleViewModel = iTitleViewModel;
        this.observableTitle = new ObservableTitle(title);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean responseFromModel(BaseModel baseModel) {
        // Returns false without calling the base implementation, so doResponseFromMode and
        // doSomethingLast are not run for this class.
        return false;
    }

    private void backCode() {
        // With no listener the back tap does nothing; the right-side tap is guarded the same way.
        if (iTitleViewModel != null) {
            iTitleViewModel.close();
        }
    }

    private void onTitleRightCode() {
        if (iTitleViewModel != null) {
            iTitleViewModel.rightText();
        }
    }
}
