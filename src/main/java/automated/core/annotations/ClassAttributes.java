package automated.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h1>ClassAttributes</h1>
 * <p>PACKAGE   :   automated.core.annotations</p>
 * <p></p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ClassAttributes {

    /**
     * Returns Locators file path
     */
    String LocatorsFile() default "";

    /**
     * Return Data file path
     */
    String DataFile() default "";

    /**
     * Returns Base Application URL
     * @return base url
     */
    String BaseURL() default "";
}
