/*
 * Sets up a scan screen and routes what it reads to the handler for the chosen kind of scan. A
 * Builder collects the ability, context and ids, and the constructor copies them and picks a type
 * name and hint for the ability. The scanner method launches the scan screen with these values and
 * pushes this object as an extra parameter for the same route. The analyzeQRcode method then takes
 * the raw text and either gives it to a caller's callback or, after a network check, sends it to a
 * service looked up for the ability, or to a GasScannerViewModel for gas codes. The scan activity
 * must be set through addObserver or setmScanActivity before analyzeQRcode runs.
 */
package com.sydevex.runtimeconfig.scanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.service.scanner.IDeviceScanner;
import com.sydevex.baseframework.service.scanner.IEntScanner;
import com.sydevex.baseframework.service.scanner.IMedicationScanner;
import com.sydevex.baseframework.service.scanner.ISignInActScanner;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.Serializable;

public class ScannerVellatorViewModel {

    /**
     * Taken from the builder, whose setter accepts an Activity. It is used for string lookups, the
     * network check and launching the scan screen.
     */
    private Context mContext;
    private Activity mScanActivity;
    private ScanCallBack callBack;
    private String drugCode;

    /**
     * Each constant carries a numeric code from 1 to 5, read through getTypeName. The enum is
     * Serializable, and scanner passes it to the scan screen as parameter.ability.
     */
    public enum Ability implements Serializable {
        DEVICE(1),//设备扫描
        MEDICATION(2) ,//药品扫描
        ENT(3),
        GAS(4), // 燃气扫一扫
        SIGN_IN_ACT(5); // 活动扫一扫签到

        private final int typeName;

        Ability(final int typeName) {
            this.typeName = typeName;
        }

        public int getTypeName() {
            return typeName;
        }
    }

    /**
     * The constructor copies the builder's fields once, so changes made to the builder after build
     * do not reach the built object.
     */
    public static class Builder {
        private Activity mContext;
        private Ability mAbility;
        private String mDeviceId;
        private int mDeviceType;
        private String mCompanyCode;
        private String mPersonId;
        private String mCardId;
        private int mFrom;
        private String mTitle;
        private String deviceName;

        public Builder() {
        }

        public Builder setContext(Activity mContext) {
            this.mContext = mContext;
            return this;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setAbility(Ability mAbility) {
            this.mAbility = mAbility;
            return this;
        }

        public Builder setDeviceId(String mDeviceId) {
            this.mDeviceId = mDeviceId;
            return this;
        }

        public Builder setDeviceType(int mDeviceType) {
            this.mDeviceType = mDeviceType;
            return this;
        }

        public Builder setCompanyCode(String mCompanyCode) {
            this.mCompanyCode = mCompanyCode;
            return this;
        }

        public Builder setPersonId(String mPersonId) {
            this.mPersonId = mPersonId;
            return this;
        }

        public Builder setCardId(String mCardId) {
            this.mCardId = mCardId;
            return this;
        }

        public String getCardId() {
            return mCardId;
        }

        public Builder setFrom(int mFrom) {
            this.mFrom = mFrom;
            return this;
        }

        public String getDeviceName() {
            return deviceName;
        }

        /**
         * Unlike the other setters, this one returns nothing and cannot be chained. The
         * constructor reads the value through getDeviceName.
         */
        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public ScannerVellatorViewModel build() {
            return new ScannerVellatorViewModel(this);
        }
    }

    /**
     * setAbility must be called before build, because handleAbility switches on the ability and a
     * null enum in a switch throws NullPointerException. Every ability except DEVICE also reads a
     * string through the context, so setContext is needed as well.
     */
    public ScannerVellatorViewModel(Builder builder) {
        mContext = builder.mContext;
        mAbility = builder.mAbility;
        mDeviceId = builder.mDeviceId;
        mDeviceType = builder.mDeviceType;
        mCompanyCode = builder.mCompanyCode;
        mPersonId = builder.mPersonId;
        mCardId = builder.mCardId;
        mFrom = builder.mFrom;
        mDeviceName = builder.getDeviceName();
        // A null or empty builder title keeps the default title.
        if (!TextUtils.isEmpty(builder.mTitle)) {
            mTitle = builder.mTitle;
        }
        handleAbility();
    }

    private Ability mAbility;
    /**
     * Default title, replaced only by a non-empty title from the builder.
     */
    private String mTitle = "扫描";
    private String mHint;
    private String mTypeName;

    private String mDeviceId;
    private int mDeviceType;
    private String mCompanyCode;
    private String mPersonId;
    private String mCardId;
    private int mFrom;
    private String mDeviceName;

    /**
     * Picks the label and hint shown on the scan screen. For example, MEDICATION gives the type
     * name 药品 and the medical_scan_hint string. DEVICE gets an empty hint and never touches the
     * context.
     */
    private void handleAbility() {
        switch (mAbility) {
            case DEVICE:
                mTypeName = "设备";
                mHint = "";
                break;
            case MEDICATION:
                mTypeName = "药品";
                mHint = mContext.getString(R.string.medical_scan_hint);
                break;
            case GAS:
                mTypeName = "";
                mHint = mContext.getString(R.string.gas_scan_hint);
                break;
            case ENT:
                mTypeName = "企业";
                mHint = mContext.getString(R.string.ent_scan_hint);
                break;
            case SIGN_IN_ACT:
                mTypeName = "";
                mHint = mContext.getString(R.string.sign_in_act_hint);
                break;
            default:
                mTypeName = "";
                mHint = mContext.getString(R.string.scan_hint);
                break;
        }
    }

    /**
     * Stores the activity that analyzeQRcode hands to the handlers and finishes.
     */
    public void addObserver (Activity activity) {
        mScanActivity = activity;
    }

    public void analyzeQRcode(String rawResult) {
        // When scanner was given a callback, the raw text goes only to that callback and the scan
        // activity is closed. No network check or service call follows.
        if (callBack != null) {
            callBack.onResult(rawResult);
            mScanActivity.finish();
            return;
        }

        // Without a network, the dialog title joins the type name with 扫描失败, for example 设备扫描失败
        // for DEVICE. The scan activity stays open in this case.
        if (!UtilTool.isNetworkAvailable(mContext)) {
            DialogueUtil.showInfoDialog(mScanActivity, mTypeName + "扫描失败", mContext.getString(R.string.str_network_msg), "确定", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                }
            }, false);
            return;
        }
        CLog.e(rawResult + "-" + mAbility.toString());

        // Each service is looked up by route at scan time. If a lookup returns null, the method
        // returns without handling the text and leaves the activity open.
        switch (mAbility) {
            case DEVICE:
                IDeviceScanner deviceScannerService = (IDeviceScanner) RTCModuleTool.service("/healthdevices/provider_scanner_device");
                if (deviceScannerService == null) {
                    return;
                }
                // DEVICE passes the company code, person id, card id, device type and from value
                // along with the text. ENT passes only the card id, and the others pass just the
                // text.
                deviceScannerService.analyzeQRcode(mScanActivity, mCompanyCode, mPersonId, mCardId, mDeviceType, mFrom, rawResult);
                break;
            case MEDICATION:
                IMedicationScanner medicationScannerService = (IMedicationScanner) RTCModuleTool.service("/medical/provider_scanner_medication");
                if (medicationScannerService == null) {
                    return;
                }
                medicationScannerService.analyzeQRcode(mScanActivity, rawResult);
                break;
            case ENT:
                IEntScanner entScannerService = (IEntScanner) RTCModuleTool.service("/account/provider_scanner_join_ent");
                if (entScannerService == null) {
                    return;
                }
                entScannerService.analyzeQRcode(mScanActivity, mCardId, rawResult);
                break;
            case SIGN_IN_ACT:
                ISignInActScanner signInActScannerService = (ISignInActScanner) RTCModuleTool.service("/application/provider_scanner_sign_in");
                if (signInActScannerService == null) {
                    return;
                }
                signInActScannerService.analyzeQRcode(mScanActivity, rawResult);
                break;
            case GAS:
                // GAS uses a local view model instead of a looked-up service. A new one is made
                // for each scan, and it finishes the activity once the server replies.
                GasScannerViewModel gasScannerViewModel = new GasScannerViewModel();
                gasScannerViewModel.analyzeQRcode(mScanActivity, rawResult);
                break;
        }
    }

    public void scanner() {
        scanner(null);
    }

    /**
     * The value stored here decides how analyzeQRcode behaves later. Calling scanner() passes null
     * and so clears any earlier callback.
     */
    public void scanner(ScanCallBack callBack) {
        this.callBack = callBack;

        RTCModuleConfig.ScanParameter parameter = new RTCModuleConfig.ScanParameter();
        parameter.title = getmTitle();
        parameter.hint = getmHint();
        parameter.typeName = getmTypeName();
        parameter.ability = getmAbility();
        parameter.ability = getmAbility();
        // The manual input option is offered only when no callback is set.
        parameter.showInput = callBack == null;
        parameter.deviceId = getmDeviceId();
        parameter.deviceType = getmDeviceType();
        parameter.companyCode = getmCompanyCode();
        parameter.personId = getmPersonId();
        parameter.cardId = getmCardId();
        parameter.from = getmFrom();

        RTCModuleTool.launchNormal(mContext, "/scanner/scan", parameter);
        RTCModuleTool.pushExtraParameter("/scanner/scan", this);
    }

    public Ability getmAbility() {
        return mAbility;
    }

    public void setmAbility(Ability mAbility) {
        this.mAbility = mAbility;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getmDeviceId() {
        return mDeviceId;
    }

    public void setmDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public int getmDeviceType() {
        return mDeviceType;
    }

    public void setmDeviceType(int mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    public String getmCompanyCode() {
        return mCompanyCode;
    }

    public void setmCompanyCode(String mCompanyCode) {
        this.mCompanyCode = mCompanyCode;
    }

    public String getmPersonId() {
        return mPersonId;
    }

    public void setmPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    public String getmCardId() {
        return mCardId;
    }

    public void setmCardId(String mCardId) {
        this.mCardId = mCardId;
    }

    public int getmFrom() {
        return mFrom;
    }

    public void setmFrom(int mFrom) {
        this.mFrom = mFrom;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmHint() {
        return mHint;
    }

    public void setmHint(String mHint) {
        this.mHint = mHint;
    }

    public String getmTypeName() {
        return mTypeName;
    }

    public void setmTypeName(String mTypeName) {
        this.mTypeName = mTypeName;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public Activity getmScanActivity() {
        return mScanActivity;
    }

    public void setmScanActivity(Activity mScanActivity) {
        this.mScanActivity = mScanActivity;
    }

    public String getmDeviceName() {
        return mDeviceName;
    }

    public void setmDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    /**
     * Receives the raw scanned text when a callback was given to scanner. The scan activity is
     * finished right after onResult returns.
     */
    public interface ScanCallBack {
        void onResult(String code);
    }
}
