/*
 * Marks methods with a runtime-retained flag that defaults to false, so the flag can be read by
 * reflection while the app runs.
 */
package com.sydevex.baseframework.common.webview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JSCallNativeMethodAnnotation {
    boolean isJSCallNativeMethod() default false;
}
