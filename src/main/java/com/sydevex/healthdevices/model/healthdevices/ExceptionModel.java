/*
 * Reports an exception. The request wrapper, with command "Exception", carries the app name and
 * the exception text, and the reply wrapper adds no fields to its base. Callers fill the data
 * object from getData() on the request wrapper.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 异常信息上报
 * 
 *
 */
public class ExceptionModel  extends BaseModel{
	
	public ExceptionModel(BaseViewModel viewModel)
	{
		super(viewModel);		
		setRequestWrapModel(new ExceptionResModel());
		setResponseWrapModel(new ExceptionRspModel());
	}
	
	public static class ExceptionResModel extends BaseRequestWrapModel
	{
		/**
		 * Created with the wrapper, so setters on getData() work right away without a prior
		 * setData.
		 */
		ExceptionReqData data = new ExceptionReqData();
		ExceptionResModel()
		{
			setCmd("Exception");
		}
		public ExceptionReqData getData() {
			return data;
		}

		public void setData(ExceptionReqData data) {
			this.data = data;
		}

		public static class ExceptionReqData{
			private String appname;
			private String exception;
			
			public String getAppname() {
				return appname;
			}
			public void setAppname(String appname) {
				this.appname = appname;
			}
			public String getException() {
				return exception;
			}
			public void setException(String exception) {
				this.exception = exception;
			}
		}
	}
	
	/**
	 * Adds no fields, so only what the base reply type holds is available.
	 */
	public static class ExceptionRspModel extends BaseResponseWrapModel
	{
	}
	
	
}
