// Stand-in for the e-sign face SDK's relocated copy of Retrofit 2 (com.belretra.retrofit2.http.POST).
package com.belretra.retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An HTTP POST; the path is resolved against the base URL, or taken from a {@link Url} parameter when empty. */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface POST {
    String value() default "";
}
