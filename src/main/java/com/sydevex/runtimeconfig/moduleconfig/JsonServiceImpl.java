package com.sydevex.runtimeconfig.moduleconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.sydevex.baseframework.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * ARouter serialization hook that hands every conversion to JsonUtil. The cast in parseObject is
 * unchecked, so a wrong target type surfaces later as a ClassCastException.
 */
public class JsonServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JsonUtil.parse(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtil.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return (T) JsonUtil.parse(input, clazz);
    }

    @Override
    public void init(Context context) {

    }
}
