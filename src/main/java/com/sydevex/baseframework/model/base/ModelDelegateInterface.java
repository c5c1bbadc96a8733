/*
 * Receives a finished model; returning false leaves the reply to common handling.
 */
package com.sydevex.baseframework.model.base;

public interface ModelDelegateInterface {
    /**
     * 标准通信结果处理接口，重写此方法来实现对响应结果的定制化处理
     *
     * @return true标识已对结果处理、false则未做处理时，自动处理通用结果
     */
    boolean responseFromModel(BaseModel model);
}
