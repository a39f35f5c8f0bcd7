// Stand-in for the e-sign face SDK's relocated copy of Retrofit 2 (com.belretra.retrofit2.http.Body).
package com.belretra.retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The parameter is sent as the request body, written as JSON. */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Body {
}
