package automated.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h1>MethodAttributes</h1>
 * <p>PACKAGE   :   automated.core.annotations</p>
 * <p></p>
 * <b>This file include all Method Attributes</b>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodAttributes {

    /**
     * Returns Data Row number, start from 1
     * @return Exactly one Integer
     */
    int DataRow() default 0;

    /**
     * Returns Data Columns Index, start from 0
     */
    int[] DataColumns() default {0};
}
